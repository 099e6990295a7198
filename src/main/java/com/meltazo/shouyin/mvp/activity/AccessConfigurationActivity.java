/*
 * Screen that shows one site user and edits three role switches for that user in a shop. onCreate
 * reads the user bean and shop id from the intent, fills the labels and requests the current
 * roles, whose reply only turns switches on. The confirm button sends the switch states back, and
 * a successful save sets mRoleSaved, which makes leaving by the back button or back key also ask
 * AppManager to finish AddDelivererActivity. Both requests are signed by RXRequest.getParams, run
 * on the io scheduler and report on the main thread, and their observers are disposed in
 * onDestroy.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserlistBean;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserroleBean;
import com.meltazo.shouyin.mvp.new_entity.UpdatesiteuserroleBean;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.view.AccessSuccessfulDialog;
import com.meltazo.shouyin.view.CustomRoundImageView;
import com.meltazo.shouyin.view.switchbutton.SwitchButton;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AccessConfigurationActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.iv_rights_management_head)
    CustomRoundImageView mIvRightsManagementHead;
    @BindView(R.id.tv_site_user_type)
    TextView mTvSiteUserType;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.button_inspection)
    SwitchButton mButtonInspection;
    @BindView(R.id.button_distribution)
    SwitchButton mButtonDistribution;
    @BindView(R.id.button_meal)
    SwitchButton mButtonMeal;
    @BindView(R.id.tv_confirm_configuration)
    RTextView mTvConfirmConfiguration;
    /**
     * Taken from the "DataBean" extra in onCreate; initUI and both requests dereference it without
     * a null check, so the extra is required.
     */
    private GetsiteuserlistBean.DataBean mDataBean;

    /**
     * Null when the extra is absent; getParams then drops the shopId entry rather than sending it.
     */
    private String shopId;

    /**
     * True only after the last save returned success 1; a failed or errored save sets it back to
     * false.
     */
    private boolean mRoleSaved;

    private Unbinder mUnbinder;
    /**
     * Held so onDestroy can dispose them; a second confirm overwrites saveObserver, leaving only
     * the latest save reachable there.
     */
    private BlockingBaseObserver<GetsiteuserroleBean> roleObserver;
    private BlockingBaseObserver<UpdatesiteuserroleBean> saveObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_configuration);
        mUnbinder = ButterKnife.bind(this);
        // Registered with AppManager so both back handlers can close this screen through it.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        mDataBean = ((GetsiteuserlistBean.DataBean) getIntent().getSerializableExtra("DataBean"));

        shopId = getIntent().getStringExtra("shopId");
        initUI();
        getsiteuserrole();
    }

    public void initUI() {
        mTvTitle.setText("权限配置");

        // With no head image the user type text is shown instead; with one, only the
        // circle-cropped image is loaded and the type label keeps its layout text.
        if (mDataBean.getHeadImg().toString().trim().isEmpty()) {
            mTvSiteUserType.setText(mDataBean.getSiteUserType());
        } else {
            Glide.with(AccessConfigurationActivity.this).load(mDataBean.getHeadImg())
                    .apply(RequestOptions
                            .bitmapTransform(new CropCircleTransformation()))
                    .into(mIvRightsManagementHead);
        }

        mTvName.setText("名称：" + mDataBean.getName());
        mTvPhone.setText("电话：" + mDataBean.getMobile());
        mTvShop.setText("所属门店：" + mDataBean.getShopName());

        mTvConfirmConfiguration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatesiteuserrole();

            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a successful save AppManager is also asked to finish AddDelivererActivity
                // before this screen.
                if (mRoleSaved) {
                    AppManager.getAppManager(AccessConfigurationActivity.this).finishActivity(AddDelivererActivity.class);
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                } else {
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                }
            }
        });

    }

    public void getsiteuserrole() {

        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("siteUserId", mDataBean.getSiteUserId() + "");

        APIRetrofit.getAPIService().getsiteuserrole(RXRequest.getParams(params, AccessConfigurationActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roleObserver = new BlockingBaseObserver<GetsiteuserroleBean>() {
                    @Override
                    public void onNext(GetsiteuserroleBean bean) {
                        // Only a success value of 1 is applied; any other reply leaves the
                        // switches as they are, with no message.
                        if (bean.getSuccess() == 1) {
                            // Flags only ever switch on; a false flag leaves the switch in its
                            // layout state rather than unchecking it.
                            if (bean.getData().isIsShanGou()) {
                                mButtonInspection.setChecked(true);
                            }
                            if (bean.getData().isIsWaiSong()) {
                                mButtonDistribution.setChecked(true);
                            }
                            if (bean.getData().isIsFood()) {
                                mButtonMeal.setChecked(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    /**
     * Unchecked switches are left out rather than sent as 0. Example: only the inspection switch
     * on gives shopId, siteUserId and isShanGou=1, plus the fields getParams adds and the sign.
     */
    public void updatesiteuserrole() {

        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("siteUserId", mDataBean.getSiteUserId() + "");

        if (mButtonInspection.isChecked()) {
            params.put("isShanGou", "1");
        }

        if (mButtonDistribution.isChecked()) {
            params.put("isWaiSong", "1");
        }

        if (mButtonMeal.isChecked()) {
            params.put("isFood", "1");
        }

        APIRetrofit.getAPIService().updatesiteuserrole(RXRequest.getParams(params, AccessConfigurationActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveObserver = new BlockingBaseObserver<UpdatesiteuserroleBean>() {
                    @Override
                    public void onNext(UpdatesiteuserroleBean bean) {
                        if (bean.getSuccess() == 1) {
                            mRoleSaved = true;

                            // A new dialog is built for each successful save, so repeated confirms
                            // each show one.
                            AccessSuccessfulDialog mAccessSuccessfulDialog = new AccessSuccessfulDialog(AccessConfigurationActivity.this);
                            mAccessSuccessfulDialog.show();
                        } else {
                            mRoleSaved = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                        mRoleSaved = false;
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops a late reply from touching the view fields that unbind sets to
        // null below.
        if (roleObserver != null) {
            roleObserver.dispose();
        }
        if (saveObserver != null) {
            saveObserver.dispose();
        }
        mUnbinder.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same AppManager logic as mBtnBack; super.onKeyDown is not called
        // for it, so the default back handling does not start.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRoleSaved) {
                AppManager.getAppManager(this).finishActivity(AddDelivererActivity.class);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            } else {
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
