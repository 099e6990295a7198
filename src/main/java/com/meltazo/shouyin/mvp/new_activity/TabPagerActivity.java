/*
 * Base for two-page tab screens: subclasses supply titles() and pages(), and onCreate puts the
 * pages into a ViewPager while keeping the two tab texts in step with it. A tap on a tab selects
 * its page, and selecting a page recolours the tabs. titles() must hold at least two entries; the
 * page count comes from pages().length, so any page after the second has no tab.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltazo.shouyin.R;

/**
 * A screen of two pages under two tabs (activity_tab_pager); the selected tab shows blue.
 */
public abstract class TabPagerActivity extends AppCompatActivity {

    /** The two tab labels. */
    abstract String[] titles();

    /** The two pages. */
    abstract Fragment[] pages();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        findViewById(R.id.tv_pager_back).setOnClickListener(v -> finish());
        TextView[] tabs = {findViewById(R.id.tv_pager_tab_one), findViewById(R.id.tv_pager_tab_two)};
        String[] titles = titles();
        tabs[0].setText(titles[0]);
        tabs[1].setText(titles[1]);
        Fragment[] pages = pages();
        ViewPager viewPager = findViewById(R.id.vp_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the others stay
        // started. getItem hands back the instances that pages() returned in this onCreate.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Recolours every tab: the one at the selected position turns blue (0x0090FF) and
                // the rest dark gray.
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setTextColor(i == position ? Color.rgb(0, 0x90, 0xff) : Color.DKGRAY);
                }
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Copies i into an effectively final local that the lambda can capture.
            int page = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        // The starting colours are set directly, because the listener is only called when the page
        // changes, not for the first page shown.
        tabs[0].setTextColor(Color.rgb(0, 0x90, 0xff));
        tabs[1].setTextColor(Color.DKGRAY);
    }
}
