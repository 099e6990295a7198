/*
 * Lists member shops fetched page by page from a remote service. The integer "type" intent extra
 * picks the mode: a shop picker, one of two shop configuration screens, or an entry into
 * MemberShopGroupFirstActivity. onResume and pull-to-refresh load page 1, and load-more asks for
 * the next page; each of these goes through getMemberShopList. That method builds the adapter,
 * with listeners for the mode, on the first non-empty page 1, then replaces or appends data. The
 * shared `page` field tracks the last page requested, and restorePage rolls it back after a failed
 * or empty load. In the configuration modes a shop's checkbox calls openWeChatApp to set that
 * shop's applet flag on the server.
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

public class MemberShopListActivity extends AppCompatActivity {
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
     * Last page number requested. It starts at 0 and is set to 1 before every first-page load. The
     * refresh, load-more and response callbacks all share it, with restorePage as the only
     * rollback.
     */
    private int page=0;
    /**
     * Screen mode, read once in onCreate. Values 1 to 4 each set the title, button and progress
     * visibility and the adapter behaviour. Any other value keeps the layout's default visibility
     * and creates no adapter.
     */
    private int type=0;
    /**
     * Created from the first non-empty page 1 response and then reused, so its click listeners
     * stay the ones chosen for `type` at creation.
     */
    private MemberShopListAdapter memberShopListAdapter;


    /**
     * Set in `onCreate` so other screens can reach the live instance. It is cleared in
     * `onDestroy` while it still points at this instance.
     */
    public static MemberShopListActivity instance=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_list);
        ButterKnife.bind(this);
        instance=this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        type = getIntent().getIntExtra("type",0);
        // Type 1 shows the list alone. Type 2 adds the add and next buttons and rlProgress. Type 3
        // shows only the add button. Type 4 shows only rlProgress2.
        if(type==1){
            tvTitle.setText("门店列表");
            tvAddGoods.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            rlProgress.setVisibility(View.GONE);
            rlProgress2.setVisibility(View.GONE);
        }else if(type==2){
            tvTitle.setText("门店配置");
            tvAddGoods.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
            rlProgress.setVisibility(View.VISIBLE);
            rlProgress2.setVisibility(View.GONE);
        }else if(type==3){
            tvTitle.setText("门店配置");
            tvAddGoods.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            rlProgress.setVisibility(View.GONE);
            rlProgress2.setVisibility(View.GONE);
        }else if(type==4){
            tvTitle.setText("拼团活动");
            tvAddGoods.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            rlProgress.setVisibility(View.GONE);
            rlProgress2.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh restarts at page 1. finishRefresh(2000) closes the indicator after a
        // 2000 ms delay without waiting for the response.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMemberShopList(page);
            refreshLayout.finishRefresh(2000);
        });

        // The page number is advanced before the request and is reverted if the request fails
        // or returns nothing.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            page=page+1;
            getMemberShopList(page);
            refreshLayout.finishLoadmore(2000);
        });

        // onResume follows onCreate and performs the first load, so nothing is requested here.
        page=1;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, so edits made in child
        // screens show up.
        page = 1;
        getMemberShopList(page);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Undoes a load-more increment only when the failed request was past page 1 and no later
     * refresh or load has moved the counter. Example: page is 3 and request 3 comes back empty, so
     * page becomes 2. If a refresh set page to 1 in the meantime, 3 != 1 and nothing changes.
     */
    private void restorePage(int requestedPage) {
        if (requestedPage > 1 && requestedPage == page) {
            page = requestedPage - 1;
        }
    }

    /**
     * The `page` parameter shadows the field, so the callbacks below see the page this request
     * asked for, not the field's current value.
     */
    private void getMemberShopList(int page) {
        MemberShopGetShopListModel model = new MemberShopGetShopListModel();
        // Shop configuration (type 2) lists every shop, so that the applet can be switched on.
        if (type != 2) {
            model.setIsWeChatApplet(true);
        }
        model.setPageIndex(page);
        // A fixed page size of 30 items. Load-more relies on the server's page index and total
        // count to stop.
        model.setPageSize(30);
        APIRetrofit.getAPIService().getMemberShopList("https://test.api.shop.example/api/MemberShop/Shop/GetSellerMenDianInfoList",RXRequest.getMemberShopHeaderMap(this),model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MemberShopListEntity>() {
                    @Override
                    public void onNext(MemberShopListEntity memberShopListEntity) {
                        // An empty page changes nothing on screen, and a load-more `page` counter
                        // is rolled back.
                        if(memberShopListEntity.getDatas().size()>0){
                            // Page 1 either builds the adapter or replaces its whole data set, so
                            // a refresh drops any pages appended earlier.
                            if(page==1){
                                if(memberShopListAdapter==null){
                                    // Picker mode: tapping a shop returns its name and id to the
                                    // caller as RESULT_OK and closes this screen.
                                    if(type==1){
                                        memberShopListAdapter = new MemberShopListAdapter(MemberShopListActivity.this, memberShopListEntity.getDatas(), false);
                                        memberShopListAdapter.setOnItemClickListener((view, pos, goodName, goodId) -> {
                                            Intent intent = new Intent();
                                            // The caller must read the keys exactly as spelled
                                            // here: "shopName" and "shopID".
                                            intent.putExtra("shopName",goodName);
                                            intent.putExtra("shopID",goodId);
                                            MemberShopListActivity.this.setResult(RESULT_OK,intent);
                                            finish();
                                        });
                                    }
                                    else if (type==2 || type==3){
                                        // The configuration modes pass true and use the operate
                                        // listener for edit, postage and checkbox actions instead
                                        // of an item click listener.
                                        memberShopListAdapter = new MemberShopListAdapter(MemberShopListActivity.this, memberShopListEntity.getDatas(), true);
                                        memberShopListAdapter.setOnOperateListener(new MemberShopListAdapter.OnOperateListener() {
                                            @Override
                                            public void onEditClick(View view, int pos, String name, int shopId) {
                                                Intent intent = new Intent(MemberShopListActivity.this,MemberShopGoodsSetSaleActivity.class);
                                                intent.putExtra("shopId",shopId);
                                                intent.putExtra("shopName",name);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onPostageClick(View view, int pos, String name, int shopId) {
                                                Intent intent = new Intent(MemberShopListActivity.this,MemberShopPostageListActivity.class);
                                                intent.putExtra("shopId",shopId);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onCheckClick(View view, int pos, boolean checked, int shopId) {
                                                // Sends the checkbox's new state straight to the
                                                // server. The list is not reloaded afterwards.
                                                openWeChatApp(shopId,checked);
                                            }
                                        });
                                    }else if(type==4){
                                        memberShopListAdapter = new MemberShopListAdapter(MemberShopListActivity.this, memberShopListEntity.getDatas(), false);
                                        memberShopListAdapter.setOnItemClickListener((view, pos, goodName, goodId) -> {
                                            // Type 4 opens MemberShopGroupFirstActivity with type
                                            // 1 for the tapped shop's id.
                                            Intent intent = new Intent(MemberShopListActivity.this,MemberShopGroupFirstActivity.class);
                                            intent.putExtra("type",1);
                                            intent.putExtra("shopId",goodId);
                                            startActivity(intent);
                                        });
                                    }
                                    recyclerView.setAdapter(memberShopListAdapter);
                                }else {
                                    memberShopListAdapter.updateData(memberShopListEntity.getDatas());
                                }
                            }else {
                                // A response whose page index is beyond the reported total is
                                // dropped and nothing is appended.
                                if(memberShopListEntity.getCurrentPageIndex()>memberShopListEntity.getTotalPageCount())
                                    return;
                                memberShopListAdapter.addData(memberShopListEntity.getDatas());
                            }

                        }else {
                            restorePage(page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The counter is rolled back before any toast, so the next load-more asks
                        // for the same page again.
                        restorePage(page);
                        if (e instanceof HttpException) {
                            try {
                                // The raw HTTP error body text is shown as the toast, unparsed.
                                String errorResponse = ((HttpException) e).response().errorBody().string();
                                ToastUtils.showToast(MemberShopListActivity.this, errorResponse);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }else {
                            ToastUtils.showToast(MemberShopListActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the applet flag for one shop to the server. A success shows nothing. Failures are
     * reported as toasts, except a NoContentException, which shows nothing.
     */
    public void openWeChatApp(int shopId,boolean isWeChatApplet){
        OpenWechatAppModel model = new OpenWechatAppModel();
        model.setIsWeChatApplet(isWeChatApplet);
        model.setShopId(shopId);
        APIRetrofit.getAPIService().openWeChatApp("https://test.api.shop.example/api/MemberShop/Shop/OpenWeChatApp", RXRequest.getMemberShopHeaderMap(this),model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>(){
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                String errorResponse = ((HttpException) e).response().errorBody().string();

                                // An empty error body shows no toast. Otherwise it is parsed as
                                // ErrorMessageEntity JSON, and only its message is shown.
                                if (!TextUtils.isEmpty(errorResponse)) {
                                    Gson gson = new Gson();
                                    ErrorMessageEntity errorEntity = gson.fromJson(errorResponse, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopListActivity.this, errorEntity.getMessage());
                                }
                            } catch (IOException | JsonSyntaxException ex) {
                                // An unreadable body or malformed JSON is only printed and shows
                                // no toast.
                                ex.printStackTrace();
                            }
                        } else if (e instanceof NoContentException) {

                        } else {
                            ToastUtils.showToast(MemberShopListActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });


    }

    /**
     * Handles the back, add and next views. The click routing comes from the binding class.
     */
    @OnClick({R.id.img_break, R.id.tv_add_goods, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_goods:
                // Repeated fast taps return early, so only one add screen is opened.
                if(JarvisButtonUtils.isFastDoubleClick(R.id.nextTv))
                    return;
                Intent intent = new Intent(this,MemberShopAddGoodsTwoActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_next:
                // Next opens the publish screen only in type 2, the only mode that shows this
                // button.
                if(type==2) {
                    intent = new Intent(this,MemberShopPublishActivity.class);
                    startActivity(intent);

                }
                break;

        }
    }
}
