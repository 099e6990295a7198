/*
 * Shows member-shop categories in one list and the goods of the chosen category in another, 30
 * goods per page. onCreate sets which add-goods controls show from the intent's "type" extra and
 * then requests the categories. Their answer installs the category adapter and loads the goods of
 * the first category. Category taps, pull-to-refresh, load-more and a sticky MemberShopGoodsBean
 * event all reuse the one memberShopGoodsListModel and call getMemberShopStoreGoodsList. That
 * method uses page and listGeneration to decide whether an answer replaces the goods list, extends
 * it or is dropped. Goods requests are held in disposables and disposed in onDestroy, along with
 * the EventBus registration.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.MemberShopCategoryListAdapter2;
import com.meltazo.shouyin.mvp.adpter.MemberShopGoodsListAdapter2;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopCategoryListEntity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;
import com.meltazo.shouyin.mvp.new_entity.MemberShopGoodsBean;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetCategoryModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGoodsListModel;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberShopGoodManageActivity extends AppCompatActivity {

    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_go)
    RTextView tvGo;
    /**
     * Every fresh load (refresh, category tap, first category, sticky event) resets this to 1, and
     * load-more increments it. Each goods request takes its value when sent, and onNext uses that
     * value to choose between replacing the list and appending to it.
     */
    private int page = 0;
    /**
     * Holds each goods-list subscription so that onDestroy can dispose of any that are still
     * running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Counts fresh loads, so that answers to requests of an older load can be ignored.
     */
    private int listGeneration = 0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_add_goods)
    LinearLayout llAddGoods;
    @BindView(R.id.tv_add_goods)
    RTextView tvAddGoods;
    @BindView(R.id.tv_add_goods_2)
    TextView tvAddGoods2;
    @BindView(R.id.ll_add_goods_2)
    LinearLayout llAddGoods2;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;

    /**
     * Created by the first non-empty goods answer and then reused: page-1 answers replace its data
     * and later pages add to it.
     */
    private MemberShopGoodsListAdapter2 memberShopGoodsListAdapter;
    /**
     * One request model is shared by every goods load, and each caller sets pageIndex before
     * sending. Only some callers set categoryId, so a refresh or load-more keeps whatever category
     * was set last.
     */
    private MemberShopGoodsListModel memberShopGoodsListModel;
    /**
     * Overwritten in onCreate from the intent's "type" extra, which gives 0 when the extra is
     * absent. Any value other than 1, 2 or 3 leaves the progress view and both add-goods bars as
     * the layout defines them.
     */
    private int type = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_goods_manage);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Type 1 shows the progress view and the first add-goods bar, type 2 shows only the
            // second bar, and type 3 hides all three.
            rlProgress.setVisibility(View.VISIBLE);
            llAddGoods.setVisibility(View.VISIBLE);
            llAddGoods2.setVisibility(View.GONE);
        } else if (type == 2) {
            rlProgress.setVisibility(View.GONE);
            llAddGoods.setVisibility(View.GONE);
            llAddGoods2.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            rlProgress.setVisibility(View.GONE);
            llAddGoods.setVisibility(View.GONE);
            llAddGoods2.setVisibility(View.GONE);
        }

        rvCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The answer is delivered through the main-thread scheduler, so it runs after onCreate has
        // finished. By then memberShopGoodsListModel below is already set.
        getMemberShopCategoryList();

        memberShopGoodsListModel = new MemberShopGoodsListModel();
        memberShopGoodsListModel.setPageSize(30);
        // A refresh reloads page 1 of the current category. finishRefresh(2000) ends the indicator
        // after a fixed delay, not when the answer arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            memberShopGoodsListModel.setPageIndex(page);
            getMemberShopStoreGoodsList(memberShopGoodsListModel);
            refreshLayout.finishRefresh(2000);
        });
        // Load-more asks for the next page. For example, after a refresh page goes from 1 to 2,
        // and the answer is added below the first 30 goods.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            page++;
            memberShopGoodsListModel.setPageIndex(page);
            getMemberShopStoreGoodsList(memberShopGoodsListModel);
            refreshLayout.finishLoadmore(2000);
        });
        // Registration comes after the model exists because a sticky MemberShopGoodsBean that was
        // already posted is delivered during register, and editGoodsInfo uses the model.
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads page 1 of the category of the received bean, including a bean posted sticky before
     * this activity registered. A null bean is ignored. The sticky event is not removed here, so
     * each new registration receives it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void editGoodsInfo(MemberShopGoodsBean memberShopGoodsBean) {
        if (memberShopGoodsBean != null) {
            int categoryId = memberShopGoodsBean.getCategoryId();
            page = 1;
            memberShopGoodsListModel.setPageIndex(page);
            memberShopGoodsListModel.setCategoryId(categoryId);
            getMemberShopStoreGoodsList(memberShopGoodsListModel);
        }
    }

    /**
     * Requests the category list, sending a pageIndex of -1 and a pageSize of 30 as they are. On
     * success it builds the category adapter; on failure it only shows a toast.
     */
    private void getMemberShopCategoryList() {
        GetCategoryModel getCategoryModel = new GetCategoryModel();
        getCategoryModel.setPageIndex(-1);
        getCategoryModel.setPageSize(30);

        APIRetrofit.getAPIService().getMemberShopCategoryList("https://test.api.shop.example/api/MemberShop/Category/GetCategoryList", RXRequest.getMemberShopHeaderMap(this), getCategoryModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<GetMemberShopCategoryListEntity>() {
                    @Override
                    public void onNext(GetMemberShopCategoryListEntity getMemberShopCategoryListEntity) {
                        MemberShopCategoryListAdapter2 adapter = new MemberShopCategoryListAdapter2(MemberShopGoodManageActivity.this, getMemberShopCategoryListEntity.getDatas());
                        // A tap starts a fresh load of page 1 for the tapped category, reading the
                        // id from the adapter's data at the clicked position.
                        adapter.setOnItemClickListener((view, position) -> {
                            page = 1;
                            memberShopGoodsListModel.setPageIndex(page);
                            memberShopGoodsListModel.setCategoryId(adapter.getData().get(position).getId());
                            getMemberShopStoreGoodsList(memberShopGoodsListModel);
                        });
                        rvCategory.setAdapter(adapter);

                        // Load the goods of the first category right away
                        if (getMemberShopCategoryListEntity.getDatas().size() != 0) {
                            page = 1;
                            memberShopGoodsListModel.setPageIndex(page);
                            memberShopGoodsListModel.setCategoryId(getMemberShopCategoryListEntity.getDatas().get(0).getId());
                            getMemberShopStoreGoodsList(memberShopGoodsListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error shows the server's error body as a toast. Reading that
                        // body can throw IOException, which is only printed. Any other error shows
                        // its message.
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopGoodManageActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopGoodManageActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the shared model as it stands and handles the answer on the main thread. A page-1
     * request opens a new generation. For example, if load-more sends page 2 under generation 3
     * and a category tap then sends page 1, listGeneration becomes 4 and the page-2 answer is
     * dropped when it arrives.
     */
    private void getMemberShopStoreGoodsList(MemberShopGoodsListModel memberShopGoodsListModel) {
        // Captured now because page can change before the answer arrives.
        final int requestPage = page;
        if (requestPage == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        disposables.add(APIRetrofit.getAPIService().getMemberShopStoreGoodsList("https://test.api.shop.example/api/MemberShop/Product/GetMSProductList", RXRequest.getMemberShopHeaderMap(this), memberShopGoodsListModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BlockingBaseObserver<GetMemberShopGoodsListEntity>() {
                    @Override
                    public void onNext(GetMemberShopGoodsListEntity getMemberShopGoodsListEntity) {
                        // An answer from an older generation is dropped, so it can neither replace
                        // nor extend the list of a newer load.
                        if (generation != listGeneration) {
                            return;
                        }
                        // An empty later page leaves the adapter and the shown goods untouched.
                        if (getMemberShopGoodsListEntity.getDatas().size() > 0 || (requestPage == 1 && memberShopGoodsListAdapter != null)) {
                            // Page 1 replaces the list, and the first answer to arrive creates the
                            // adapter. Later pages append.
                            if (requestPage == 1 || memberShopGoodsListAdapter == null) {
                                // Only a non-empty answer reaches this point while the adapter is
                                // null. That answer creates the adapter and its click listener
                                // once, even when it is a later page.
                                if (memberShopGoodsListAdapter == null) {
                                    memberShopGoodsListAdapter = new MemberShopGoodsListAdapter2(MemberShopGoodManageActivity.this, getMemberShopGoodsListEntity.getDatas());
                                    // Opens the add-goods screen in type 2 with a
                                    // MemberShopGoodsBean copied from the tapped row of the
                                    // adapter's data.
                                    memberShopGoodsListAdapter.setOnItemClickListener((view, position) -> {
                                        Intent intent = new Intent(MemberShopGoodManageActivity.this, MemberShopAddGoodsActivity.class);
                                        intent.putExtra("type", 2);

                                        GetMemberShopGoodsListEntity.DatasBean datasBean = memberShopGoodsListAdapter.getData().get(position);
                                        MemberShopGoodsBean memberShopGoodsBean = new MemberShopGoodsBean();
                                        memberShopGoodsBean.setId(datasBean.getId());
                                        memberShopGoodsBean.setCategoryId(datasBean.getCategoryId());
                                        memberShopGoodsBean.setCategoryName(datasBean.getCategoryName());
                                        memberShopGoodsBean.setProductName(datasBean.getProductName());
                                        memberShopGoodsBean.setProductCode(datasBean.getProductCode());
                                        memberShopGoodsBean.setOriginPrice(datasBean.getOriginPrice());
                                        memberShopGoodsBean.setOnlinePrice(datasBean.getOnlinePrice());
                                        // Only the first picture is passed on, and a row with no
                                        // pictures passes "".
                                        memberShopGoodsBean.setProductPic(datasBean.getProductPics().size() > 0 ? datasBean.getProductPics().get(0) : "");

                                        intent.putExtra("goodsBean", memberShopGoodsBean);
                                        startActivity(intent);
                                    });
                                    rvGoods.setAdapter(memberShopGoodsListAdapter);
                                } else {
                                    // A page-1 answer replaces the data of the existing adapter.
                                    // This holds even when the answer is empty, which clears the
                                    // shown goods.
                                    memberShopGoodsListAdapter.updateData(getMemberShopGoodsListEntity.getDatas());
                                }
                            } else {
                                memberShopGoodsListAdapter.addData(getMemberShopGoodsListEntity.getDatas());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopGoodManageActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // Unlike the category request, non-HTTP errors here are also printed
                            // before the toast.
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopGoodManageActivity.this, e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Routes clicks from the five bound views by id. Every navigation is skipped when
     * isFastDoubleClick reports a quick repeat, while the back image finishes at once without that
     * check.
     */
    @OnClick({R.id.tv_go, R.id.tv_add_goods, R.id.tv_add_goods_2, R.id.tv_category_setting, R.id.img_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category_setting:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {
                    Intent categoryIntent = new Intent(this, MemberShopCategoryActivity.class);
                    categoryIntent.putExtra("type", 1);
                    startActivity(categoryIntent);
                }
                break;
            case R.id.tv_add_goods:
            case R.id.tv_add_goods_2:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {
                    Intent addGoodsIntent = new Intent(this, MemberShopAddGoodsActivity.class);
                    // Maps this screen's type to the add-goods screen's type: 1 sends 3 and 2
                    // sends 1. Any other type starts it with no extra.
                    if (type == 1) {
                        addGoodsIntent.putExtra("type", 3);
                    } else if (type == 2) {
                        addGoodsIntent.putExtra("type", 1);
                    }
                    startActivity(addGoodsIntent);
                }
                break;
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_go:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {
                    // Opens the member shop list screen in type 2.
                    Intent intent = new Intent(this, MemberShopListActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the callbacks of any goods request still in flight, so they no longer
        // reach the views of this destroyed activity.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }
}
