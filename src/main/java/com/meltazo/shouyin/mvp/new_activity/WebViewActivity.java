/*
 * Loads the "url" extra in a WebView with JavaScript and DOM storage turned on and puts the
 * "title" extra in the header when one is given. Back steps through the page history before
 * leaving the screen.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;

//网页: shows the page at the "url" extra under the "title" extra (agreements, banners, loan pages)
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        CharSequence title = getIntent().getCharSequenceExtra("title");
        // Without a title extra, the header keeps the text it has in the layout.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_web_title)).setText(title);
        }
        findViewById(R.id.tv_web_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The plain WebViewClient keeps navigation in this view. No chrome client is set, so the
        // page's own title is not shown and file inputs open no picker.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
