package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;

/**
 * 会员店 hardware introduction, shown while the member shop is unpaid ("UnPaid"): what the shop offers
 * and its "price". Buying happens outside the app; nothing here opens the shop.
 */
public class MemberShopIntroduceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_introduce);
        ((TextView) findViewById(R.id.tv_msi_price)).setText("价格：￥" + getIntent().getStringExtra("price"));
        findViewById(R.id.tv_msi_back).setOnClickListener(v -> finish());
    }
}
