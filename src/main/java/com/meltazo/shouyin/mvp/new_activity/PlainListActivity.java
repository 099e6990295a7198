package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.IEntity;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A titled screen of text rows (activity_plain_list) with a back button and an empty view; load()
 * fills the rows once the screen is set up.
 */
public abstract class PlainListActivity extends AppCompatActivity {

    ArrayAdapter<String> adapter;
    ListView listView;

    abstract String listTitle();

    abstract void load();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText(listTitle());
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        load();
    }

    /** Sends the call and hands the reply on; a failed call shows "网络异常". */
    <E> void request(Observable<E> call, Consumer<E> reply) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    /** As request, but a refusal (Success not 1) shows the server's message instead. */
    <E extends IEntity> void requestOk(Observable<E> call, Consumer<E> reply) {
        request(call, entity -> {
            if (entity.getSuccess() != 1) {
                ToastUtils.showToast(this, entity.getErrMsg());
                return;
            }
            reply.accept(entity);
        });
    }

    /** Replaces the rows with one per element of the reply's Data, its fields as "name: value" lines. */
    void showRows(Object data) {
        adapter.clear();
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
