/*
 * Shows the popu_flowers_problem layout as its own activity, which closes when the close image is
 * tapped. The activity registers itself with AppManager for as long as it exists.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.AppManager;

public class FlowersProblemActivity extends Activity {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popu_flowers_problem);
        ButterKnife.bind(this);
        // Added here and removed in onDestroy, so AppManager lists this activity only between
        // creation and destruction.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
