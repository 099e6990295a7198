package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 验货记录: the shop's inspected (verified) orders (/shangou/getshangouorderlist/).
 */
public class YanHuoHistoryActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("验货记录");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        shopId = getIntent().getStringExtra("shopId");
        load();
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("pageIndex", "1");
        APIRetrofit.getAPIService().getCheckOrderList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    adapter.clear();
                    addRows(adapter, entity.getData());
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    /** One row per element of the reply's Data, its fields as "name: value" lines. */
    private static void addRows(ArrayAdapter<String> adapter, Object data) {
        if (data == null) {
            return;
        }
        JsonElement tree = new Gson().toJsonTree(data);
        for (JsonElement item : tree.isJsonArray() ? tree.getAsJsonArray() : Collections.singletonList(tree)) {
            StringBuilder row = new StringBuilder();
            if (item.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : item.getAsJsonObject().entrySet()) {
                    row.append(row.length() == 0 ? "" : "\n").append(field.getKey()).append(": ")
                            .append(field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
                }
            } else {
                row.append(item.isJsonPrimitive() ? item.getAsString() : item.toString());
            }
            adapter.add(row.toString());
        }
    }
}
