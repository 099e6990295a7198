package com.meltazo.shouyin.mvp.base;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs: setContentView(layout, width, height, canceledOnTouchOutside) sets the
 * layout and window size and binds the subclass's views; gravity and animations set the window.
 */
public class BaseDialog extends Dialog {

    public FragmentActivity mActivity;

    public BaseDialog(FragmentActivity activity) {
        super(activity);
        mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog(FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setContentView(int layoutResId, int width, int height, boolean canceledOnTouchOutside) {
        setContentView(layoutResId);
        getWindow().setLayout(width, height);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        ButterKnife.bind(this);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setAnimations(int styleResId) {
        getWindow().setWindowAnimations(styleResId);
    }
}
