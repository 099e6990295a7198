/*
 * Fills the shared plain list with the shop's delivery orders, one three-line row each: consignee,
 * phone, amount and state; then the address; then date and time. Only page 1 is requested, and
 * each load clears all rows before adding the new ones.
 */
package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.WaiSongOrderListBean;

import java.util.HashMap;

/**
 * 外送订单: the shop's delivery orders (/shangou/getwaisongorderlist/).
 */
public class OutsideSendListActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "外送订单";
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        map.put("pageIndex", "1");
        request(APIRetrofit.getAPIService().getwaisongorderlist(RXRequest.getParams(map, this)), entity -> {
            adapter.clear();
            for (WaiSongOrderListBean.DataBean bean : entity.getData()) {
                adapter.add(bean.getConsignee() + " " + bean.getPhone() + "  ￥" + bean.getOrderMoney() + "  " + bean.getOrderState()
                        + "\n" + bean.getAddress() + "\n" + bean.getDate() + " " + bean.getTime());
            }
        });
    }
}
