/*
 * Shows the member-shop authorisation screen. The back button finishes the activity. The auth
 * button asks the server for the authorisation URL, sending the member-shop headers and a "1"
 * argument, off the main thread. Back on the main thread, a success flag of 1 opens
 * WebViewActivity with that URL and a fixed title; any other flag, or a thrown error, shows a
 * toast instead.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 授权小程序: a merchant with a WeChat mini program of its own authorises it for the member shop; the
 * authorisation page's URL comes from the server and opens in WebViewActivity.
 */
public class MemberShopAuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_auth);
        findViewById(R.id.tv_msa_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_msa_auth).setOnClickListener(v -> APIRetrofit.getAPIService()
                .getWechatAuthUrl("https://test.api.example/api/WeChat/Applet/GetAuthUrl", RXRequest.getMemberShopHeaderMap(this), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only a success value of exactly 1 counts. getData() goes through
                    // String.valueOf, so a null data field would be passed on as the text "null".
                    if (entity.getSuccess() == 1) {
                        startActivity(new Intent(this, WebViewActivity.class)
                                .putExtra("url", String.valueOf(entity.getData()))
                                .putExtra("title", "授权小程序"));
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, throwable.getMessage())));
    }
}
