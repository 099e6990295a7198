/*
 * First BossBuy intro screen. It sets its title, closes on back, and opens either the second intro
 * screen for registration or MemberShopAuthActivity for authorisation, leaving itself in the back
 * stack.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.MemberShopAuthActivity;

public class BossBuyOpenFirstActivity extends AppCompatActivity {

    @BindView(R.id.tv_title_first)
    TextView mTvTitle;
    private String source_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_open_first);
        ButterKnife.bind(this);
        source_type = getIntent().getStringExtra("FORM_SOURCE");
        // The title is set in code here instead of coming from the layout.
        mTvTitle.setText("老板快购");
    }

    @OnClick({R.id.img_break, R.id.tv_register, R.id.tv_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_register:
                // This screen is not finished, so going back from the next screen returns here.
                startActivity(new Intent(BossBuyOpenFirstActivity.this, BossBuyOpenSecondActivity.class));
                break;
            case R.id.tv_auth:
                startActivity(new Intent(BossBuyOpenFirstActivity.this, MemberShopAuthActivity.class));
                break;
        }
    }
}
