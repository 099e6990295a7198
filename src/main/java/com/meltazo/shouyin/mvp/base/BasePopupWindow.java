package com.meltazo.shouyin.mvp.base;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's popups: setContentView(layout, width, height, focusable) inflates the layout,
 * sizes the popup, lets a touch outside close it and binds the subclass's views.
 */
public class BasePopupWindow extends PopupWindow {

    public FragmentActivity mActivity;

    public BasePopupWindow(FragmentActivity activity) {
        super(activity);
        mActivity = activity;
    }

    public void setContentView(int layoutResId, int width, int height, boolean focusable) {
        View view = LayoutInflater.from(mActivity).inflate(layoutResId, null);
        setContentView(view);
        setWidth(width);
        setHeight(height);
        setFocusable(focusable);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        ButterKnife.bind(this, view);
    }
}
