package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserlistBean;
import com.meltazo.shouyin.util.AppManager;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

/**
 * Adds a staff member of the shop ("shopId" extra, else the signed-in shop) as a quick-buy deliverer: lists the shop's
 * staff (getsiteuserlist) and opens AccessConfigurationActivity for the one chosen, which closes
 * this screen too when it is left.
 */
public class AddDelivererActivity extends RecordListActivity<GetsiteuserlistBean.DataBean> {

    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        shopId = getIntent().hasExtra("shopId") ? getIntent().getStringExtra("shopId") : String.valueOf((Object) Hawk.get("shouid"));
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        load(APIRetrofit.getAPIService().getsiteuserlist(RXRequest.getParams(map, this)), GetsiteuserlistBean::getData);
    }

    @Override
    String listTitle() {
        return "添加配送员";
    }

    @Override
    String row(GetsiteuserlistBean.DataBean user) {
        return user.getName() + "    " + user.getMobile() + "    " + user.getSiteUserType();
    }

    @Override
    void open(GetsiteuserlistBean.DataBean user) {
        startActivity(new Intent(this, AccessConfigurationActivity.class).putExtra("DataBean", user).putExtra("shopId", shopId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
