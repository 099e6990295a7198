package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.LoginActivity;
import com.meltazo.shouyin.mvp.activity.UpdateActivity;
import com.orhanobut.hawk.Hawk;

/**
 * 设置: change the password (ModifyPwdActivity: type 2 for the merchant account, siteusertype "3",
 * type 1 for staff), the printer (PrinterActivity), the version check (UpdateActivity) and signing out to LoginActivity.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("设置");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_list_empty).setVisibility(android.view.View.GONE);
        ListView listView = findViewById(R.id.lv_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new String[]{"修改密码", "打印机设置", "检查更新", "退出登录"}));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                startActivity(new Intent(this, ModifyPwdActivity.class)
                        .putExtra("type", "3".equals(Hawk.get("siteusertype")) ? 2 : 1)
                        .putExtra("from", false));
            } else if (position == 1) {
                startActivity(new Intent(this, PrinterActivity.class));
            } else if (position == 2) {
                startActivity(new Intent(this, UpdateActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
    }
}
