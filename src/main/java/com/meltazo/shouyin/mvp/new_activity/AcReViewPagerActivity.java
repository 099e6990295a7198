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
import com.meltazo.shouyin.mvp.new_fragment.AcSettingFragment;
import com.meltazo.shouyin.mvp.new_fragment.AcReListFragment;

/**
 * 营销活动: starting a marketing activity (AcSettingFragment) and the activities already run (AcReListFragment).
 */
public class AcReViewPagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        findViewById(R.id.tv_pager_back).setOnClickListener(v -> finish());
        TextView[] tabs = {findViewById(R.id.tv_pager_tab_one), findViewById(R.id.tv_pager_tab_two)};
        tabs[0].setText("活动设置");
        tabs[1].setText("活动列表");
        Fragment[] pages = {new AcSettingFragment(), new AcReListFragment()};
        ViewPager viewPager = findViewById(R.id.vp_pager);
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
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setTextColor(i == position ? Color.rgb(0, 0x90, 0xff) : Color.DKGRAY);
                }
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            int page = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        tabs[0].setTextColor(Color.rgb(0, 0x90, 0xff));
        tabs[1].setTextColor(Color.DKGRAY);
    }
}
