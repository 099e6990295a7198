/*
 * Second step of the opening flow. img_break closes the screen and tv_register opens
 * MemberShopFastRegisterActivity with no extras. Views are bound with ButterKnife after
 * setContentView, with tv_title_second going to mTvTitle.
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

public class MemberShopOpenSecondActivity extends AppCompatActivity {
    @BindView(R.id.tv_title_second)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_open_second);

        ButterKnife.bind(this);
    }

    /**
     * Both ids must exist in the layout, because their binding is required.
     */
    @OnClick({R.id.img_break, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, MemberShopFastRegisterActivity.class));
                break;
            default:
                break;
        }
    }
}
