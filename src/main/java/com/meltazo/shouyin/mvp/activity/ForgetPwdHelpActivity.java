package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;

/**
 * Help for a password that cannot be reset by SMS (the account has no valid mobile number): ask
 * the shop's administrator to reset it.
 */
public class ForgetPwdHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_help);
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
    }
}
