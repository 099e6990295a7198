package com.meltazo.shouyin.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that scrolls only when asked to, for a short grid inside a scrolling page.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    private final boolean isScrollEnabled;

    public CustomGridLayoutManager(Context context, int spanCount, boolean isScrollEnabled) {
        super(context, spanCount);
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
