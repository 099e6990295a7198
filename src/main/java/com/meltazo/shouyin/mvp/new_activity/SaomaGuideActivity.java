package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.utils.SPUtils;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;

/**
 * 扫码验货 guide, shown until it has been read once ("SAOMA_GUIDE"/"saoma_desc"); then opens the
 * scanner with the extras CashierActivity gave (qrcode_caputer, bing_type "yanhuo", shopId).
 */
public class SaomaGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saoma_guide);
        findViewById(R.id.tv_saoma_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_saoma_next).setOnClickListener(v -> {
            new SPUtils("SAOMA_GUIDE").putBoolean("saoma_desc", true);
            startActivity(new Intent(this, NewScanningActivity.class).putExtras(getIntent()));
            finish();
        });
    }
}
