/*
 * Shows a paged list of one shop's goods in ranking order. onCreate reads rankType and shopId from
 * the intent, sets the title and count-column text for rankType 1 or 2, and puts both values into
 * one shared request model before loading page 1. Pull-to-refresh and load-more reuse that model,
 * changing only its page index. Every response goes through getMemberShopGoodsList to a single
 * adapter built with rankType, and the back image closes the screen.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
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
import com.meltazo.shouyin.mvp.adpter.MemberShopGoodsRankListAdapter;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGoodsListModel;
import com.meltazo.shouyin.util.ToastUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class MemberShopGoodsRankActivity extends AppCompatActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Built after the listeners are set but before the first request; each later request changes
     * only its page index.
     */
    private MemberShopGoodsListModel memberShopGoodsListModel;
    /**
     * Page index of the last request; set to 1 before the first load and lowered by onError after
     * a failed load-more.
     */
    private int page = 0;
    private MemberShopGoodsRankListAdapter memberShopGoodsRankListAdapter;
    private int shopId = 0;
    private boolean hasMore;
    private int rankType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_goods_rank);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both extras default to 0. With rankType 0 neither branch below runs, and the layout's
        // own title and column text stay.
        rankType = getIntent().getIntExtra("rankType", 0);
        shopId = getIntent().getIntExtra("shopId", 0);
        if (rankType == 1) {
            tvTitle.setText("下单商品排行榜");
            tvCount.setText("下单量");
        } else if (rankType == 2) {
            tvTitle.setText("浏览商品排行榜");
            tvCount.setText("浏览量");
        }
        // These listeners run only on later user gestures, by which time the model created below
        // exists. Refresh goes back to page 1 and closes the header after 2000 ms.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            memberShopGoodsListModel.setPageIndex(1);
            getMemberShopGoodsList(memberShopGoodsListModel);
            refreshlayout.finishRefresh(2000);
            hasMore = false;
        });
        // Load-more asks for page + 1, e.g. 2 after 1, and closes the footer after 2000 ms without
        // waiting for the result.
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            page += 1;
            memberShopGoodsListModel.setPageIndex(page);
            getMemberShopGoodsList(memberShopGoodsListModel);
            refreshlayout.finishLoadmore(2000);
            hasMore = true;
        });
        memberShopGoodsListModel=new MemberShopGoodsListModel();
        memberShopGoodsListModel.setShopId(shopId);
        // Starting at 1 makes the first response build or replace the list, and it keeps onError
        // from lowering page below 1.
        page = 1;
        memberShopGoodsListModel.setPageIndex(1);
        memberShopGoodsListModel.setPageSize(30);
        // The same rankType goes to the server as the ranking type and later to the adapter.
        memberShopGoodsListModel.setRankingType(rankType);
        getMemberShopGoodsList(memberShopGoodsListModel);
    }

    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();
    }

    /**
     * The response is routed by the page value when it arrives. Page 1, or any page while no
     * adapter exists yet, creates the adapter once, passing rankType, or replaces its data
     * afterwards. Any other page appends.
     */
    private void getMemberShopGoodsList(MemberShopGoodsListModel model) {
        APIRetrofit.getAPIService()
                .getMemberShopGoodsList("https://test.api.shop.example/api/MemberShop/Product/GetSellerProductShopList", RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopGoodsListEntity>() {
                    @Override
                    public void onNext(GetMemberShopGoodsListEntity goodsListEntity) {
                        if (page == 1 || memberShopGoodsRankListAdapter == null) {
                            if (memberShopGoodsRankListAdapter == null) {
                                memberShopGoodsRankListAdapter = new MemberShopGoodsRankListAdapter(MemberShopGoodsRankActivity.this, goodsListEntity.getDatas(),rankType);
                                recycleView.setAdapter(memberShopGoodsRankListAdapter);
                            } else {
                                memberShopGoodsRankListAdapter.updateData(goodsListEntity.getDatas());
                            }
                        } else {
                            // Rows of later pages follow those already shown, e.g. page 3's rows
                            // come after those of pages 1 and 2.
                            memberShopGoodsRankListAdapter.addData(goodsListEntity.getDatas());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more is asked again on the next pull.
                        if (page > 1) {
                            page -= 1;
                        }
                        // HTTP errors show the server's error body, and if reading it throws only
                        // the stack trace is printed. Other errors print their stack trace and
                        // show their message.
                        if (e instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopGoodsRankActivity.this, ((HttpException) e).response().errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            e.printStackTrace();
                            ToastUtils.showToast(MemberShopGoodsRankActivity.this, e.getMessage());
                        }
                    }
                });
    }

}
