/*
 * Shows a paged list of shops. The screen's title, buttons, progress panels and row actions depend
 * on the integer type passed in the starting Intent. onCreate reads that type and wires
 * pull-to-refresh and load-more, and onResume fetches page 1. getMemberShopList then, on the main
 * thread, builds the adapter, replaces its rows for page 1 or appends later pages. The page field
 * is shared by the refresh listeners and the request callbacks, and restorePage rolls it back when
 * a load-more returns nothing or fails. In the configuration modes a row toggle calls
 * openWeChatApp, which only reports errors.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ErrorMessageEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.MemberShopListAdapter;
import com.meltazo.shouyin.mvp.new_entity.MemberShopListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGetShopListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.OpenWechatAppModel;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 门店列表
 */

public class MemberShopListTwoActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.rl_progress2)
    RelativeLayout rlProgress2;

    /**
     * Stays 0 until the end of onCreate sets it to 1. onResume reloads from page 1.
     */
    private int page = 0;
    /**
     * Read once from the "type" Intent extra, defaulting to 0. No branch in onCreate or in the
     * adapter setup matches 0, so in that case the views keep their layout state and no adapter is
     * built.
     */
    private int type = 0; //type = 1 : 选择门店; type = 2, 3 : 门店配置; type = 4 : 拼团活动 ;
    /**
     * Created on the first non-empty page-1 response and reused afterwards, so the listener chosen
     * for the type stays fixed while the activity lives.
     */
    private MemberShopListAdapter memberShopListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_list);

        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));

        type = getIntent().getIntExtra("type", 0);
        // Each branch sets the title and which of the add button, next button and two progress
        // panels show. Type 2 is the only mode that shows tv_next, and the only one whose tv_next
        // click does anything.
        if (type == 1) {
            tvTitle.setText("门店列表");
            tvAddGoods.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            rlProgress.setVisibility(View.GONE);
            rlProgress2.setVisibility(View.GONE);
        } else if (type == 2) {
            tvTitle.setText("门店配置");
            tvAddGoods.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
            rlProgress.setVisibility(View.VISIBLE);
            rlProgress2.setVisibility(View.GONE);
        } else if (type == 3) {
            tvTitle.setText("门店配置");
            tvAddGoods.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            rlProgress.setVisibility(View.GONE);
            rlProgress2.setVisibility(View.GONE);
        } else if (type == 4) {
            tvTitle.setText("拼团活动");
            tvAddGoods.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            rlProgress.setVisibility(View.GONE);
            rlProgress2.setVisibility(View.VISIBLE);
        }

        // Pull-down resets to page 1 and refetches. finishRefresh(2000) closes the header after a
        // fixed 2000 ms delay, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMemberShopList(page);//刷新
            refreshLayout.finishRefresh(2000);
        });//下拉刷新
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Load-more advances the counter before the request. If that page comes back empty or
            // fails, restorePage steps it back, so the next pull asks for the same page again.
            page++;
            getMemberShopList(page);//加载
            refreshLayout.finishLoadmore(2000);
        });//上拉加载

        page = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the first page every time the activity comes to the foreground, including
        // after returning from any screen started here. It is also the initial load, since
        // onCreate sends no request.
        page = 1;
        getMemberShopList(page);
    }

    /**
     * Rolls the shared counter back by one only when the finished request is still the latest one.
     * With page at 3 and requestedPage 3, page becomes 2. If a refresh has already reset page to
     * 1, the call leaves it alone, and page 1 is never rolled back.
     */
    private void restorePage(int requestedPage) {
        if (requestedPage > 1 && requestedPage == page) {
            page = requestedPage - 1;
        }
    }

    @OnClick({R.id.img_break, R.id.tv_next, R.id.tv_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_next:
                if (type == 2) {
                    startActivity(new Intent(this, MemberShopPublishActivity.class));
                }
                break;
            case R.id.tv_add_goods:
                // Returns early without opening the add-goods screen when the helper reports a
                // fast repeat for R.id.nextTv.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {

                    return;
                }
                Intent intent = new Intent(this, MemberShopAddGoodsTwoActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取门店列表
     *
     * @param page
     */
    private void getMemberShopList(int page) {

        String url = "https://test.api.example/api/MemberShop/Shop/GetSellerMenDianInfoList";
        MemberShopGetShopListModel model = new MemberShopGetShopListModel();
        // Only the selection mode (type 1) sets the applet flag on the request; other modes leave
        // the model's own default.
        if (type == 1) {
            model.setIsWeChatApplet(true);
        }
        model.setPageIndex(page);
        model.setPageSize(30);

        // The request runs on the io scheduler and its callbacks run on the main thread, the same
        // thread as the refresh listeners that change page.
        APIRetrofit.getAPIService()
                .getMemberShopList(url, RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MemberShopListEntity>() {
                    @Override
                    public void onNext(MemberShopListEntity entity) {
                        // An empty page changes nothing on screen, and a load-more page counter is
                        // rolled back.
                        if (entity.getDatas().size() > 0) {
                            // Here page is the parameter captured by this callback, meaning the
                            // page that was requested. It is not the field, which may have moved
                            // on since the request was sent.
                            if (page == 1) {
                                if (memberShopListAdapter == null) {
                                    if (type == 1) {
                                        // In selection mode, tapping a row returns the shop
                                        // through setResult and closes the screen. A caller that
                                        // started this screen for a result reads the extras
                                        // "shopName" and "shopID" (capital ID, unlike the "shopId"
                                        // keys used elsewhere here).
                                        memberShopListAdapter = new MemberShopListAdapter(MemberShopListTwoActivity.this, entity.getDatas(), false);
                                        memberShopListAdapter.setOnItemClickListener(new MemberShopListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position, String shopName, int shopId) {
                                                Intent intent = new Intent();
                                                intent.putExtra("shopName", shopName);
                                                intent.putExtra("shopID", shopId);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        });
                                    } else if (type == 2 || type == 3) {
                                        // Configuration modes pass true to the adapter and use the
                                        // operate listener's edit, postage and applet-toggle
                                        // callbacks instead of a plain row click.
                                        memberShopListAdapter = new MemberShopListAdapter(MemberShopListTwoActivity.this, entity.getDatas(), true);
                                        memberShopListAdapter.setOnOperateListener(new MemberShopListAdapter.OnOperateListener() {
                                            @Override
                                            public void onEditClick(View view, int position, String shopName, int shopId) {
                                                //编辑门店
                                                Intent intent = new Intent(MemberShopListTwoActivity.this, MemberShopGoodsSetSaleActivity.class);
                                                intent.putExtra("shopId", shopId);
                                                intent.putExtra("shopName", shopName);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onPostageClick(View view, int position, String shopName, int shopId) {
                                                //运费模板
                                                Intent intent = new Intent(MemberShopListTwoActivity.this, MemberShopPostageListActivity.class);
                                                intent.putExtra("shopId", shopId);
                                                startActivity(intent);
                                            }

                                            // Sends the toggle state straight to the server; the
                                            // list is not refetched afterwards.
                                            @Override
                                            public void onCheckClick(View view, int position, boolean isWeChatApplet, int shopId) {
                                                //开通/关闭小程序
                                                openWeChatApp(shopId, isWeChatApplet);
                                            }
                                        });
                                    } else if (type == 4) {
                                        memberShopListAdapter = new MemberShopListAdapter(MemberShopListTwoActivity.this, entity.getDatas(), false);
                                        memberShopListAdapter.setOnItemClickListener(new MemberShopListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position, String shopName, int shopId) {
                                                Intent intent = new Intent(MemberShopListTwoActivity.this, MemberShopGroupFirstActivity.class);
                                                intent.putExtra("type", 1);
                                                intent.putExtra("shopId", shopId);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                    // The adapter is attached when it is first built; later page-1
                                    // loads go through updateData instead.
                                    recyclerView.setAdapter(memberShopListAdapter);
                                } else {
                                    // A refresh or resume replaces the existing rows and keeps the
                                    // adapter and the listener set above.
                                    memberShopListAdapter.updateData(entity.getDatas());
                                }
                            } else {
                                // Appends only while the server's current index is within its
                                // total. For example, with 3 total pages, a response reporting
                                // index 4 is dropped.
                                if (entity.getCurrentPageIndex() <= entity.getTotalPageCount()) {
                                    memberShopListAdapter.addData(entity.getDatas());
                                }
                            }

                        } else {
                            // For a load-more, this undoes the page++ so the next pull retries the
                            // same index. For page 1, the old rows stay on screen.
                            restorePage(page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure rolls the counter back first. It then shows the raw HTTP
                        // error body, or the exception message for other failures. If reading the
                        // body throws, only a stack trace is printed.
                        restorePage(page);
                        if (e instanceof HttpException) {
                            try {
                                String errorMessage = ((HttpException) e).response().errorBody().string();
                                ToastUtils.showToast(MemberShopListTwoActivity.this, errorMessage);
                            } catch (IOException ioException) {
                                ioException.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopListTwoActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 开通/关闭小程序
     *
     * @param shopId
     * @param isWeChatApplet
     */
    public void openWeChatApp(int shopId, boolean isWeChatApplet) {
        String url = "https://test.api.example/api/MemberShop/Shop/OpenWeChatApp";
        OpenWechatAppModel model = new OpenWechatAppModel();
        model.setIsWeChatApplet(isWeChatApplet);
        model.setShopId(shopId);

        APIRetrofit.getAPIService()
                .openWeChatApp(url, RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    // A successful toggle gives no feedback and triggers no reload.
                    @Override
                    public void onNext(Void value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                String errorMessage = ((HttpException) e).response().errorBody().string();
                                // Unlike the list request, the error body is parsed as JSON into
                                // ErrorMessageEntity and only its message is shown. An empty body
                                // shows nothing, and a body that is not valid JSON is only printed
                                // as a stack trace.
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    Gson gson = new Gson();
                                    ErrorMessageEntity errorMessageEntity = gson.fromJson(errorMessage, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopListTwoActivity.this, errorMessageEntity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ioException) {
                                ioException.printStackTrace();
                            }
                        } else if (!(e instanceof NoContentException)) {
                            // A NoContentException produces no toast; any other failure shows its
                            // message.
                            ToastUtils.showToast(MemberShopListTwoActivity.this, e.getMessage());
                        }
                    }
                });
    }
}
