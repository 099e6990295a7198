package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.meltazo.shouyin.entity.MemberConsumptionAndRechargeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * The members' recharge and consumption records of the shop (GetMemberMoneyL without a member,
 * where TradeRecordActivity asks for one member's). A row opens MemberPayStateActivity as
 * TradeRecordActivity's rows do.
 */
public class TransactionRecordActivity extends RecordListActivity<MemberConsumptionAndRechargeEntity.DataBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        load(APIRetrofit.getAPIService().getMemberConsumptionAndRecharge(RXRequest.getParams(map, this)), MemberConsumptionAndRechargeEntity::getData);
    }

    @Override
    String listTitle() {
        return "会员交易记录";
    }

    @Override
    String row(MemberConsumptionAndRechargeEntity.DataBean bean) {
        return bean.getCreatetime() + "    " + ("1".equals(bean.getType()) ? "消费" : "充值") + "  ￥" + bean.getMoney();
    }

    @Override
    void open(MemberConsumptionAndRechargeEntity.DataBean bean) {
        startActivity(new Intent(this, MemberPayStateActivity.class).putExtra("tag", "traderecord").putExtra("databean", bean));
    }
}
