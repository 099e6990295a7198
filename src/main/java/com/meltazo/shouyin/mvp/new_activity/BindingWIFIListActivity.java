/*
 * Lists the merchant's bound devices and binds new ones from scan results. The scanner's outcome
 * arrives through EventBus as a BaseBean. Its `data` field names the outcome, and its `errMsg`
 * field carries the scanned device number. Both the scanned path and the typed path end in `bind`,
 * which sends the number and reloads the list on success. Registration starts in `onCreate` and
 * ends in `onDestroy`.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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

import java.util.HashMap;

/**
 * WiFi打印设备: the devices bound to the merchant (/jubaohe/DeviceList/); "绑定" scans a device's code
 * (NewScanningActivity WIFI_BINDING posts it back, or asks for the number to be typed) and binds it (/jubaohe/BindDevice/).
 */
public class BindingWIFIListActivity extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action view comes from the shared list layout and is shown and labeled here.
        TextView action = findViewById(R.id.tv_list_action);
        action.setText("绑定");
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> startActivity(new Intent(this, NewScanningActivity.class)
                .putExtra("qrcode_caputer", Constants.WIFI_BINDING)));
        // The activity stays registered until `onDestroy`. A result posted while the scanner is on
        // top therefore still reaches `onScanned`.
        EventBus.getDefault().register(this);
    }

    @Override
    String listTitle() {
        return "WiFi打印设备";
    }

    @Override
    void load() {
        requestOk(APIRetrofit.getAPIService().getDeviceList(RXRequest.getParams(new HashMap<>(), this)), entity -> showRows(entity.getData()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanned(BaseBean bean) {
        // A successful scan carries the device number in `errMsg`, not in `data`.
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
        // This check covers both paths, for example a dialog confirmed with a blank field.
        if (TextUtils.isEmpty(deviceNo)) {
            ToastUtils.showToast(this, "请输入设备编号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceNo", deviceNo);
        request(APIRetrofit.getAPIService().setBindDevice(RXRequest.getParams(map, this)), entity -> {
            // On success the list is reloaded so the new device appears. Otherwise the server's
            // message is shown.
            if (entity.getSuccess() == 1) {
                ToastUtils.showToast(this, "绑定成功");
                load();
            } else {
                ToastUtils.showToast(this, entity.getErrMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in `onCreate`, so the destroyed activity is no
        // longer delivered events.
        EventBus.getDefault().unregister(this);
    }

}
