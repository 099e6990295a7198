/*
 * Shows the pre-authorisation error text passed in the intent, and both the back view and the
 * confirm button close the screen.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;

public class PreAuthoFailActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_fail);
        ButterKnife.bind(this);

        // A missing error_msg extra gives null, which is passed straight to setText.
        String errorMsg = getIntent().getStringExtra("error_msg");
        tvError.setText(errorMsg);
    }


    @OnClick({R.id.img_break, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            // Confirm does nothing more than going back.
            case R.id.bt_confirm:
                finish();
                break;
        }
    }
}
