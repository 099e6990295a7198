/*
 * Lets the user switch spoken order alerts on or off, storing each choice as a boolean in shared
 * preferences. A master checkbox controls a panel that holds three per-type checkboxes. The master
 * state is read from IS_OPEN_VOICE at start and written on each tap; turning it off hides the
 * panel and sets all three type flags to false. Turning a type on also plays a sample announcement
 * through TTsPlay.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.service.TTsPlay;
import com.meltazo.shouyin.util.JarvisSharePreferencesUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.tencent.mm.opensdk.utils.Log;

public class BossPurchaseVoiceSettingActivity extends AppCompatActivity {

    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_to_home)
    CheckBox cbToHome;
    @BindView(R.id.cb_store_self)
    CheckBox cbStoreSelf;
    @BindView(R.id.cb_scan)
    CheckBox cbScan;
    @BindView(R.id.rll_voice)
    RLinearLayout rllVoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_voice_setting);
        ButterKnife.bind(this);
        // When the master flag is off, the three type flags are not read and their boxes keep
        // their layout state inside the hidden panel.
        if (JarvisSharePreferencesUtil.getBoolean(this, "IS_OPEN_VOICE")) {
            rllVoice.setVisibility(View.VISIBLE);
            cbAll.setChecked(true);
            cbToHome.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_DELIVERY_ANNOUNCEMENT"));
            cbStoreSelf.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_FLASH_ORDERS"));
            cbScan.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_RESTAURANT_SCANNING"));
        } else {
            rllVoice.setVisibility(View.GONE);
            cbAll.setChecked(false);
        }
    }

    @OnClick({R.id.img_break, R.id.cb_all, R.id.cb_to_home, R.id.cb_store_self, R.id.cb_scan})
    public void onViewClicked(View view) {
        // Logs the clicked view's id under the "testview" tag.
        Log.i("testview", view.getId() + "");
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            // The click listener runs after the checkbox has toggled, so isChecked already returns
            // the new state.
            case R.id.cb_all:
                // Turning the master on writes only IS_OPEN_VOICE; the type flags keep whatever is
                // stored, which is false after any earlier switch-off.
                if (cbAll.isChecked()) {
                    JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_OPEN_VOICE", true);
                    rllVoice.setVisibility(View.VISIBLE);
                } else {
                    JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_OPEN_VOICE", false);
                    rllVoice.setVisibility(View.GONE);
                    //关闭所有的
                    JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_DELIVERY_ANNOUNCEMENT", false);
                    JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_FLASH_ORDERS", false);
                    JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_RESTAURANT_SCANNING", false);
                }
                break;
            case R.id.cb_to_home:
                // The new state is stored on every tap, and the sample is played only when the box
                // becomes checked.
                JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_DELIVERY_ANNOUNCEMENT", cbToHome.isChecked());
                if (cbToHome.isChecked()) {
                    TTsPlay.paly("您有新的配送订单请及时处理");
                }
                break;
            case R.id.cb_store_self:
                JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_FLASH_ORDERS", cbStoreSelf.isChecked());
                if (cbStoreSelf.isChecked()) {
                    TTsPlay.paly("您有新的自提订单请及时处理");
                }
                break;
            case R.id.cb_scan:
                JarvisSharePreferencesUtil.putBoolean(BossPurchaseVoiceSettingActivity.this, "IS_RESTAURANT_SCANNING", cbScan.isChecked());
                if (cbScan.isChecked()) {
                    TTsPlay.paly("1号桌已点餐请及时上餐");
                }
                break;
        }
    }
}
