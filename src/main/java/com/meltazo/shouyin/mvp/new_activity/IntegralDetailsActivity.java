package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meltazo.shouyin.R;

import java.util.Collections;
import java.util.Map;

/**
 * 积分详情: the points record a message points to ("IntegralDetails"), one field a row.
 */
public class IntegralDetailsActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("积分详情");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        load();
    }

    private void load() {
        addRows(adapter, getIntent().getSerializableExtra("IntegralDetails"));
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
