package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;

//二维火店铺绑定: the 2dfire binding page at the "URL" extra; Homefragment checks the binding again when the user comes back
public class ErFireWebViewActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("URL")).putExtra("title", "绑定二维火店铺");
        super.onCreate(savedInstanceState);
    }
}
