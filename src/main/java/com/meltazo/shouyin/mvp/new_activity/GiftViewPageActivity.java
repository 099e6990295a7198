package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.presenter.GiftManagerPresenter;
import com.meltazo.shouyin.mvp.view.IGiftManagerView;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.Collections;
import java.util.Map;

/**
 * 礼品中心: the members' gifts through GiftManagerPresenter (/member/getmembergiftlist/).
 */
public class GiftViewPageActivity extends AppCompatActivity implements IGiftManagerView {

    private ArrayAdapter<String> adapter;
    private GiftManagerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("礼品中心");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        presenter = new GiftManagerPresenter(App.getApp());
        presenter.attachView(this);
        load();
    }

    private void load() {
        presenter.getGiftReportList(this, 1, 30, 0, "", 0);
    }

    @Override
    public void netUIGiftList(String result) {
        adapter.clear();
        addRows(adapter, new JsonParser().parse(result));
    }

    @Override
    public void upDateState() {
        load();
    }

    @Override
    public void upDateUI() {
        load();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(this, "网络异常");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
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
