/*
 * Supplies FragmentHostActivity with a fresh fragment for a key: the settlement-record, shop and
 * cashier keys each get a new instance.
 */
package com.meltazo.shouyin.mvp.activity;

import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.mvp.fragment.JieSuanCenterNewfregmenet;
import com.meltazo.shouyin.mvp.fragment.SellerFregmenet;
import com.meltazo.shouyin.mvp.fragment.ShopManagementFragmenet;

/**
 * Hosts the Me tab's fragments, chosen by the "key_fragment" extra (Constants): 9 settlement
 * records, 16 shops, 18 cashiers.
 */
public class MeCommentActivity extends FragmentHostActivity {

    @Override
    Fragment createFragment(int key) {
        // Matched against Constants values, so the case labels must stay compile-time constants.
        switch (key) {
            case Constants.JIESUANJILU_FRAGMENT:
                return JieSuanCenterNewfregmenet.newInstance();
            case Constants.MENDIAN_FRAGMENT:
                return ShopManagementFragmenet.newInstance();
            case Constants.SHOUYINYUAN_FRAGMENT:
                return SellerFregmenet.newInstance();
            default:
                // Any other key yields no fragment.
                return null;
        }
    }
}
