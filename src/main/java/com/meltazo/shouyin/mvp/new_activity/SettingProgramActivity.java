package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.orhanobut.hawk.Hawk;

/**
 * 配置小程序 (CashierActivity rl_setting): hands the shop's open functions from "dataSGBean" on to the
 * mini-program settings, SmallProgramSetUpActivity, for the signed-in shop.
 */
public class SettingProgramActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShanGouReportEntity.DataBean bean = (ShanGouReportEntity.DataBean) getIntent().getSerializableExtra("dataSGBean");
        startActivity(new Intent(this, SmallProgramSetUpActivity.class)
                .putExtra("shopId", Hawk.get("shouid", ""))
                .putExtra("IsOpenWaisong", bean.isOpenWaisong())
                .putExtra("IsOpenShanGou", bean.isOpenShanGou())
                .putExtra("IsOpenFood", bean.isOpenFood()));
        finish();
    }
}
