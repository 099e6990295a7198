/*
 * Lists the shop's member payments from a single request for page 1, using RecordListActivity for
 * display and click handling. Each row shows the time, member name, amount and order state.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.meltazo.shouyin.entity.MemberConsumeListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.MemberConsumeDetailActivity;

import java.util.HashMap;

/**
 * The members' payments of the shop (GetMemberConsumeList). A row opens the payment's detail
 * (MemberConsumeDetailActivity, its "orderId").
 */
public class TransactionRecordActivity extends RecordListActivity<MemberConsumeListEntity.DataBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so the list view exists before load's reply arrives.
        super.onCreate(savedInstanceState);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        // getData supplies the records; a null list leaves the screen empty.
        load(APIRetrofit.getAPIService().GetMemberConsumeList(RXRequest.getParams(map, this)), MemberConsumeListEntity::getData);
    }

    @Override
    String listTitle() {
        return "会员交易记录";
    }

    @Override
    String row(MemberConsumeListEntity.DataBean bean) {
        return bean.getCreateTime() + "    " + bean.getMemberName() + "  ￥" + bean.getPayMoney() + "  " + bean.getOrderState();
    }

    @Override
    void open(MemberConsumeListEntity.DataBean bean) {
        // The detail screen receives only the order id.
        startActivity(new Intent(this, MemberConsumeDetailActivity.class).putExtra("orderId", bean.getOrderId()));
    }
}
