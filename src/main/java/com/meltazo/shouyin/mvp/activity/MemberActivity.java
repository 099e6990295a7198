/*
 * Lists the shop's members through RecordListActivity. onCreate starts one request for page 1 and
 * passes an extractor for its data list. The overrides supply the title, one text row per member,
 * and the screen opened on a tap.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.meltazo.shouyin.entity.GetMemberListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * The shop's members (GetMemberList, first page); a member opens MemberInfoActivity as
 * MemberListnNewActivity's rows do.
 */
public class MemberActivity extends RecordListActivity<GetMemberListEntity.DataBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        load(APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this)), GetMemberListEntity::getData);
    }

    @Override
    String listTitle() {
        return "会员";
    }

    @Override
    String row(GetMemberListEntity.DataBean member) {
        // Example row: the name, four spaces, the phone, four spaces, then "余额：" and the balance.
        return member.getName() + "    " + member.getPhone() + "    余额：" + member.getBalance();
    }

    @Override
    void open(GetMemberListEntity.DataBean member) {
        startActivity(new Intent(this, MemberInfoActivity.class).putExtra("dataBean", member));
    }
}
