/*
 * Drives two server calls built from the same four intent extras. sendCode requests a code and
 * runs a 60-second countdown on its button. checkCode posts the typed code with those extras and,
 * on success, opens the next step and closes. Both calls run on the io scheduler and deliver
 * results on the main thread, so the callbacks can update views directly. The countdown lives in a
 * field so onDestroy can cancel it.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.ModifyPwdActivity;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Password reset by SMS: sends a verification code to the account's phone ("phone", "siteId",
 * "roleType", "accountId" extras), checks the typed code with the account, then opens
 * ModifyPwdActivity to set the new password (type 3, as after the ID-card check).
 */
public class GetVerifySmsCodeActivity extends AppCompatActivity {

    private Button btnSendCode;
    private EditText etCode;
    /**
     * Null until a send succeeds. Each later successful send replaces it with a new countdown.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_verify_sms_code);
        String phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.tv_phone)).setText("验证码将发送至：" + phone);
        btnSendCode = findViewById(R.id.btn_send_code);
        etCode = findViewById(R.id.et_sms_code);
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        btnSendCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_next).setOnClickListener(v -> checkCode());
    }

    /**
     * Builds a new map on every call, so checkCode can add VerificationCode without the code
     * leaking into a later send. An absent extra becomes a null value.
     */
    private HashMap<String, String> account() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Phone", getIntent().getStringExtra("phone"));
        map.put("SiteId", getIntent().getStringExtra("siteId"));
        map.put("RoleType", getIntent().getStringExtra("roleType"));
        map.put("AccountId", getIntent().getStringExtra("accountId"));
        return map;
    }

    private void sendCode() {
        // Disabled before the request, so a second tap cannot start parallel sends. It is enabled
        // again only by a failure below or by the countdown's onFinish.
        btnSendCode.setEnabled(false);
        APIRetrofit.getAPIService().getVerifySmsCode(RXRequest.getParams(account(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only a success value of exactly 1 counts. Any other value shows the server's
                    // message and lets the user retry at once.
                    if (entity.getSuccess() != 1) {
                        btnSendCode.setEnabled(true);
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    ToastUtils.showToast(this, "验证码已发送");
                    // The button may send again after 60 seconds.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division truncates, so 59,400 ms left shows "59s".
                            btnSendCode.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            btnSendCode.setText("获取验证码");
                            btnSendCode.setEnabled(true);
                        }
                    }.start();
                }, e -> {
                    // A network error also restores the button, since no countdown was started.
                    btnSendCode.setEnabled(true);
                    ToastUtils.showToast(this, "网络异常");
                });
    }

    private void checkCode() {
        // Trimmed first, so a code of only spaces counts as empty and sends no request.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入验证码");
            return;
        }
        HashMap<String, String> map = account();
        map.put("VerificationCode", code);
        APIRetrofit.getAPIService().verifyIDCard(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    // Forwards siteId, roleType and accountId but not the phone number.
                    Intent intent = new Intent(this, ModifyPwdActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("from", false);
                    intent.putExtra("siteId", getIntent().getStringExtra("siteId"));
                    intent.putExtra("roleType", getIntent().getStringExtra("roleType"));
                    intent.putExtra("accountId", getIntent().getStringExtra("accountId"));
                    startActivity(intent);
                    // Finishing here means pressing back from the password screen does not return
                    // to the code entry.
                    finish();
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent. Cancelling stops onTick and onFinish from updating the
        // button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
