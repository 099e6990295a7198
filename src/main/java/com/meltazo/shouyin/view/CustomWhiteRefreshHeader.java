package com.meltazo.shouyin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The pull-to-refresh header for lists under a coloured title bar: white text on the app's blue.
 */
public class CustomWhiteRefreshHeader extends LinearLayout implements RefreshHeader {

    public CustomWhiteRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomWhiteRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomGreyRefreshHeader.build(this, Color.parseColor("#2D8CF0"), Color.WHITE);
    }

    @Override
    public View getView() {
        return this;
    }
}
