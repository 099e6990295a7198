/*
 * Runs the mini-program settings screen for one shop. It reads the shop id and three feature flags
 * from the launching Intent, shows only the rows for enabled features, and restores the switches
 * from JarvisSharePreferencesUtil. It then loads the delivery hours from the server through
 * getShopTime. Each switch writes its preference as soon as it is toggled, and announcement
 * switches play a sample line. Saving through tv_ok checks the time fields when the takeout switch
 * is on, then sends the takeout switch request and the hours request. The key IS_WHETHER_OPEN_SEND
 * is written from three places: the takeout switch, the loaded server data and a successful switch
 * request.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShopTimeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.UpdatesiteuserroleBean;
import com.meltazo.shouyin.service.TTsPlay;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.FireAutomaticPrinTextUtil;
import com.meltazo.shouyin.util.JarvisSharePreferencesUtil;
import com.meltazo.shouyin.util.SoftKeyboardStateHelper;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.switchbutton.SwitchButton;
import com.orhanobut.hawk.Hawk;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 小程序设置
 */
public class SmallProgramSetUpActivity extends AppCompatActivity implements SwitchButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * Holds the ButterKnife binding made in onCreate, released in onDestroy.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.button_take_out)
    SwitchButton mButtonTakeOut;

    @BindView(R.id.button_inspection_report)
    SwitchButton mButtonInspectionReport;

    @BindView(R.id.button_order_broadcast)
    SwitchButton mButtonOrderBroadcast;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.button_canteen_calling)
    SwitchButton mButtonCanteenCalling;

    @BindView(R.id.et_waiting_time_payment)
    EditText mEtWaitingTimePayment;

    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;


    /**
     * Comes from the "shopId" Intent extra in initUI and is sent with every request, so it is null
     * if the extra was not supplied.
     */
    private String shopId;

    @BindView(R.id.ll_deliver_rule)
    LinearLayout rlDeliverRule;

    @BindView(R.id.rl_send_voice)
    RRelativeLayout mRlSendVoice;
    @BindView(R.id.rl_send)
    RRelativeLayout mRlSend;
    @BindView(R.id.rl_purchase_voice)
    RRelativeLayout mRlPurchaseVoice;
    @BindView(R.id.rl_sweep_voice)
    RRelativeLayout mRlSweepVoice;
    @BindView(R.id.tv_voice)
    TextView mTvVoice;

    @BindView(R.id.view_1)
    ImageView mView1;
    @BindView(R.id.view_2)
    ImageView mView2;
    @BindView(R.id.view_3)
    ImageView mView3;
    @BindView(R.id.view_4)
    ImageView mView4;

    /**
     * These flags are set once from Intent extras and decide which rows are visible; isOpenWaisong
     * also gates the delivery rule row when the takeout switch changes.
     */
    private boolean isOpenWaisong;
    private boolean isOpenShanGou;
    private boolean isOpenFood;

    /**
     * Filled from trimmed field text only in the save path of onClick, just before validation.
     */
    private String mTimePayment, mTimeRecive;

    /**
     * Holds the seven weekday boxes in Monday-to-Sunday order, matching the keys built in onClick;
     * cbAll is kept out so it can drive the others.
     */
    private List<CheckBox> listCheck = new ArrayList<>();

    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_01)
    CheckBox cb01;
    @BindView(R.id.cb_02)
    CheckBox cb02;
    @BindView(R.id.cb_03)
    CheckBox cb03;
    @BindView(R.id.cb_04)
    CheckBox cb04;
    @BindView(R.id.cb_05)
    CheckBox cb05;
    @BindView(R.id.cb_06)
    CheckBox cb06;
    @BindView(R.id.cb_07)
    CheckBox cb07;

    @BindView(R.id.et_start_time)
    REditText etStartTime;
    @BindView(R.id.et_end_time)
    REditText etEndTime;
    @BindView(R.id.et_auto_receive)
    EditText etAutoReceive;
    @BindView(R.id.button_send_print)
    SwitchButton mButtonSendPrint;
    @BindView(R.id.rl_send_print)
    RRelativeLayout mRlSendPrint;
    @BindView(R.id.tv_send_print_state)
    TextView mTvSendPrintState;

    /**
     * Field whose focus is cleared when the soft keyboard closes; onFocusChange only ever assigns
     * the payment wait field here.
     */
    private EditText publicEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding finds views in it, and
        // initUI uses the bound views, so it runs last.
        setContentView(R.layout.activity_small_program);
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        // Keeps the soft keyboard hidden when the screen first opens, even though it contains text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        initUI();

    }

    public void initUI() {
        mTvTitle.setText("设置");
        mTvOk.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
        mTvOk.setVisibility(View.VISIBLE);
        mTvOk.setText("保存");

        // Order matters: the day count in getShopTime and the check-all loop both walk this list.
        listCheck.add(cb01);
        listCheck.add(cb02);
        listCheck.add(cb03);
        listCheck.add(cb04);
        listCheck.add(cb05);
        listCheck.add(cb06);
        listCheck.add(cb07);

        shopId = getIntent().getStringExtra("shopId");
        // getBooleanExtra defaults to false, so a missing extra hides its rows.
        isOpenWaisong = getIntent().getBooleanExtra("IsOpenWaisong", false);
        isOpenShanGou = getIntent().getBooleanExtra("IsOpenShanGou", false);
        isOpenFood = getIntent().getBooleanExtra("IsOpenFood", false);


        if (isOpenWaisong) {
            mRlSendVoice.setVisibility(View.VISIBLE);
            mRlSend.setVisibility(View.VISIBLE);
            mRlSendPrint.setVisibility(View.VISIBLE);

            // The state is restored before the listener is attached below, so restoring it does
            // not fire a write or a printer check.
            mButtonSendPrint.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "SMALL_PROGRAM_SEND_PRINT"));

            if (JarvisSharePreferencesUtil.getBoolean(this, "SMALL_PROGRAM_SEND_PRINT")) {
                //检测打印机状态
                checkPrint();
            }

        }
        if (isOpenShanGou) {
            mRlPurchaseVoice.setVisibility(View.VISIBLE);
        }
        if (isOpenFood) {
            mRlSweepVoice.setVisibility(View.VISIBLE);
        }
        if (isOpenFood || isOpenShanGou || isOpenWaisong) {
            mTvVoice.setVisibility(View.VISIBLE);
        }


        // The saved states are applied before the listeners are attached, so restoring does not
        // rewrite preferences or play the sample announcements.
        mButtonInspectionReport.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_FLASH_ORDERS"));
        mButtonOrderBroadcast.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_DELIVERY_ANNOUNCEMENT"));
        mButtonCanteenCalling.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_RESTAURANT_SCANNING"));
        mButtonTakeOut.setChecked(JarvisSharePreferencesUtil.getBoolean(this, "IS_WHETHER_OPEN_SEND"));

        mButtonTakeOut.setOnCheckedChangeListener(this);
        mButtonInspectionReport.setOnCheckedChangeListener(this);
        mButtonOrderBroadcast.setOnCheckedChangeListener(this);
        mButtonCanteenCalling.setOnCheckedChangeListener(this);


        // The delivery rule row needs both the stored takeout switch and the delivery feature
        // flag.
        if (JarvisSharePreferencesUtil.getBoolean(this, "IS_WHETHER_OPEN_SEND") && isOpenWaisong) {
            rlDeliverRule.setVisibility(View.VISIBLE);
        }


        // Only a stored value is shown, and the cursor is placed after it so typing continues at
        // the end.
        if (JarvisSharePreferencesUtil.getString(this, "WAITING_TIME_PAYMENT") != null) {
            mEtWaitingTimePayment.setText(JarvisSharePreferencesUtil.getString(this, "WAITING_TIME_PAYMENT"));

            mEtWaitingTimePayment.setSelection(mEtWaitingTimePayment.length());


        }

        // Watches mLinearLayout for keyboard open and close; only closing has work to do.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(mLinearLayout);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            //监听软键盘关闭
            @Override
            public void onSoftKeyboardClosed() {
                // Stays null until the payment wait field has gained focus once.
                if (publicEditText != null) {
                    publicEditText.clearFocus();
                }

            }
        });

        //小版标小票打印
        mButtonSendPrint.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Stored at once, without waiting for the save button.
            JarvisSharePreferencesUtil.putBoolean(this, "SMALL_PROGRAM_SEND_PRINT", isChecked);

            if (isChecked) {
                //检测打印机状态
                checkPrint();
            } else {
                mTvSendPrintState.setText("关闭后将无法自动打印小票");
                mTvSendPrintState.setTextColor(getResources().getColor(R.color.text));
            }

        });

        // Runs last, so when takeout is open on the server, its response replaces the payment wait
        // text restored above, along with the other time fields.
        getShopTime();
    }

    /**
     * 检测打印机状态
     */
    public void checkPrint() {
        // The hint shows whether a printer is connected.
        if (!FireAutomaticPrinTextUtil.isConnected()) {
            // Shown when auto-print is on but no printer is connected, pointing the user to the
            // settings screen.
            mTvSendPrintState.setText("当前未连接打印机，请去我的-设置中连接");
            mTvSendPrintState.setTextColor(getResources().getColor(R.color.l_color));
        } else {
            mTvSendPrintState.setText("已连接打印机，将自动打印小票");
            mTvSendPrintState.setTextColor(getResources().getColor(R.color.text));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view binding made in onCreate.
        mUnbinder.unbind();
    }

    //如果软键盘已显示，则隐藏
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Activity.onTouchEvent only receives touches that no view consumed, so a tap on empty
        // space hides the keyboard.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// 点击控件外收起键盘
            // Guards against a touch when nothing has focus, or when the focused view is not
            // attached to a window.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Bound to all eight boxes, but only cb_all does anything; the setChecked calls below re-enter
     * this method for the day ids, which fall through the switch unchanged.
     */
    @OnCheckedChanged({R.id.cb_all, R.id.cb_01, R.id.cb_02, R.id.cb_03,
            R.id.cb_04, R.id.cb_05, R.id.cb_06, R.id.cb_07})
    public void onRadioCheck(CompoundButton view, boolean ischeck) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Checking cbAll checks all seven days; unchecking it clears all seven.
                if (ischeck) {
                    for (CheckBox checkBox : listCheck) {
                        checkBox.setChecked(true);
                    }
                } else {
                    for (CheckBox checkBox : listCheck) {
                        checkBox.setChecked(false);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_ok, R.id.rl_deliver_rule, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Validation runs only when takeout is switched on. Payment wait must be 20 to 120
                // minutes inclusive, so "20" and "120" pass while "19" is rejected. Auto-receive
                // must be 15 to 30 days inclusive, so "31" is rejected.
                if (mButtonTakeOut.isChecked()) {
                    mTimePayment = mEtWaitingTimePayment.getText().toString().trim();
                    mTimeRecive = etAutoReceive.getText().toString().trim();
                    if (mTimePayment.isEmpty()) {
                        ToastUtils.showToast(this, "请输入等待支付时间");
                        return;
                    } else {
                        if (20 > Integer.parseInt(mTimePayment)) {
                            ToastUtils.showToast(this, "等待支付时间不可少于20分钟");
                            return;
                        }
                        if (120 < Integer.parseInt(mTimePayment)) {
                            ToastUtils.showToast(this, "等待支付时间不可大于120分钟");
                            return;
                        }
                    }

                    if (mTimeRecive.isEmpty()) {
                        ToastUtils.showToast(this, "请输入自动收货时间");
                        return;
                    } else {
                        if (15 > Integer.parseInt(mTimeRecive)) {
                            ToastUtils.showToast(this, "自动收货时间时间不可少于15天");
                            return;
                        }
                        if (30 < Integer.parseInt(mTimeRecive)) {
                            ToastUtils.showToast(this, "自动收货时间时间不可大于30天");
                            return;
                        }
                    }

                    // The business hours are only checked for being non-empty; their format and
                    // order are not compared here.
                    if (TextUtils.isEmpty(etStartTime.getText())) {
                        ToastUtils.showToast(this, "营业开始时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etEndTime.getText())) {
                        ToastUtils.showToast(this, "营业结束时间不能为空");
                        return;
                    }


                    // The switch request and the hours request are sent independently and in this
                    // order. The "saved" toast comes only from the switch request's success, and
                    // the hours request reports only a failure.
                    updateShopWaiSong(true);

                    // Each weekday is sent as "1" or "0"; for example, with only cb01 and cb07
                    // checked, Monday and Sunday are "1" and the other five are "0".
                    HashMap<String, String> map = new HashMap<>();
                    map.put("WaitPayTime", mTimePayment);
                    map.put("WaitSuccessTime", mTimeRecive);

                    // These take the field text as typed, without trimming, unlike the two numeric
                    // values above.
                    map.put("StartSendTime", etStartTime.getText().toString());
                    map.put("EndSendTime", etEndTime.getText().toString());

                    map.put("Monday", cb01.isChecked() ? "1" : "0");
                    map.put("Tuesday", cb02.isChecked() ? "1" : "0");
                    map.put("Wednesday", cb03.isChecked() ? "1" : "0");
                    map.put("Thursday", cb04.isChecked() ? "1" : "0");
                    map.put("Friday", cb05.isChecked() ? "1" : "0");
                    map.put("Saturday", cb06.isChecked() ? "1" : "0");
                    map.put("Sunday", cb07.isChecked() ? "1" : "0");

                    updateShopTime(map);


                } else {
                    // With takeout off, the payment wait text is stored locally without checks,
                    // and the toast appears right away rather than after the switch request
                    // answers.
                    JarvisSharePreferencesUtil.putString(this, "WAITING_TIME_PAYMENT", mEtWaitingTimePayment.getText().toString());
                    updateShopWaiSong(false);
                    ToastUtils.showToast(this, "设置保存成功\n外卖已关闭");

                }

                break;
            case R.id.rl_deliver_rule:
                // Opens the delivery rule screen for the same shop.
                Intent intent = new Intent(this, MiniProgramDeliverRulerActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.btn_back:
                AppManager.getAppManager(this).finishActivity();
                break;


        }
    }


    /**
     * Opening sends shopId plus useWaiSong "1"; closing sends only shopId, with no useWaiSong key.
     * On a success value of 1 it stores the switch state and shows the saved toast.
     */
    public void updateShopWaiSong(boolean isOpen) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shopId", shopId);
        if (isOpen) {
            paramsMap.put("useWaiSong", "1");
        }


        // The parameters are wrapped by RXRequest.getParams; the call runs on the io scheduler and
        // delivers its result on the main thread so views can be touched.
        APIRetrofit.getAPIService().updateshopwaisong(RXRequest.getParams(paramsMap, SmallProgramSetUpActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<UpdatesiteuserroleBean>() {
                    @Override
                    public void onNext(UpdatesiteuserroleBean updatesiteuserroleBean) {
                        if (updatesiteuserroleBean.getSuccess() == 1) {
                            // Reads the switch as it is when the response arrives, not the isOpen
                            // argument it was sent with.
                            JarvisSharePreferencesUtil.putBoolean(SmallProgramSetUpActivity.this, "IS_WHETHER_OPEN_SEND", mButtonTakeOut.isChecked());
                            ToastUtils.showToast(SmallProgramSetUpActivity.this, "设置保存成功");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors surface only as a short toast with the
                        // throwable's message.
                        com.blankj.utilcode.utils.ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    /**
     * 修改营业时间
     */

    public void updateShopTime(HashMap<String, String> map) {

        // shopId is added only when the Hawk value "siteusertype" equals the string "3"; a null or
        // non-String stored value never matches.
        Object siteUserType = Hawk.get("siteusertype");
        if ("3".equals(siteUserType)) {

            map.put("shopId", shopId);
        }


        APIRetrofit.getAPIService()
                .updataShopTime(RXRequest.getParams(map, SmallProgramSetUpActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // When Tools.isAvailable returns true for the response, nothing else happens.
                    if (Tools.isAvailable(result)) {
                        return;
                    }
                    // Only a failure is reported here; the success toast comes from
                    // updateShopWaiSong.
                    if (result.getSuccess() != 1) {
                        ToastUtils.showToast(SmallProgramSetUpActivity.this, "营业时间保存失败");
                    }


                }, mThrowable -> {
                    com.blankj.utilcode.utils.ToastUtils.showShortToast(mThrowable.getMessage());
                });
    }


    /**
     * 获取营业时间
     */
    public void getShopTime() {

        // Loads the stored takeout switch, delivery times and weekdays for shopId and copies them
        // into the form.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);

        APIRetrofit.getAPIService().getShopTime(RXRequest.getParams(map, SmallProgramSetUpActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShopTimeEntity>() {
                    @Override
                    public void accept(ShopTimeEntity shopTimeEntity) throws Exception {
                        if (Tools.isAvailable(shopTimeEntity)) {
                            return;
                        }

                        if (shopTimeEntity.getSuccess() == 1) {
                            ShopTimeEntity.DataBean data = shopTimeEntity.getData();
                            // The server value overwrites the locally stored takeout switch,
                            // although the switch view itself is not changed here.
                            JarvisSharePreferencesUtil.putBoolean(SmallProgramSetUpActivity.this, "IS_WHETHER_OPEN_SEND", data.isIsOpenWaisong());


                            // The fields are filled only when takeout is open; appending to ""
                            // turns the numeric times into text.
                            if (data.isIsOpenWaisong() == true) {
                                rlDeliverRule.setVisibility(View.VISIBLE);
                                mEtWaitingTimePayment.setText(data.getWaitPayTime() + "");
                                etAutoReceive.setText(data.getWaitSuccessTime() + "");
                                etStartTime.setText(data.getStartSendTime());
                                etEndTime.setText(data.getEndSendTime());

                                // Each setChecked re-enters onRadioCheck, which ignores the day
                                // ids.
                                cb01.setChecked(data.isMonday());
                                cb02.setChecked(data.isTuesday());
                                cb03.setChecked(data.isWednesday());
                                cb04.setChecked(data.isThursday());
                                cb05.setChecked(data.isFriday());
                                cb06.setChecked(data.isSaturday());
                                cb07.setChecked(data.isSunday());

                                // Counts the checked days so cbAll reflects a full week; for
                                // example, all seven from the server gives num 7 and cbAll is
                                // checked.
                                int num = 0;
                                for (CheckBox checkBox : listCheck) {
                                    if (checkBox.isChecked()) {
                                        num++;
                                    }
                                }
                                if (num == 7) {
                                    // Checking cbAll re-enters onRadioCheck, which checks all
                                    // seven again, so nothing changes; with fewer than seven days
                                    // cbAll is left as it was.
                                    cbAll.setChecked(true);
                                }
                            } else {
                                // Hides the delivery rule row when the server reports takeout
                                // closed.
                                rlDeliverRule.setVisibility(View.GONE);
                            }


                        }


                    }
                }, mThrowable -> {
                    com.blankj.utilcode.utils.ToastUtils.showShortToast(mThrowable.getMessage());
                });

    }

    /**
     * Wired both through the ButterKnife annotation and the interface; only the payment wait field
     * is handled.
     */
    @OnFocusChange(R.id.et_waiting_time_payment)
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus is ignored, so publicEditText keeps the last focused field.
        if (!hasFocus)
            return;
        switch (v.getId()) {
            case R.id.et_waiting_time_payment:
                publicEditText = mEtWaitingTimePayment;
                break;

        }
    }


    /**
     * Handles the four SwitchButtons registered in initUI. Each writes its preference immediately,
     * and turning an announcement switch on plays a sample line through TTsPlay.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.button_take_out:
                // Written before any save, so the stored takeout state can differ from the server
                // until tv_ok succeeds; the rule row appears only if the delivery feature flag is
                // also on.
                JarvisSharePreferencesUtil.putBoolean(this, "IS_WHETHER_OPEN_SEND", isChecked);
                if (isChecked) {
                    if (isOpenWaisong) {
                        rlDeliverRule.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlDeliverRule.setVisibility(View.GONE);
                }


                break;

            case R.id.button_inspection_report:
                JarvisSharePreferencesUtil.putBoolean(this, "IS_FLASH_ORDERS", isChecked);
                if (isChecked) {
                    // Plays the flash-order acceptance announcement as a sample when the switch is
                    // turned on.
                    TTsPlay.paly("您有新的快购订单需要验收");

                }
                break;
            case R.id.button_order_broadcast:
                JarvisSharePreferencesUtil.putBoolean(this, "IS_DELIVERY_ANNOUNCEMENT", isChecked);
                if (isChecked) {
                    // Plays the delivery-order announcement as a sample.
                    TTsPlay.paly("您有新的外送订单需要配送");
                }
                break;
            case R.id.button_canteen_calling:
                JarvisSharePreferencesUtil.putBoolean(this, "IS_RESTAURANT_SCANNING", isChecked);
                if (isChecked) {

                    // Plays the table-order announcement as a sample.
                    TTsPlay.paly("1号桌已点餐，请及时上餐");
                }
                break;

            default:
                break;
        }

    }
}
