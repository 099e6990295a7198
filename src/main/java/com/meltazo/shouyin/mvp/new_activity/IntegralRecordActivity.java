package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * 积分记录: the members' points records (/Member/GetMemberIntegralL/).
 */
public class IntegralRecordActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "积分记录";
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        requestOk(APIRetrofit.getAPIService().getIntegralRecord(RXRequest.getParams(map, this)), entity -> showRows(entity.getData()));
    }
}
