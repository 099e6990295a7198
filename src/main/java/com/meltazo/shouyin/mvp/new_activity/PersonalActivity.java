/*
 * Shows the signed-in account's details as seven fixed labelled rows in the shared plain list.
 * requestOk runs the row builder only when the server reports success, so a refusal shows the
 * server's message and leaves the list as it was. The rows are cleared before they are refilled.
 */
package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.entity.GetMyInfoDetailsEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * 个人信息: the signed-in account's profile (/Account/GetMyInfo/).
 */
public class PersonalActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "个人信息";
    }

    @Override
    void load() {
        requestOk(APIRetrofit.getAPIService().getMyInfoDetails(RXRequest.getParams(new HashMap<>(), this)), entity -> {
            GetMyInfoDetailsEntity.DataBean data = entity.getData();
            adapter.clear();
            adapter.add("姓名：" + data.getName());
            adapter.add("账号：" + data.getLoginName());
            adapter.add("角色：" + data.getTypeName());
            adapter.add("手机：" + data.getTelphone());
            adapter.add("门店：" + data.getShopName());
            adapter.add("门店地址：" + data.getShopAddress());
            adapter.add("小组：" + data.getGroupName());
        });
    }
}
