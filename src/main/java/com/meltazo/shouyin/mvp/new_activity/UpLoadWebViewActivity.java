/*
 * Loads the "load_url" page in a WebView with JavaScript and DOM storage turned on. The chrome
 * client shows the page title in the header and answers each file input by starting the system
 * picker for REQUEST_FILE. The pending callback waits in filePathCallback between
 * onShowFileChooser and onActivityResult, and each callback is answered once so that the page's
 * input can be used again.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;

//可上传文件的网页 (cash-loan / credit pages): shows "load_url" and answers the page's file inputs with a picked file
public class UpLoadWebViewActivity extends AppCompatActivity {

    private static final int REQUEST_FILE = 1;
    private WebView webView;
    private TextView tvTitle;
    /**
     * Null while no chooser is open. It is set in onShowFileChooser and cleared once a result has
     * been delivered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        tvTitle = findViewById(R.id.tv_web_title);
        findViewById(R.id.tv_web_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_page);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A chooser that is still waiting is answered with null, which counts as
                // cancelled, before the new callback replaces it.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                startActivityForResult(params.createIntent(), REQUEST_FILE);
                // Returning true tells WebView that this screen handles the chooser and will call
                // the callback itself.
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("load_url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && filePathCallback != null) {
            // When the picker is cancelled, parseResult yields null, which still releases the
            // page's file input.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    /**
     * Back first steps through the page history and leaves the screen only when there is no
     * earlier page.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
