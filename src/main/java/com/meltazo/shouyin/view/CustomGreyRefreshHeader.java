/*
 * Fills itself with a centred small spinner and a "正在刷新..." label. The static build() does the
 * work for any LinearLayout, and the white header reuses it with its own colours.
 */
package com.meltazo.shouyin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The pull-to-refresh header for lists on a grey page: a spinner and "正在刷新..." in dark grey.
 */
public class CustomGreyRefreshHeader extends LinearLayout implements RefreshHeader {

    public CustomGreyRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomGreyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Light grey background with dark grey text.
        build(this, Color.parseColor("#F2F2F2"), Color.DKGRAY);
    }

    /** Fills a header with the spinner and the label in the given colours. */
    static void build(LinearLayout header, int background, int textColor) {
        Context context = header.getContext();
        header.setGravity(Gravity.CENTER);
        header.setBackgroundColor(background);
        // Converts 12 dp to pixels, used around the header and again as the gap between the
        // spinner and the label.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        header.addView(progress);
        TextView label = new TextView(context);
        label.setText("正在刷新...");
        label.setTextColor(textColor);
        label.setPadding(pad, 0, 0, 0);
        header.addView(label);
    }

    @Override
    public View getView() {
        // The refresh layout places whatever view is returned here as its header, so the header
        // returns itself.
        return this;
    }
}
