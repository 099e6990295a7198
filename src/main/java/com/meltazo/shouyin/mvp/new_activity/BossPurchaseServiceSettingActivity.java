/*
 * Service settings screen for a shop with three checkboxes. onCreate loads the current flags from
 * the server and ticks the boxes, and it hides the scan row unless the server reports that feature
 * as available. Saving requires at least one box to be ticked, sends all three flags, and closes
 * the screen when the server reports success.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetBossPurchaseIndexEntity;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 服务设置
 */
public class BossPurchaseServiceSettingActivity extends AppCompatActivity {

    @BindView(R.id.cb_to_home)
    CheckBox cbToHome;
    @BindView(R.id.cb_store_self)
    CheckBox cbStoreSelf;
    @BindView(R.id.cb_scan)
    CheckBox cbScan;
    @BindView(R.id.rl_scan)
    RelativeLayout mRlScan;

    /**
     * Taken from the intent in onCreate. Both the load and the save requests send it.
     */
    private String shopId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_seivice_setting);

        ButterKnife.bind(this);

        shopId = getIntent().getStringExtra("shopId");

        // Runs once per creation. Until the response arrives, the boxes keep their layout
        // defaults.
        getHomeMenu();
    }

    @OnClick({R.id.img_break, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_save:
                // A second tap within JarvisButtonUtils' double-click window is ignored, so the
                // save request is not sent twice.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_save)) {
                    return;
                }
                // All three boxes unticked is rejected locally, and no request is made.
                if (!cbToHome.isChecked() && !cbStoreSelf.isChecked() && !cbScan.isChecked()) {
                    Toast.makeText(this, "至少选择一项服务", Toast.LENGTH_SHORT).show();
                    return;
                }
                updateServiceType();
                break;
        }
    }

    /**
     * 保存
     */
    public void updateServiceType() {
        // The three flags go under the server's own key names, and each checkbox is paired with
        // the key shown.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // Concatenating a boolean with "" gives the text "true" or "false", so a ticked box is
        // sent as "true" rather than "1".
        map.put("IsOpenShangou", cbStoreSelf.isChecked() + "");
        map.put("IsOpenWaiSong", cbToHome.isChecked() + "");
        map.put("IsOpenFood", cbScan.isChecked() + "");
        APIRetrofit.getAPIService().updateServiceType(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {

                    // A true result from Tools.isAvailable is an unusable (null) response: there
                    // is no error text to read, so a plain save-failed message is shown.
                    if (Tools.isAvailable(entity)) {
                        ToastUtils.showToast(this, "保存失败");
                        return;
                    }

                    // Only a success value of 1 closes the screen. Any other value shows the
                    // server's error message and leaves the choices in place.
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "保存成功");
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, throwable.getMessage()));
    }

    /**
     * 获取服务配置
     */
    private void getHomeMenu() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getBossPurchaseIndexInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetBossPurchaseIndexEntity>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GetBossPurchaseIndexEntity t) {

                        // When Tools.isAvailable returns true, the response's error message is
                        // shown and the boxes are left unchanged.
                        if (Tools.isAvailable(t)) {
                            com.blankj.utilcode.utils.ToastUtils.showShortToast(t.getErrMsg());
                            return;
                        }

                        cbStoreSelf.setChecked(t.getData().isIsOpneShangGou());
                        cbToHome.setChecked(t.getData().isIsOpenWaiSong());
                        cbScan.setChecked(t.getData().isIsOpenFood());
                        // The scan row is hidden when the server reports isSiteOpenFood as false,
                        // but cbScan is still set from the loaded flag and is still saved.
                        mRlScan.setVisibility(t.getData().isSiteOpenFood() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
