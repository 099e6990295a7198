/*
 * Shows the installed version name next to a version stored in shared preferences and, when the
 * two differ, offers an upgrade button that opens the update dialog of UpdateVersionService.
 * onCreate binds the views, registers the activity with AppManager, sets the title and runs
 * initData, which decides which of the two status views stays visible. onDestroy unregisters the
 * activity.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.service.UpdateVersionService;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.Utils;

/**
 * 检查更新
 */
public class UpdateActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.bt_current_code)
    TextView btCurrentCode;
    @BindView(R.id.tv_current_code)
    TextView tvCurrentCode;

    private String versionName;
    private String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // Binding must come after setContentView, because the fields are looked up in that layout;
        // initUI and initData rely on them being set.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initUI();
        initData();
    }

    private void initUI() {
        tvTitle.setText("检查更新");
    }

    /**
     * The installed version name is compared with the one stored under "version_current". No
     * stored version, or exact string equality, counts as up to date, so "1.2" and "1.2.0" are
     * treated as different.
     */
    private void initData() {
        versionName = Utils.getVersionName(this);
        tvVersionCode.setText(versionName);

        version = getVersionCurrent();//获取存储的版本

        if (version.length() == 0 || versionName.equals(version)) {
            tvCurrentCode.setText("当前为最新版本");
            btCurrentCode.setVisibility(View.GONE);
        } else {
            // Only one of the two status views stays visible: for example, installed "1.0" and
            // stored "1.1" shows the button as 升级至1.1版本 and hides the status text.
            btCurrentCode.setText("升级至" + version + "版本");
            tvCurrentCode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_back, R.id.bt_current_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.bt_current_code:
                boolean checkResult;
                // Repeats initData's test with null checks added; when the test fails, the dialog
                // below reports that the app is already current.
                if (versionName != null && versionName.length() != 0 && version != null && version.length() != 0
                        && !versionName.equals(version)) {
                    UpdateVersionService versionService = new UpdateVersionService(this);
                    versionService.showNewVersionDialog(this);
                    checkResult = true;
                } else {
                    checkResult = false;
                }

                if (!checkResult) {
                    new AlertDialog.Builder(this)
                            .setMessage("当前已是最新版本")
                            .setPositiveButton("确定", null)
                            .show();
                }
                break;
        }
    }

    // 获取存储的版本 用于判断更新
    private String getVersionCurrent() {
        // Reads the private preferences file "SP". An absent key yields the empty default, which
        // initData shows as up to date.
        SharedPreferences SP = getSharedPreferences("SP", MODE_PRIVATE);
        return SP.getString("version_current", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
