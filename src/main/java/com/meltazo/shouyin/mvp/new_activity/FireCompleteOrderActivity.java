/*
 * Shows a completed-order screen. onCreate inflates the layout, binds the annotated views with
 * ButterKnife, registers the activity with AppManager, hides the soft keyboard, and installs the
 * back handler. onDestroy releases the bindings. Of the bound views, only mLlBack is given
 * behavior here.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.AppManager;

public class FireCompleteOrderActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.tv_pay_preferential)
    TextView mTvPayPreferential;
    @BindView(R.id.tv_pay_actual_price)
    TextView mTvPayActualPrice;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.include_linear_details)
    LinearLayout mIncludeLinearDetails;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_complete_order);
        // Binding has to follow setContentView because the lookups need the inflated views, and
        // the returned Unbinder is kept for onDestroy.
        mUnbinder = ButterKnife.bind(this);
        // 添加activity到管理器
        AppManager.getAppManager(getApplicationContext()).addActivity(FireCompleteOrderActivity.this);
        // 禁止弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unbinding if bind never returned an Unbinder.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public void initUI() {
        // Tapping back closes the screen through AppManager's finishActivity rather than finish(),
        // so AppManager decides which activity ends.
        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager(FireCompleteOrderActivity.this).finishActivity();
            }
        });
    }
}
