/*
 * Shows a member-shop goods manager with a category column and a paged goods list for the chosen
 * category. onCreate asks for the categories, and the category response fills the column and loads
 * page 1 of the first category. Every goods load goes through getMemberShopStoreGoodsList with one
 * shared request model: category clicks, pull-to-refresh, load-more and MemberShopGoodsBean events
 * each set that model's page index, and sometimes its category, before calling it. Tapping a goods
 * row opens MemberShopAddGoodsTwoActivity in edit form, and the buttons open the add screen or the
 * category screen. The EventBus registration at the end of onCreate is paired with the unregister
 * in onDestroy.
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
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberShopGoodManageTwoActivity extends AppCompatActivity {
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_goods)
    RTextView tvAddGoods;
    @BindView(R.id.tv_go)
    RTextView tvGo;
    @BindView(R.id.ll_add_goods)
    LinearLayout llAddGoods;
    @BindView(R.id.tv_add_goods_2)
    TextView tvAddGoods2;
    @BindView(R.id.ll_add_goods_2)
    LinearLayout llAddGoods2;
    @BindView(R.id.tv_shop_goods_manager_add_goods)
    TextView mTvAddGoods;
    boolean hasMore;
    /**
     * Page index of the last goods request; it stays 0 until a category load, event or refresh
     * sets it to 1, and onError lowers it after a failed load-more.
     */
    private int page = 0;
    /**
     * One request object shared by every goods load; each trigger overwrites its page index and
     * sometimes its category, so a load-more keeps the category chosen last.
     */
    private MemberShopGoodsListModel memberShopGoodsListModel;
    /**
     * Null until the first goods response that carries data, which then creates it; later
     * responses reuse it.
     */
    private MemberShopGoodsListAdapter2 memberShopGoodsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_goods_manage_two);
        ButterKnife.bind(this);
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The response reaches the main thread only after onCreate has returned, so the goods
        // model built on the next lines already exists when onNext uses it.
        getMemberShopCategoryList();
        memberShopGoodsListModel = new MemberShopGoodsListModel();
        // Every goods page asks for 30 items; page index and category are filled in by whichever
        // trigger calls next.
        memberShopGoodsListModel.setPageSize(30);

        // Pull-to-refresh reloads page 1 of the current category and re-enables load-more; the
        // header closes after 2000 ms whether or not the request has answered.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            memberShopGoodsListModel.setPageIndex(1);
            getMemberShopStoreGoodsList(memberShopGoodsListModel);
            refreshlayout.setLoadmoreFinished(false);
            refreshlayout.finishRefresh(2000);
        });
        // Pull-up asks for the next page, e.g. page 2 after page 1, and the footer closes after
        // 2000 ms, independent of the response.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            page += 1;
            memberShopGoodsListModel.setPageIndex(page);
            getMemberShopStoreGoodsList(memberShopGoodsListModel);
            refreshlayout.finishLoadmore(2000);
            hasMore=true;
        });
        // Registered last because a stored sticky MemberShopGoodsBean is delivered during
        // register, and its handler needs the goods model created above.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives a posted or sticky MemberShopGoodsBean on the main thread and reloads page 1 of
     * that bean's category, which moves the list to that category.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void editGoodsInfo(MemberShopGoodsBean event) {
        if (event!=null){
            int cateId=event.getCategoryId();
            page=1;
            memberShopGoodsListModel.setPageIndex(1);
            memberShopGoodsListModel.setCategoryId(cateId);
            getMemberShopStoreGoodsList(memberShopGoodsListModel);
        }
    }
    /**
     * Requests the category list with page index -1 and size 30. On success it fills the category
     * column and starts the goods load; on failure it only shows a toast.
     */
    private void getMemberShopCategoryList() {
        GetCategoryModel model = new GetCategoryModel();
        model.setPageIndex(-1);
        model.setPageSize(30);
        APIRetrofit.getAPIService()
                .getMemberShopCategoryList("https://test.api.shop.example/api/MemberShop/Category/GetCategoryList", RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopCategoryListEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        // For an HTTP error the server's error body text is shown. If reading that
                        // body fails, the IOException is only printed and no toast appears.
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopGoodManageTwoActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopGoodManageTwoActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(GetMemberShopCategoryListEntity getMemberShopCategoryListEntity) {
                        // A category click reads the category id from the adapter's data at the
                        // clicked position, resets to page 1 and reloads, leaving the page size
                        // unchanged.
                        MemberShopCategoryListAdapter2 memberShopCategoryListAdapter = new MemberShopCategoryListAdapter2(MemberShopGoodManageTwoActivity.this, getMemberShopCategoryListEntity.getDatas());
                        memberShopCategoryListAdapter.setOnItemClickListener((view, position) -> {
                            page = 1;
                            memberShopGoodsListModel.setPageIndex(page);
                            memberShopGoodsListModel.setCategoryId(memberShopCategoryListAdapter.getData().get(position).getId());
                            getMemberShopStoreGoodsList(memberShopGoodsListModel);
                        });
                        rvCategory.setAdapter(memberShopCategoryListAdapter);
                        // Load the goods of the first category by default
                        if (getMemberShopCategoryListEntity.getDatas().size() != 0) {
                            page = 1;
                            memberShopGoodsListModel.setPageIndex(page);
                            memberShopGoodsListModel.setCategoryId(getMemberShopCategoryListEntity.getDatas().get(0).getId());
                            getMemberShopStoreGoodsList(memberShopGoodsListModel);
                        }
                    }
                });
    }

    /**
     * Fetches one page of goods for the category and page index held in model. Page 1 replaces the
     * list, building the adapter and its click handler on first use. Later pages are appended, up
     * to the last one. A null response or null data list leaves the list unchanged.
     */
    private void getMemberShopStoreGoodsList(MemberShopGoodsListModel model) {
        // Runs the request on the IO scheduler and delivers results on the main thread, so every
        // adapter change happens on the UI thread.
        APIRetrofit.getAPIService()
                .getMemberShopStoreGoodsList("https://test.api.shop.example/api/MemberShop/Product/GetMSProductList", RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopGoodsListEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more is asked again on the next pull.
                        if (page > 1) {
                            page -= 1;
                        }
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopGoodManageTwoActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopGoodManageTwoActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(GetMemberShopGoodsListEntity getMemberShopGoodsListEntity) {
                        if (getMemberShopGoodsListEntity != null) {
                            if (getMemberShopGoodsListEntity.getDatas() != null) {
                                // The list is replaced for page 1 and also for any page while no
                                // adapter exists. For example, if the first answer is for page 2,
                                // it still becomes the whole list.
                                if (page == 1 || memberShopGoodsListAdapter == null) {
                                    if (memberShopGoodsListAdapter == null) {
                                        memberShopGoodsListAdapter = new MemberShopGoodsListAdapter2(MemberShopGoodManageTwoActivity.this, getMemberShopGoodsListEntity.getDatas());
                                        // The listener looks the row up in the adapter's current
                                        // data at click time, so it stays correct after updateData
                                        // or addData. It opens the add-goods screen with type 2
                                        // and a copy of the row.
                                        memberShopGoodsListAdapter.setOnItemClickListener((view, position) -> {
                                            Intent intent = new Intent(MemberShopGoodManageTwoActivity.this, MemberShopAddGoodsTwoActivity.class);
                                            intent.putExtra("type", 2);
                                            GetMemberShopGoodsListEntity.DatasBean bean = memberShopGoodsListAdapter.getData().get(position);
                                            MemberShopGoodsBean goodsBean=new MemberShopGoodsBean();
                                            goodsBean.setId(bean.getId());
                                            goodsBean.setCategoryId(bean.getCategoryId());
                                            goodsBean.setCategoryName(bean.getCategoryName());
                                            goodsBean.setProductName(bean.getProductName());
                                            goodsBean.setProductCode(bean.getProductCode());
                                            goodsBean.setOriginPrice(bean.getOriginPrice());
                                            goodsBean.setOnlinePrice(bean.getOnlinePrice());
                                            // Only the first picture is passed on, or an empty
                                            // string when the row has none.
                                            goodsBean.setProductPic(bean.getProductPics().size()>0?bean.getProductPics().get(0):"");
                                            intent.putExtra("goodsBean", goodsBean);
                                            startActivity(intent);
                                        });
                                        rvGoods.setAdapter(memberShopGoodsListAdapter);
                                    } else {
                                        memberShopGoodsListAdapter.updateData(getMemberShopGoodsListEntity.getDatas());
                                    }
                                } else {
                                    // A page past the last one is ignored: with 3 pages in all, a
                                    // response whose current index is 4 adds nothing.
                                    if (getMemberShopGoodsListEntity.getCurrentPageIndex() > getMemberShopGoodsListEntity.getTotalPageCount()) {
                                        return;
                                    }
                                    memberShopGoodsListAdapter.addData(getMemberShopGoodsListEntity.getDatas());
                                }
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.img_break,R.id.tv_add_goods,R.id.tv_go,R.id.tv_shop_goods_manager_add_goods,R.id.tv_category_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_goods_manager_add_goods:
                // Returns when JarvisButtonUtils reports a fast double click for the nextTv id
                // key, so a double tap does not open two add screens.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.nextTv)) {
                    return;
                }
                // Type 1 opens the add screen without a goods extra, while a goods-row tap sends
                // type 2 together with a goodsBean.
                Intent intent = new Intent(this, MemberShopAddGoodsTwoActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_category_setting:
                // Reuses the intent variable declared in the previous case; the category screen is
                // opened with type 1.
                intent = new Intent(this, MemberShopCategoryActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.img_break:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Matches the register at the end of onCreate, so the destroyed activity stops receiving
        // MemberShopGoodsBean events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
