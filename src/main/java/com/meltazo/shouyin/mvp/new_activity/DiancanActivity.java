/*
 * Lists dine-in orders for the "shopId" shop and lets type 1 orders be accepted. load() fetches
 * the first page of the list that matches the "type" extra. It replaces orders and rebuilds the
 * adapter rows in the same order, so a tapped position indexes both. A tapped row opens a dialog;
 * accepting sends the order id and, on success, calls load() again.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.meltazo.shouyin.entity.SweepOrderBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 点餐订单: type 1 the scan-ordered dine-in orders waiting to be accepted (/shangou/getwaitfoodorderlist/),
 * accepted with /shangou/auditfoodorder/; type 2 the orders placed for customers (/shangou/getwaitfooduserorderlist/),
 * a row showing the order and its pay code.
 */
public class DiancanActivity extends PlainListActivity {

    /**
     * Parallel to the adapter rows; replaced as a whole on every load.
     */
    private List<SweepOrderBean.DataBean> orders = new ArrayList<>();

    private int type() {
        // Read from the intent on every call; a missing extra counts as type 1.
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    String listTitle() {
        return type() == 1 ? "扫码点餐" : "代客下单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            SweepOrderBean.DataBean order = orders.get(position);
            // The message reuses the row's text from the adapter, and type 2 adds the pay code
            // below it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("订单 " + order.getOrderNumber())
                    .setMessage(adapter.getItem(position) + (type() == 2 ? "\n付款码：" + order.getPayQrCode() : ""))
                    .setNegativeButton("关闭", null);
            // Only type 1 offers accepting; type 2 orders only get the close button.
            if (type() == 1) {
                builder.setPositiveButton("接单", (dialog, which) -> accept(order.getOrderId()));
            }
            builder.show();
        });
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        map.put("pageIndex", "1");
        // pageIndex is always "1", so only the first page of orders appears.
        requestOk(type() == 1 ? APIRetrofit.getAPIService().getwaitfoodorderlist(RXRequest.getParams(map, this))
                : APIRetrofit.getAPIService().getAgentOrderList(RXRequest.getParams(map, this)), entity -> {
                    // orders is replaced before the rows are rebuilt, which keeps list positions
                    // and order indexes aligned.
                    orders = entity.getData();
                    adapter.clear();
                    for (SweepOrderBean.DataBean order : orders) {
                        adapter.add(order.getRegionName() + " " + order.getTableNumber() + "桌  " + order.getPersonCount() + "人  ￥" + order.getOrderMoney()
                                + "\n" + order.getDate() + " " + order.getTime() + "  " + order.getOrderDesc());
                    }
                });
    }

    private void accept(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        map.put("orderId", orderId);
        // On success the whole list is reloaded, so the accepted order drops out if the server no
        // longer lists it as waiting.
        requestOk(APIRetrofit.getAPIService().auditfoodorder(RXRequest.getParams(map, this)), result -> {
            ToastUtils.showToast(this, "已接单");
            load();
        });
    }
}
