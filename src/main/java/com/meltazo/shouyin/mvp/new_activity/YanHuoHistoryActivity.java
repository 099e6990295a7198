/*
 * Lists the first page of inspected orders for the shop named by the "shopId" extra and passes the
 * returned data to showRows.
 */
package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * 验货记录: the shop's inspected (verified) orders (/shangou/getshangouorderlist/).
 */
public class YanHuoHistoryActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "验货记录";
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        // Only page 1 is requested, so older records on later pages are not shown.
        map.put("pageIndex", "1");
        requestOk(APIRetrofit.getAPIService().getCheckOrderList(RXRequest.getParams(map, this)), entity -> showRows(entity.getData()));
    }
}
