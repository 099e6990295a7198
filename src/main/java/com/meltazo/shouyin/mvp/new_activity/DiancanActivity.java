package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.SweepOrderBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 点餐订单: type 1 the scan-ordered dine-in orders waiting to be accepted (/shangou/getwaitfoodorderlist/),
 * accepted with /shangou/auditfoodorder/; type 2 the orders placed for customers (/shangou/getwaitfooduserorderlist/),
 * a row showing the order and its pay code.
 */
public class DiancanActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;
    private String shopId;
    private int type;
    private List<SweepOrderBean.DataBean> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("点餐订单");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        shopId = getIntent().getStringExtra("shopId");
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.tv_list_title)).setText(type == 1 ? "扫码点餐" : "代客下单");
        listView.setOnItemClickListener((parent, view, position, id) -> {
            SweepOrderBean.DataBean order = orders.get(position);
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("订单 " + order.getOrderNumber())
                    .setMessage(adapter.getItem(position) + (type == 2 ? "\n付款码：" + order.getPayQrCode() : ""))
                    .setNegativeButton("关闭", null);
            if (type == 1) {
                builder.setPositiveButton("接单", (dialog, which) -> accept(order.getOrderId()));
            }
            builder.show();
        });
        load();
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("pageIndex", "1");
        (type == 1 ? APIRetrofit.getAPIService().getwaitfoodorderlist(RXRequest.getParams(map, this))
                : APIRetrofit.getAPIService().getAgentOrderList(RXRequest.getParams(map, this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    orders = entity.getData();
                    adapter.clear();
                    for (SweepOrderBean.DataBean order : orders) {
                        adapter.add(order.getRegionName() + " " + order.getTableNumber() + "桌  " + order.getPersonCount() + "人  ￥" + order.getOrderMoney()
                                + "\n" + order.getDate() + " " + order.getTime() + "  " + order.getOrderDesc());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    private void accept(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("orderId", orderId);
        APIRetrofit.getAPIService().auditfoodorder(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getSuccess() == 1) {
                        ToastUtils.showToast(this, "已接单");
                        load();
                    } else {
                        ToastUtils.showToast(this, result.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
