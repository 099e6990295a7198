package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.fragment.JieSuanCenterNewfregmenet;
import com.meltazo.shouyin.mvp.fragment.SellerFregmenet;
import com.meltazo.shouyin.mvp.fragment.ShopManagementFragmenet;
import com.meltazo.shouyin.mvp.interfaces.BackHandledInterface;
import com.meltazo.shouyin.util.AppManager;

/**
 * Hosts the Me tab's fragments, chosen by the "key_fragment" extra (Constants): 9 settlement
 * records, 16 shops, 18 cashiers.
 */
public class MeCommentActivity extends AppCompatActivity implements BackHandledInterface {

    private BaseFragment selectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        if (savedInstanceState == null) {
            Fragment fragment;
            switch (getIntent().getIntExtra(Constants.KEY_FRAGMENT, -1)) {
                case Constants.JIESUANJILU_FRAGMENT:
                    fragment = JieSuanCenterNewfregmenet.newInstance();
                    break;
                case Constants.MENDIAN_FRAGMENT:
                    fragment = ShopManagementFragmenet.newInstance();
                    break;
                case Constants.SHOUYINYUAN_FRAGMENT:
                    fragment = SellerFregmenet.newInstance();
                    break;
                default:
                    finish();
                    return;
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
        }
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    @Override
    public void popBackSelectedFragment(BaseFragment selectedFragment) {
        this.selectedFragment = null;
    }

    @Override
    public void onBackPressed() {
        if (selectedFragment == null || !selectedFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
