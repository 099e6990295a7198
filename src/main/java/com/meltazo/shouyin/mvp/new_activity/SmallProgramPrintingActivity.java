/*
 * Lets the user turn automatic printing on or off, stored as the boolean preference
 * "SMALL_PROGRAM_SWEEP_PRINT". While the switch is on, a status line shows whether
 * FireAutomaticPrinTextUtil reports a connected printer.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.util.FireAutomaticPrinTextUtil;
import com.meltazo.shouyin.util.JarvisSharePreferencesUtil;
import com.meltazo.shouyin.view.switchbutton.SwitchButton;

/**
 *  小程序小票打印
 */
public class SmallProgramPrintingActivity extends BaseSmallActivity {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_print_title)
    TextView mTvPrintTitle;
    @BindView(R.id.tv_print_state)
    TextView mTvPrintState;
    @BindView(R.id.button_door_voice)
    SwitchButton mButtonDoorVoice;


    @Override
    public void initPrepare() {
        super.initPrepare();

        mTvTitle.setText("打印设置");
        mButtonDoorVoice.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "SMALL_PROGRAM_SWEEP_PRINT"));
        mButtonDoorVoice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The new value is saved before the status text is updated, so the stored value
                // follows every toggle.
                JarvisSharePreferencesUtil.putBoolean(SmallProgramPrintingActivity.this, "SMALL_PROGRAM_SWEEP_PRINT", isChecked);
                if (isChecked) {
                    checkPrint();
                } else {
                    mTvPrintState.setText("关闭后将无法自动打印小票");
                    mTvPrintState.setTextColor(getResources().getColor(R.color.text));
                }
            }
        });
        if (JarvisSharePreferencesUtil.getBoolean(this, "SMALL_PROGRAM_SWEEP_PRINT")) {
            checkPrint();
        }
    }

    public void checkPrint() {
        // The state text shows whether a printer is connected.
        if (!FireAutomaticPrinTextUtil.isConnected()) {
            mTvPrintState.setText("当前未连接打印机，请去我的-设置中连接");
            mTvPrintState.setTextColor(getResources().getColor(R.color.l_color));
        } else {
            mTvPrintState.setText("已连接打印机，将自动打印小票");
            mTvPrintState.setTextColor(getResources().getColor(R.color.text));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_small_program_printing;
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


}
