/*
 * Builds one equal-width text tab per ViewPager page in a horizontally scrolling row and keeps the
 * highlighted tab in step with the pager. setViewPager fills the row and hooks a page listener.
 * Taps move the pager, and both that listener and the first call after building go through
 * updateTabSelection, which colours each tab by comparing its index with the position.
 */
package com.meltazo.shouyin.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager, one per page titled by the adapter's page title. Tapping a tab
 * shows its page, and the tab of the current page is marked selected (blue text).
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the row to the scroll view's width, so the zero-width, weight-1 tabs split it
        // evenly instead of collapsing.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clearing first lets a second call rebuild the tabs; the pager's adapter must already be
        // set, since its count and titles are read here.
        tabsContainer.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            // A copy per iteration, because the lambda cannot capture the changing loop index.
            final int position = i;
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // The page listener fires only on later changes, so the current page is marked here.
        updateTabSelection(viewPager.getCurrentItem());
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.parseColor("#2D8CF0") : Color.DKGRAY);
        }
    }
}
