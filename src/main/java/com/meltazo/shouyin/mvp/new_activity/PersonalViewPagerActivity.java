package com.meltazo.shouyin.mvp.new_activity;

import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.mvp.new_fragment.BindCodeFragment;
import com.meltazo.shouyin.mvp.new_fragment.BindCodeListFragment;

/**
 * 收款码: the cashier's own collection QR code (BindCodeFragment) and the codes bound to the shop (BindCodeListFragment).
 */
public class PersonalViewPagerActivity extends TabPagerActivity {

    @Override
    String[] titles() {
        return new String[]{"收款码", "已绑定"};
    }

    @Override
    Fragment[] pages() {
        return new Fragment[]{new BindCodeFragment(), new BindCodeListFragment()};
    }
}
