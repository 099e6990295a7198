/*
 * Entry screen with three click targets. img_break closes it, tv_register opens
 * MemberShopOpenSecondActivity and tv_auth opens MemberShopAuthActivity, neither passing extras.
 * Views are bound by ButterKnife in onCreate after setContentView.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;

/**
 * 快速开通小程序
 */

public class MemberShopOpenFirstActivity extends AppCompatActivity {
    @BindView(R.id.tv_title_first)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_open_first);

        ButterKnife.bind(this);
    }

    /**
     * All three ids must exist in activity_member_shop_open_first, because the binding requires
     * each one.
     */
    @OnClick({R.id.img_break, R.id.tv_register, R.id.tv_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_register:
                //1.选择开通方式
                startActivity(new Intent(this, MemberShopOpenSecondActivity.class));
                break;
            case R.id.tv_auth:
                //1.选择开通方式
                startActivity(new Intent(this, MemberShopAuthActivity.class));
                break;
            default:
                break;
        }
    }
}
