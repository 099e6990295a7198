/*
 * Screen with a single checkbox mirroring the stored boolean preference
 * "SMALL_PROGRAM_SEND_PRINT". The box starts from the saved value, and every toggle is written
 * back at once through JarvisSharePreferencesUtil, so there is no separate save step.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.JarvisSharePreferencesUtil;

/**
 *  小程序打印设置
 */
public class BossPurchasePrintSettingActivity extends AppCompatActivity {

    @BindView(R.id.cb_connect_printer)
    CheckBox cbConnectPrinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_print_setting);
        ButterKnife.bind(this);
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not trigger a write.
        cbConnectPrinter.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "SMALL_PROGRAM_SEND_PRINT"));
        cbConnectPrinter.setOnCheckedChangeListener((buttonView, isChecked) ->
                JarvisSharePreferencesUtil.putBoolean(this, "SMALL_PROGRAM_SEND_PRINT", isChecked));
    }

    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();
    }
}
