/*
 * Shows the goods configuration layout and binds its ButterKnife views; nothing is loaded and no
 * listeners are set here.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.meltazo.shouyin.R;

public class MemberShopGoodsConfigureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_goods_configure);
        ButterKnife.bind(this);
    }
}
