package com.meltazo.shouyin.mvp.new_activity;

import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.mvp.new_fragment.AcSettingFragment;
import com.meltazo.shouyin.mvp.new_fragment.AcReListFragment;

/**
 * 营销活动: starting a marketing activity (AcSettingFragment) and the activities already run (AcReListFragment).
 */
public class AcReViewPagerActivity extends TabPagerActivity {

    @Override
    String[] titles() {
        return new String[]{"活动设置", "活动列表"};
    }

    @Override
    Fragment[] pages() {
        return new Fragment[]{new AcSettingFragment(), new AcReListFragment()};
    }
}
