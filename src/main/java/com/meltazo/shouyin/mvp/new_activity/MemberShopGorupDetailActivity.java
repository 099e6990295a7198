/*
 * Shows one group-buy as plain list rows. Four rows are built from the rules in the "group" extra,
 * then one row per product is added once the detail request returns. The shop id and group id for
 * that request come from the same extra.
 */
package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGroupListEntity;
import com.meltazo.shouyin.mvp.new_entity.MemberShopGroupDetailEntity;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 拼团详情: the group-buy passed as "group" (its rules) and its goods with group prices and sales
 * (GetMSGroupDetail).
 */
public class MemberShopGorupDetailActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "拼团详情";
    }

    @Override
    void load() {
        // The "group" extra must be a GetMemberShopGroupListEntity.DatasBean that holds a group.
        GetMemberShopGroupListEntity.DatasBean.GroupBean group = ((GetMemberShopGroupListEntity.DatasBean) getIntent().getParcelableExtra("group")).getGroup();
        // Cleared first so that a repeated load() starts again from the four rule rows.
        adapter.clear();
        adapter.add(group.getGroupName() + "  " + group.getShopName());
        adapter.add("活动时间：" + group.getStartTime() + " 至 " + group.getEndTime());
        // For example, 3 people, 24 hours and a leader award of 5.0 give "3人成团，24小时内有效，团长奖励￥5.0";
        // without the award, the last part is left off.
        adapter.add(group.getGroupPeopleQty() + "人成团，" + group.getGroupLimitHour() + "小时内有效"
                + (group.isIsHeadAward() ? "，团长奖励￥" + group.getHeadAwardMoney() : ""));
        adapter.add("说明：" + group.getGroupDesc());
        APIRetrofit.getAPIService()
                .getMemberShopGroupDetail("https://test.api.example/api/MemberShop/Group/GetMSGroupDetail", RXRequest.getMemberShopHeaderMap(this),
                        group.getShopId(), group.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Product rows are appended after the rule rows, one per group product, each
                    // with group price, original price, quantity sold and stock.
                    for (MemberShopGroupDetailEntity.GroupProductsBean product : entity.getGroupProducts()) {
                        adapter.add(product.getProductName() + "  拼团价￥" + product.getGroupPrice() + "  原价￥" + product.getOriginPrice()
                                + "\n已拼" + product.getGroupSaleQty() + "件  库存" + product.getProductStock());
                    }
                }, throwable -> ToastUtils.showToast(this, throwable.getMessage()));
    }
}
