/*
 * Sets up the goods and quick-buy screens and keeps AppManager's list in step with their
 * lifecycle. Each screen is added in onCreate and removed in onDestroy. A shared loading dialog is
 * created on first use, and showToast shows short messages.
 */
package com.meltazo.shouyin.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.view.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of the goods and quick-buy screens: sets the content view from getLayoutResId(), binds the
 * views, registers with AppManager (the screens close through AppManager.finishActivity()), then
 * runs the initPrepare() hook.
 */
public abstract class BaseSmallActivity extends AppCompatActivity {

    public Context mContext;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutResId();

    public void initPrepare() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before the layout and initPrepare so that subclass code run from
        // onCreate can use it.
        mContext = this;
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initPrepare();
    }

    @Override
    protected void onDestroy() {
        // Removing the activity pairs with the add in onCreate, so a destroyed screen does not
        // stay in AppManager's list.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        super.onDestroy();
    }

    public void showLoading() {
        // The loading dialog is created once, and a second showLoading while it is visible does
        // nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShow()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
