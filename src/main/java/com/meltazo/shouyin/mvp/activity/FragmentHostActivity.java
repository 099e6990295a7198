package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.interfaces.BackHandledInterface;
import com.meltazo.shouyin.util.AppManager;

/**
 * Hosts one fragment, chosen by the "key_fragment" extra (Constants); an unknown key closes the
 * screen. A fragment that handles the back press itself takes it first.
 */
public abstract class FragmentHostActivity extends AppCompatActivity implements BackHandledInterface {

    private BaseFragment selectedFragment;

    /** The fragment for the key, or null for none. */
    abstract Fragment createFragment(int key);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(getIntent().getIntExtra(Constants.KEY_FRAGMENT, -1));
            if (fragment == null) {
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
        // e.g. the refund keypad's exit animation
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
