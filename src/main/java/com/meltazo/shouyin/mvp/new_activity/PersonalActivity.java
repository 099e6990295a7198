package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetMyInfoDetailsEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 个人信息: the signed-in account's profile (/Account/GetMyInfo/).
 */
public class PersonalActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("个人信息");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        load();
    }

    private void load() {
        APIRetrofit.getAPIService().getMyInfoDetails(RXRequest.getParams(new HashMap<>(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    GetMyInfoDetailsEntity.DataBean data = entity.getData();
                    adapter.clear();
                    adapter.add("姓名：" + data.getName());
                    adapter.add("账号：" + data.getLoginName());
                    adapter.add("角色：" + data.getTypeName());
                    adapter.add("手机：" + data.getTelphone());
                    adapter.add("门店：" + data.getShopName());
                    adapter.add("门店地址：" + data.getShopAddress());
                    adapter.add("小组：" + data.getGroupName());
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
