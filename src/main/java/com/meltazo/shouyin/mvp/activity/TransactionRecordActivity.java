package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberConsumptionAndRechargeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The members' recharge and consumption records of the shop (GetMemberMoneyL without a member,
 * where TradeRecordActivity asks for one member's). A row opens MemberPayStateActivity as
 * TradeRecordActivity's rows do.
 */
public class TransactionRecordActivity extends AppCompatActivity {

    private final List<MemberConsumptionAndRechargeEntity.DataBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ((TextView) findViewById(R.id.tv_title)).setText("会员交易记录");
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, MemberPayStateActivity.class)
                .putExtra("tag", "traderecord").putExtra("databean", records.get(position))));
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        APIRetrofit.getAPIService().getMemberConsumptionAndRecharge(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg() + "");
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    if (entity.getData() != null) {
                        records.addAll(entity.getData());
                    }
                    for (MemberConsumptionAndRechargeEntity.DataBean bean : records) {
                        rows.add(bean.getCreatetime() + "    " + ("1".equals(bean.getType()) ? "消费" : "充值") + "  ￥" + bean.getMoney());
                    }
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                    findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }
}
