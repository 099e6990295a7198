/*
 * Second BossBuy intro screen. It sets its title, closes on back, and its register button opens
 * BossBuyFastRegisterActivity while staying in the back stack.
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

public class BossBuyOpenSecondActivity extends AppCompatActivity {

    @BindView(R.id.tv_title_second)
    TextView mTvTitle;
    private String source_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_open_second);
        ButterKnife.bind(this);
        source_type = getIntent().getStringExtra("FORM_SOURCE");
        // The title is set in code, the same as the first intro screen.
        mTvTitle.setText("老板快购");
    }

    @OnClick({R.id.img_break, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_register:
                // No finish() here, so leaving the registration form returns to this screen.
                startActivity(new Intent(BossBuyOpenSecondActivity.this, BossBuyFastRegisterActivity.class));
                break;
        }
    }
}
