/*
 * Shows the shop's dine-in order history as text rows. load() fetches the first page, handles a
 * refusal itself, and replaces orders before rebuilding the rows in the same order. A tapped
 * position therefore picks the matching order.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.DiancanHistoryBean;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 点餐记录: the shop's dine-in orders (/shangou/getfoodorderlist/); a row opens the finished order.
 */
public class DiancanHistoryActivity extends PlainListActivity {

    /**
     * Parallel to the adapter rows; a refused load leaves both as they were.
     */
    private List<DiancanHistoryBean.DataBean> orders = new ArrayList<>();

    @Override
    String listTitle() {
        return "点餐记录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the shop id through unchanged, with the tapped order's id and a fixed title, to
        // the detail screen.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, OrderFinishedActivity.class)
                .putExtra("shopId", getIntent().getStringExtra("shopId"))
                .putExtra("orderId", orders.get(position).getOrderId())
                .putExtra("title", "点餐订单")));
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        // Always page 1, so older orders beyond the first page are not listed.
        map.put("pageIndex", "1");
        // DiancanHistoryBean is not an IEntity, so the refusal is checked here
        request(APIRetrofit.getAPIService().getfoodorderlist(RXRequest.getParams(map, this)), entity -> {
            if (entity.getSuccess() != 1) {
                ToastUtils.showToast(this, entity.getErrMsg());
                return;
            }
            // Replaced before the rows are rebuilt so positions line up with the new list.
            orders = entity.getData();
            adapter.clear();
            for (DiancanHistoryBean.DataBean bean : orders) {
                adapter.add("桌号 " + bean.getTableNumber() + "  ￥" + bean.getOrderMoney() + "  " + bean.getOrderState()
                        + "\n" + bean.getDate() + " " + bean.getTime() + "  " + bean.getProductCount() + "件  " + bean.getOrderDesc());
            }
        });
    }
}
