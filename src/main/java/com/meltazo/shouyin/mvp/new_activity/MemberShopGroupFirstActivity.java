/*
 * Lists a shop's online goods in pages so the user can tick the ones for a group-buy, then passes
 * them on to MemberShopSetGroupPriceActivity. onCreate builds one MemberShopGoodsListModel and
 * keeps it for the life of the screen. The pull-to-refresh and load-more listeners change only its
 * page index and the shared page field, then refetch. getMemberShopGoodsList runs the request off
 * the main thread and, back on the main thread, creates, replaces or extends the adapter depending
 * on page. Item selection callbacks feed countSelectedNum, and the next button reads the checked
 * flags back from the adapter's data.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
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
import com.meltazo.shouyin.mvp.adpter.MemberShopGoodsListAdapter;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGoodsListModel;
import com.meltazo.shouyin.util.ToastUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MemberShopGroupFirstActivity extends AppCompatActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    /**
     * Public static reference to the most recently created screen; it is null before the first
     * onCreate and after that screen is destroyed.
     */
    public static MemberShopGroupFirstActivity instance;
    private MemberShopGoodsListModel memberShopGoodsListModel;
    private MemberShopGoodsListAdapter memberShopGoodsListAdapter;
    private int shopId;
    /**
     * Current page index sent to the server. It is 1 after onCreate, reset to 1 by refresh and
     * incremented by load more, and onNext reads it to choose between replacing and appending.
     */
    private int page = 0;
    /**
     * Mode from the launching intent: 1 shows rlProgress, while 2 hides it and adds a groupId to
     * both the request and the next screen.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_group_first);
        ButterKnife.bind(this);
        instance = this;
        shopId = getIntent().getIntExtra("shopId", 0);
        // Overwrites the field default of 1; a missing extra gives 0, which leaves rlProgress as
        // laid out and sends no groupId.
        type=getIntent().getIntExtra("type",0);
        if(type==1){
            rlProgress.setVisibility(View.VISIBLE);
        }else if(type==2){
            rlProgress.setVisibility(View.GONE);
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        memberShopGoodsListModel = new MemberShopGoodsListModel();
        memberShopGoodsListModel.setShopId(shopId);
        // Only in mode 2 is the request narrowed to an existing group, read from the groupId extra
        // (0 if absent).
        if(type==2){
            memberShopGoodsListModel.setGroupId(getIntent().getIntExtra("groupId",0));
        }
        page = 1;
        memberShopGoodsListModel.setPageIndex(page);
        memberShopGoodsListModel.setPageSize(30);
        //只获取线上
        memberShopGoodsListModel.setIsOnline(true);
        // Refresh goes back to page 1 so that onNext replaces the list instead of appending to it.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            memberShopGoodsListModel.setPageIndex(page);
            getMemberShopGoodsList(memberShopGoodsListModel);
            // Closes the refresh indicator after a fixed 2000 ms delay, not when the response
            // arrives.
            refreshLayout.finishRefresh(2000);
        });
        // Load more bumps the shared page first, so the response is appended; for example, after
        // two load-mores the request carries pageIndex 3.
        refreshLayout.setOnLoadmoreListener((refreshLayout) -> {
            page++;
            memberShopGoodsListModel.setPageIndex(page);
            getMemberShopGoodsList(memberShopGoodsListModel);
            refreshLayout.finishLoadmore(2000);
        });
        // First load, with pageIndex 1 and pageSize 30.
        getMemberShopGoodsList(memberShopGoodsListModel);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this screen, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Posts the model with the member-shop headers on the io scheduler and handles the result on
     * the main thread, where the adapter and views may be touched. The model is the same object
     * the listeners mutate, so its page index at call time decides which page is fetched.
     */
    private void getMemberShopGoodsList(MemberShopGoodsListModel memberShopGoodsListModel) {
        APIRetrofit.getAPIService()
                .getMemberShopGoodsList("https://test.api.example/api/MemberShop/Product/GetSellerProductShopList",
                        RXRequest.getMemberShopHeaderMap(this), memberShopGoodsListModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopGoodsListEntity>() {
                    @Override
                    public void onNext(GetMemberShopGoodsListEntity getMemberShopGoodsListEntity) {
                        // An empty page changes nothing: the list keeps its current rows and the
                        // count is not touched.
                        if (getMemberShopGoodsListEntity.getDatas().size() > 0) {
                            // The null check also covers a first non-empty response that arrives
                            // for a page above 1, which then creates the adapter instead of
                            // appending to nothing.
                            if (page == 1 || memberShopGoodsListAdapter == null) {
                                if (memberShopGoodsListAdapter == null) {
                                    memberShopGoodsListAdapter = new MemberShopGoodsListAdapter(MemberShopGroupFirstActivity.this, getMemberShopGoodsListEntity.getDatas());
                                    // Counts the checked rows in the first data so tvCount is
                                    // correct before any selection callback fires.
                                    countSelectedNum(getMemberShopGoodsListEntity.getDatas());
                                    memberShopGoodsListAdapter.setOnItemClickListener(new MemberShopGoodsListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int postion) {

                                        }

                                        @Override
                                        public void onItemSelect() {
                                            // Recounts over the whole adapter list on every
                                            // selection change, so tvCount covers rows from all
                                            // loaded pages.
                                            countSelectedNum(memberShopGoodsListAdapter.getData());
                                        }
                                    });
                                    recycleView.setAdapter(memberShopGoodsListAdapter);
                                } else {
                                    // Page 1 with an existing adapter means a refresh, so the rows
                                    // are replaced.
                                    memberShopGoodsListAdapter.updateData(getMemberShopGoodsListEntity.getDatas());
                                }
                            } else {
                                // Later pages are appended to the rows already shown.
                                memberShopGoodsListAdapter.addData(getMemberShopGoodsListEntity.getDatas());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors the raw response body text is shown as the toast; a
                        // failure while reading that body is only printed.
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopGroupFirstActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopGroupFirstActivity.this, e.getMessage());
                        }

                    }
                });
    }

    /**
     * Counts the entries whose isIsChecked flag is true and writes that number to tvCount; an
     * empty list shows 0.
     */
    public void countSelectedNum(List<GetMemberShopGoodsListEntity.DatasBean> list) {
        int selectedNum = 0;
        for (GetMemberShopGoodsListEntity.DatasBean datasBean : list) {
            if (datasBean.isIsChecked()) {
                selectedNum++;
            }
        }
        tvCount.setText(String.valueOf(selectedNum));
    }

    @OnClick({R.id.img_break, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_next:
                List<GetMemberShopGoodsListEntity.DatasBean> selectedList = new ArrayList<>();
                // Before any non-empty page has loaded the adapter is null, so an empty list is
                // iterated and the toast branch below runs.
                for (GetMemberShopGoodsListEntity.DatasBean datasBean : memberShopGoodsListAdapter == null ? new ArrayList<GetMemberShopGoodsListEntity.DatasBean>() : memberShopGoodsListAdapter.getData()) {
                    if (datasBean.isIsChecked()) {
                        selectedList.add(datasBean);
                    }
                }
                if (selectedList.size() > 0) {
                    Intent intent = new Intent(this, com.meltazo.shouyin.mvp.new_activity.MemberShopSetGroupPriceActivity.class);
                    // Forwards groupId only in mode 2, matching the request built in onCreate.
                    if(type==2){
                        intent.putExtra("groupId",getIntent().getIntExtra("groupId",0));
                    }
                    intent.putExtra("type",type);
                    intent.putExtra("shopId", shopId);
                    // The cast compiles because selectedList is created as an ArrayList; the
                    // Intent needs each DatasBean to be Parcelable to carry it.
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) selectedList);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(this, "请选择拼团商品");
                }
                break;
        }
    }
}
