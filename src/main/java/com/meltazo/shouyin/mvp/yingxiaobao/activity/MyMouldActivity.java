/*
 * Shows the merchant's marketing templates as a plain text list. onCreate sets the title and back
 * button, asks the marketing service for the template list, and turns each returned item into one
 * row on the main thread. The empty-state view appears only when no rows result, and a failed
 * request just shows a toast and leaves the list empty.
 */
package com.meltazo.shouyin.mvp.yingxiaobao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The merchant's marketing templates on the marketing service (getMoudleList on
 * Constants.BASE_URL_YINGXIAO, with the marketing account saved at login), listed by name.
 */
public class MyMouldActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ((TextView) findViewById(R.id.tv_title)).setText("我的模板");
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        HashMap<String, String> map = new HashMap<>();
        // When no marketing account was saved, the username is sent as an empty string.
        map.put("username", Hawk.get(Constants.YXB_ACCOUNT, ""));
        APIRetrofit.getAPIService().getMoudleList(Constants.BASE_URL_YINGXIAO + "/Moudle/GetMoudleList/", RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    List<String> rows = new ArrayList<>();
                    // Data is read loosely, and anything but a list yields no rows. A map item
                    // shows its "Name" value and any other item shows its own text, so a map
                    // without "Name" shows the text "null".
                    if (entity.getData() instanceof List) {
                        for (Object mould : (List<?>) entity.getData()) {
                            rows.add(String.valueOf(mould instanceof Map ? ((Map<?, ?>) mould).get("Name") : mould));
                        }
                    }
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                    findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }
}
