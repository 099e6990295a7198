package com.meltazo.shouyin.weex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in host for the weex pages (the weex engine is not rebuilt): the page named by start() is
 * shown plainly in a WebView, at its URL under Constants.BASE_URL with the given parameters as query.
 */
public class WeexActivity extends AppCompatActivity {

    public static void start(Context context, String page, HashMap<String, String> params) {
        Uri.Builder builder = Uri.parse(Constants.BASE_URL).buildUpon().appendPath("weex").appendPath(page);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        context.startActivity(new Intent(context, WeexActivity.class).putExtra("url", builder.build().toString()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ((TextView) findViewById(R.id.tv_web_title)).setText("订单");
        findViewById(R.id.tv_web_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
