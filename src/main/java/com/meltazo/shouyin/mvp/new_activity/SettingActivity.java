/*
 * Settings menu on top of PlainListActivity: load() adds four fixed labels, and the item listener
 * set in onCreate maps each row position to a screen. The label order in load() and the branch
 * order here must change together, or taps open the wrong screen.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;

import com.meltazo.shouyin.mvp.activity.LoginActivity;
import com.meltazo.shouyin.mvp.activity.UpdateActivity;
import com.orhanobut.hawk.Hawk;

/**
 * 设置: change the password (ModifyPwdActivity: type 2 for the merchant account, siteusertype "3",
 * type 1 for staff), the printer (PrinterActivity), the version check (UpdateActivity) and signing out to LoginActivity.
 */
public class SettingActivity extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 changes the password: type is 2 when the stored "siteusertype" is "3",
            // and 1 for any other value, including a missing one.
            if (position == 0) {
                startActivity(new Intent(this, ModifyPwdActivity.class)
                        .putExtra("type", "3".equals(Hawk.get("siteusertype")) ? 2 : 1)
                        .putExtra("from", false));
            } else if (position == 1) {
                startActivity(new Intent(this, PrinterActivity.class));
            } else if (position == 2) {
                startActivity(new Intent(this, UpdateActivity.class));
            } else {
                // NEW_TASK together with CLEAR_TASK removes every activity of the task, so
                // pressing back on the login screen cannot return to signed-in screens.
                startActivity(new Intent(this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
    }

    @Override
    String listTitle() {
        return "设置";
    }

    @Override
    void load() {
        adapter.addAll("修改密码", "打印机设置", "检查更新", "退出登录");
    }
}
