package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WiFi打印设备: the devices bound to the merchant (/jubaohe/DeviceList/); "绑定" scans a device's code
 * (NewScanningActivity WIFI_BINDING posts it back, or asks for the number to be typed) and binds it (/jubaohe/BindDevice/).
 */
public class BindingWIFIListActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("WiFi打印设备");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        TextView action = findViewById(R.id.tv_list_action);
        action.setText("绑定");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> startActivity(new Intent(this, NewScanningActivity.class)
                .putExtra("qrcode_caputer", Constants.WIFI_BINDING)));
        EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        APIRetrofit.getAPIService().getDeviceList(RXRequest.getParams(new HashMap<>(), this))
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanned(BaseBean bean) {
        if ("WIFI_BINDING".equals(bean.getData())) {
            bind(bean.getErrMsg());
        } else if ("WIFI_BINDING_NULL".equals(bean.getData())) {
            EditText input = new EditText(this);
            input.setHint("请输入设备编号");
            new AlertDialog.Builder(this)
                    .setTitle("手动输入编号")
                    .setView(input)
                    .setPositiveButton("绑定", (dialog, which) -> bind(input.getText().toString().trim()))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private void bind(String deviceNo) {
        if (TextUtils.isEmpty(deviceNo)) {
            ToastUtils.showToast(this, "请输入设备编号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceNo", deviceNo);
        APIRetrofit.getAPIService().setBindDevice(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "绑定成功");
                        load();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
