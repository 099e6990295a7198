/*
 * Lists the goods of one store and lets each tap flip that product's sale state. load() fetches
 * page 1 of the store's goods, keeps them in goods and rebuilds the adapter rows in the same
 * order, so a row's position is its index in goods. A tap builds a set-goods request with the
 * opposite of the product's online flag. Whether the call completes or ends in NoContentException,
 * the list is then loaded again.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopGoodsListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopSetGoodsModel;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 门店商品上下架: the member-shop goods of one store ("shopId", "shopName"); a tap puts the product on or
 * off sale in that store (SetShopGoods, answered with no content).
 */
public class MemberShopGoodsSetSaleActivity extends PlainListActivity {

    private int shopId;
    private List<GetMemberShopGoodsListEntity.DatasBean> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so shopId is already set for whatever that call runs; it is
        // 0 if the extra is missing.
        shopId = getIntent().getIntExtra("shopId", 0);
        super.onCreate(savedInstanceState);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            GetMemberShopGoodsListEntity.DatasBean bean = goods.get(position);
            MemberShopSetGoodsModel model = new MemberShopSetGoodsModel();
            model.setShopId(shopId);
            model.setProductId(bean.getProductId());
            // Inverts the state shown on the tapped row; for example, an online product is sent
            // with isOn false.
            model.setIsOn(!bean.isIsOnline());
            APIRetrofit.getAPIService()
                    .setShopGoods("https://test.api.shop.example/api/MemberShop/Product/SetShopProduct", RXRequest.getMemberShopHeaderMap(this), model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> load(), throwable -> {
                        if (throwable instanceof NoContentException) {
                            // bean still holds the state from before the change, so a product that
                            // was online reports 已下架.
                            ToastUtils.showToast(this, bean.isIsOnline() ? "已下架" : "已上架");
                            load();
                        } else {
                            ToastUtils.showToast(this, throwable.getMessage());
                        }
                    });
        });
    }

    @Override
    String listTitle() {
        return getIntent().getStringExtra("shopName");
    }

    @Override
    void load() {
        MemberShopGoodsListModel model = new MemberShopGoodsListModel();
        model.setShopId(shopId);
        model.setPageIndex(1);
        // Only one page of up to 100 goods is fetched, so the rows and tap positions cover at most
        // 100 products.
        model.setPageSize(100);
        APIRetrofit.getAPIService()
                .getMemberShopStoreGoodsList("https://test.api.shop.example/api/MemberShop/Product/GetMSProductList", RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // goods is replaced before the adapter is refilled, which keeps positions
                    // aligned. For example, a product named Tea at 12.5 with stock 3 becomes "Tea
                    // ￥12.5  库存3", followed by its category and sale state on a second line.
                    goods = entity.getDatas();
                    adapter.clear();
                    for (GetMemberShopGoodsListEntity.DatasBean bean : goods) {
                        adapter.add(bean.getProductName() + "  ￥" + bean.getOnlinePrice() + "  库存" + bean.getProductStock()
                                + "\n" + bean.getCategoryName() + "  " + (bean.isIsOnline() ? "已上架（点击下架）" : "未上架（点击上架）"));
                    }
                }, throwable -> ToastUtils.showToast(this, throwable.getMessage()));
    }
}
