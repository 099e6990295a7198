/*
 * Drives one camera scanning screen that serves many cashier tasks, picked by the qrcode_caputer
 * extra held in captureType. onCreate reads the launch extras. onResume restarts the camera with
 * resultCallback and relabels the views for that type. Each decoded code plays a sound and goes to
 * setProcessingResults, which branches on captureType to a request, an EventBus post, a returned
 * result or another screen. Payment branches share one polling scheme: startDate is stamped when
 * the order is created, and status is re-requested every 2000 ms on myHandler until success or
 * until more than looperTime has passed.
 */
package com.meltazo.shouyin.mvp.new_activity.scanning;

import android.app.AlertDialog;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.ScanCallback;
import cn.bertsir.zbar.view.ScanView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.BindInternetPrinterDialog;
import com.meltazo.shouyin.entity.AcquirePayEntity;
import com.meltazo.shouyin.entity.BindInternetPrinterEntity;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.GetQrcodeInfoEntity;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.entity.MemberConsumeEntity;
import com.meltazo.shouyin.entity.MemberInfoEntity;
import com.meltazo.shouyin.entity.MemberRechargeAndConsumeEntity;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.entity.OtherCardEntity;
import com.meltazo.shouyin.entity.PayStateEntity;
import com.meltazo.shouyin.entity.PreAuthoOrderEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.activity.HandinputNumberActivity;
import com.meltazo.shouyin.mvp.activity.HexiaoJiluActivity;
import com.meltazo.shouyin.mvp.activity.KaQuanDetailNewActivity;
import com.meltazo.shouyin.mvp.activity.MemberPayStateActivity;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityActivity;
import com.meltazo.shouyin.mvp.new_activity.BingingsActivity;
import com.meltazo.shouyin.mvp.new_activity.NewMemberToPayActivity;
import com.meltazo.shouyin.mvp.new_activity.OrderDetailActivity;
import com.meltazo.shouyin.mvp.new_activity.PreAuthoOrderActivity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.KouBeiTicktEntity;
import com.meltazo.shouyin.popu.BindingCodePopu;
import com.meltazo.shouyin.popu.BingingServicePopu;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.BasedDialog;
import com.meltazo.shouyin.view.LoadingDialog;
import com.taobao.weex.bridge.JSCallback;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * The views below are injected by ButterKnife.bind in onCreate and released through mUnbinder in
 * onDestroy, so they are only usable between those two calls. The labels and visibility of most of
 * them are reset for the current captureType each time onResume runs.
 */
public class NewScanningActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.capture_mask_left)
    ImageView mCaptureMaskLeft;
    @BindView(R.id.capture_crop_view)
    RelativeLayout mCaptureCropView;
    @BindView(R.id.capture_mask_right)
    ImageView mCaptureMaskRight;
    @BindView(R.id.capture_mask_bottom)
    ImageView mCaptureMaskBottom;
    @BindView(R.id.rl_capture)
    RelativeLayout mRlCapture;
    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.capture_container)
    RelativeLayout mCaptureContainer;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.btn_shurulajuanma)
    Button mBtnShurulajuanma;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.ll_add_erweima)
    LinearLayout mLlAddErweima;
    @BindView(R.id.tv_realmoney_capture)
    TextView mTvRealmoneyCapture;
    @BindView(R.id.iv_make_fukuanma_capture)
    ImageView mIvMakeFukuanmaCapture;
    @BindView(R.id.tv_make_shoukuanma)
    TextView mTvMakeShoukuanma;
    @BindView(R.id.ll_huiyuan_code)
    LinearLayout mLlHuiyuanCode;
    @BindView(R.id.arl_binding)
    AutoRelativeLayout mArlBinding;
    @BindView(R.id.shurulajuanma)
    AutoRelativeLayout mShurulajuanma;
    @BindView(R.id.btn_binging)
    Button mBtnBinging;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    /**
     * Camera feed that decodes codes. It is started with resultCallback in onResume and in the
     * restart paths, and stopped in onPause, in onDestroy and before a printer dialog opens.
     */
    @BindView(R.id.cp_scanning)
    CameraPreview mCpScanning;
    /**
     * Overlay frame whose scan line is styled and started in initVoid, then paused and resumed
     * together with the activity.
     */
    @BindView(R.id.sv_scanning)
    ScanView mSvScanning;

    /**
     * Selects the task for this screen. It is read once in initVoid from the qrcode_caputer extra,
     * then used by onResume for labels, by setProcessingResults for dispatch, and by the payment
     * callbacks to add the ER_HOT_CODE extras.
     */
    private int captureType;
    /**
     * Amount string from the realMoney extra. Most payment methods return without a request when
     * it is empty, and several onResume cases show it, formatted by caveTwo.
     */
    private String realMoney;

    /**
     * Bounds of the current payment poll: startDate is stamped when a payment request succeeds,
     * and endDate on each status response that is not yet successful. Their difference in
     * milliseconds is compared with looperTime.
     */
    private Date startDate;
    private Date endDate;

    private Unbinder mUnbinder;
    private LoadingDialog loadingDialog;
    private SoundPool soundPool;
    /**
     * Last non-empty scanned text, stored by setProcessingResults; the branches receive the text
     * as a parameter.
     */
    private String mScanResults;
    /**
     * Installment extras hua_bei_qi_shu and hua_bei_qi_charge. When non-empty, toScanPayMoney
     * sends them as CheckLaterNm and Charge, and onClick forwards them to the QR payment fragment;
     * a non-null count also changes the hint in onResume.
     */
    private String mPeriods;
    private String huabeiChage;
    /**
     * Sub-mode for SERVICE_BINGING_QR, compared with code, product, product_two and yanhuo. Any
     * other value, null included, takes the device-binding branch in both onResume and
     * setProcessingResults, and transferValue posts it unchanged.
     */
    private String bingType;
    private String mWriteOffType;
    /**
     * Delay in milliseconds for the message 1 sent to myHandler after failed lookups and rejected
     * payments.
     */
    public int timeDelay = 3000;
    /**
     * Order id from the OrderID extra (capital ID), sent as FromOrderID only by ER_HOT_CODE
     * payments in toScanPayMoney.
     */
    private String mOrderID;
    /**
     * Set by getMemberInfo on a successful lookup. showLessDialog reads its member fields from
     * here rather than from a parameter, so that dialog depends on this field being filled first.
     */
    private MemberInfoEntity memberInfoEntity;


    //保存传递过来的备注信息
    private String beizhu;
    /**
     * Value of the FromOrderID extra. toMemberScanPayMoney sends nothing when it is empty.
     */
    private String fromOrderID;
    /**
     * Static, so it must be assigned before this screen is opened with type WEEX_SCAN_CODE, and it stays set
     * after the screen closes. It is only invoked when not null.
     */
    public static JSCallback mJSCallback;
    /**
     * Builder of whichever member dialog was opened last. showMemberInfoDialog and showLessDialog
     * each replace it, and their click handlers reach the dialog through it.
     */
    private BasedDialog.Builder mDilogB;
    /**
     * Poll timeout in milliseconds: a pending status response that arrives more than 30000 ms
     * after startDate ends the poll. onDestroy sets it to 0, so the next pending response closes
     * the dialog and returns without opening any screen.
     */
    private long looperTime = 30000;

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it is bound to the main looper and the retry runnables posted to it run there. Its
     * handleMessage only defers to the base Handler.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Looks up a scanned service code by user code with type 1. When Tools.isAvailable reports
     * false for the response, it shows BingingServicePopu anchored to the bottom of rl_capture.
     * Request errors are swallowed, so a failed lookup leaves the scanner as it was.
     */
    private void getServiceInfo(String userCode) {

        Map<String, String> params = new HashMap<>();
        params.put("usercode", userCode);
        params.put("type", "1");
        Observable<GetQrcodeInfoEntity> observable = APIRetrofit.getAPIService().getQrcodeInfo(RXRequest.getParams(params, NewScanningActivity.this));

        // Work is subscribed on the io scheduler and delivered on the main thread, as in every
        // request in this class, so the callbacks may touch views and start activities directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetQrcodeInfoEntity>() {
                    @Override
                    public void accept(GetQrcodeInfoEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        BingingServicePopu popu = new BingingServicePopu(NewScanningActivity.this, entity, userCode);
                        popu.showAtLocation((View) findViewById(R.id.rl_capture), Gravity.BOTTOM, 0, 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Same getQrcodeInfo lookup as getServiceInfo but without the type parameter, and it shows
     * BindingCodePopu instead. The SERVICE_BINGING_QR code branch reaches it with the user code
     * taken from the scanned URL.
     */
    private void getCodeInfo(String userCode) {
        Map<String, String> params = new HashMap<>();
        params.put("usercode", userCode);
        Observable<GetQrcodeInfoEntity> observable = APIRetrofit.getAPIService().getQrcodeInfo(RXRequest.getParams(params, NewScanningActivity.this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetQrcodeInfoEntity>() {
                    @Override
                    public void accept(GetQrcodeInfoEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        BindingCodePopu popu = new BindingCodePopu(NewScanningActivity.this, entity, userCode);
                        popu.showAtLocation((View) findViewById(R.id.rl_capture), Gravity.BOTTOM, 0, 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Registers with AppManager, through which most exits below finish this screen. The Symbol
     * values are static settings of the zbar library, assigned before onResume starts the camera,
     * so they stay in effect for later scans in the process.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scanning);
        AppManager.getAppManager(getApplication()).addActivity(this);
        mUnbinder = ButterKnife.bind(this);
        Symbol.scanType = 3;
        Symbol.scanFormat = 13;
        Symbol.is_only_scan_center = false;
        // Must follow ButterKnife.bind, since initVoid uses the bound scan views and starts their
        // animation.
        initVoid();
    }


    /**
     * Prepares the beep, starts the overlay animations and copies the launch extras into fields.
     * onResume runs after this and relies on captureType, realMoney, mPeriods and bingType being
     * read here.
     */
    public void initVoid() {


        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);//第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量
        // This is the only sound loaded into the pool, and resultCallback plays it by passing ID
        // 1.
        soundPool.load(this, R.raw.qrcode, 1); //第2个参数即为资源文件，第3个为音乐的优先级
        mSvScanning.setType(1);
        mSvScanning.startScan();


        Intent intent = getIntent();
        // A missing beizhu extra leaves beizhu null, and every request that sends the remark
        // substitutes an empty string.
        String remark = intent.getStringExtra("beizhu");
        if (remark != null) {
            this.beizhu = remark;
        }

        // Read under the key FromOrderID. onClick and payState read the same extra again straight
        // from the intent.
        fromOrderID = intent.getStringExtra("FromOrderID");
        realMoney = intent.getStringExtra("realMoney");
        // A launch without this extra behaves as the SCANCODECOLLECTION_QR scan-pay case.
        captureType = intent.getIntExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);
        mPeriods = intent.getStringExtra("hua_bei_qi_shu");
        huabeiChage = intent.getStringExtra("hua_bei_qi_charge");
        bingType = intent.getStringExtra("bing_type");
        mWriteOffType = intent.getStringExtra("write_off_type");
        mOrderID = intent.getStringExtra("OrderID");
        // Moves the scan line from the top of its parent down to 90 percent of the parent height
        // over 2500 ms, jumping back to the top each cycle. In a 1000 px tall parent it travels
        // from 0 to 900 px.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(2500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        mCaptureScanLine.startAnimation(animation);
        initlisner();
        mSvScanning.setLineColor(Color.parseColor("#0094ED"));
        mSvScanning.setCornerColor(Color.parseColor("#0094ED"));
        mSvScanning.setLineSpeed(3000);
    }

    /**
     * Wires three click listeners. The manual-entry button decides what to do from its current
     * text, which onResume set for the captureType, so a label changed in onResume must be matched
     * here or the click does nothing.
     */
    private void initlisner() {


        mBtnShurulajuanma.setOnClickListener(v -> {
            Button btn = ((Button) v);
            if (btn.getText().equals("输入卡券核销码")) {
                Intent intent1 = new Intent(NewScanningActivity.this, HandinputNumberActivity.class);
                intent1.putExtra("type", Constants.BTN_TYPR_KAQUANHEXIAO);//这里是卡券核销码返回的特定的数值
                intent1.putExtra("write_off_type", mWriteOffType);
                intent1.putExtra("tag", getIntent().getStringExtra("tag"));
                startActivity(intent1);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            } else if (btn.getText().equals("输入订单核销码")) {
                Intent intent1 = new Intent(NewScanningActivity.this, HandinputNumberActivity.class);
                // The order-verification path forwards the orderId extra, with a lower-case d,
                // which is a different key from the OrderID extra held in mOrderID.
                intent1.putExtra("type", "order_check");//这里是订单码返回的特定的数值
                intent1.putExtra("orderId", getIntent().getStringExtra("orderId"));
                startActivity(intent1);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            } else if (btn.getText().equals("输入订单号")) {
                Intent intent1 = new Intent(NewScanningActivity.this, HandinputNumberActivity.class);
                intent1.putExtra("type", Constants.BTN_TYPR_TUIKUAN);//这里是单号返回的特定的数值
                startActivity(intent1);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            } else if (btn.getText().equals("手动输入编号")) {
                //绑定打印机

                if (captureType == Constants.BIND_INTERNET_PRINTER) {
                    if (mCpScanning != null) {
                        mCpScanning.stop();
                    }
                    BindInternetPrinterDialog dialog = new BindInternetPrinterDialog(NewScanningActivity.this);
                    dialog.setConfirmOnListener(new BindInternetPrinterDialog.ConfirmOnListener() {
                        @Override
                        public void confirm(String sn, String snkey) {
                            // The camera is restarted right after the bind request is sent,
                            // without waiting for its response. If binding succeeds,
                            // bindInternetPrinter later finishes the screen.
                            bindInternetPrinter(sn, snkey);
                            if (mCpScanning != null) {
                                mCpScanning.setScanCallback(resultCallback);
                                mCpScanning.start();
                            }
                        }

                        @Override
                        public void cancel() {
                            if (mCpScanning != null) {
                                mCpScanning.setScanCallback(resultCallback);
                                mCpScanning.start();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    EventBus.getDefault().post(new BaseBean("WIFI_BINDING_NULL", ""));
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                }

            } else if (btn.getText().equals("输入预授权订单号")) {
                Intent intent1 = new Intent(NewScanningActivity.this, HandinputNumberActivity.class);
                intent1.putExtra("type", "pre_autho_input");
                startActivity(intent1);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            }

        });

        //核销记录
        mTvOk.setOnClickListener(v -> {
            // Reads the tag extra twice, so the launching intent must supply it while this label
            // is visible. xianxia opens the local verification history and keeps the scanner.
            // koubei opens the Koubei list in ContentActivity and closes the scanner. Any other
            // tag does nothing.
            Intent intent = new Intent(NewScanningActivity.this, HexiaoJiluActivity.class);
            if (getIntent().getStringExtra("tag").equals("xianxia")) {
                intent.putExtra("tag", "xianxia");
                startActivity(intent);
            }
            if (getIntent().getStringExtra("tag").equals("koubei")) {
                //在通用界面显示口碑列表
                Intent intent1 = new Intent(this, ContentActivity.class);
                intent1.putExtra("key_fragment", Constants.KOUBEIHEXIAO);
                startActivity(intent1);
                //结束扫描
                AppManager.getAppManager(getApplicationContext()).
                        finishActivity();
            }
        });

        //绑定
        mBtnBinging.setOnClickListener(v -> {
            // bingType is handed over as a sticky event rather than an intent extra, so
            // BingingsActivity can receive it when it registers with EventBus after starting.
            transferValue(bingType);
        });
    }

    private void transferValue(String bing_type) {
        // EventBus keeps this as the latest sticky String event until another String is posted
        // sticky or it is removed, so later subscribers to String also receive it.
        EventBus.getDefault().postSticky(bing_type);
        startActivity(new Intent(this, BingingsActivity.class));
    }


    /**
     * Teardown order matters for the polls. Setting looperTime to 0 makes any status response
     * arriving later close the dialog and return instead of opening a result screen. Copying
     * endDate into startDate resets the base of the elapsed-time check. The camera is stopped with
     * its flash off before the sound pool and view bindings are released.
     */
    @Override
    protected void onDestroy() {
        if (mCpScanning != null) {
            mCpScanning.setFlash(false);
            mCpScanning.stop();
        }
        soundPool.release();

        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
        startDate = endDate;
        looperTime = 0;
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Closes any visible loading dialog, which may belong to a payment still polling, then exits
     * with the custom transition.
     */
    @Override
    public void onBackPressed() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
        finishAndAnimExit();
    }

    /**
     * The camera and the overlay pause together, and onResume restarts both, so scanning runs only
     * while the screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mCpScanning != null) {
            mCpScanning.stop();
        }
        mSvScanning.onPause();
    }

    /**
     * The result callback is attached again on every resume. The switch then relabels the shared
     * layout: each case sets only what it changes, and a type with no case keeps the layout
     * defaults.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCpScanning != null) {
            mCpScanning.setScanCallback(resultCallback);
            mCpScanning.start();
        }
        mSvScanning.onResume();
        switch (captureType) {
            // MEMBER_CONSUME_NEW shares the scan-pay labels, but setProcessingResults sends it to
            // memberScanConsume instead of toScanPayMoney.
            case Constants.MEMBER_CONSUME_NEW:
            case Constants.SCANCODECOLLECTION_QR:
                mTvTitle.setText(getResources().getString(R.string.text_saoma_pay));
                // A non-null installment count swaps in the installment hint. The amount is
                // formatted by the app's TextUtils.caveTwo, not android.text.TextUtils.
                if (mPeriods != null) {
                    mTvDescribe.setText(getResources().getString(R.string.text_describe_saoflowers));
                }
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney));
                break;
            case Constants.MEMBER_SCANCODEJIFEN_QR:
                mLlHuiyuanCode.setVisibility(View.VISIBLE);
                mTvTitle.setText("获取会员");
                mTvDescribe.setVisibility(View.GONE);
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                break;
            case Constants.PRE_AUTHO_MONEY:
                mTvDescribe.setText("请对准顾客的微信/支付宝付款码");
                mTvTitle.setText("收款");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney));
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                break;
            case Constants.MEMBER_PAYMENT_QR:
                mLlHuiyuanCode.setVisibility(View.VISIBLE);
                mTvDescribe.setVisibility(View.GONE);
                mTvTitle.setText(getResources().getString(R.string.text_huiyuan_pay));
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney));
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                break;
            // Card verification is the only case that shows 核销记录 on mTvOk, whose listener then
            // reads the tag extra.
            case Constants.CARD_COUPONS_VERIFY_QR://核销卡券
                mTvDescribe.setText("请扫描卡劵二维码");
                mTvTitle.setText(getResources().getString(R.string.kaquanhexiao));
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("输入卡券核销码");
                mTvOk.setVisibility(View.VISIBLE);
                mTvOk.setText("核销记录");
                mTvOk.setTextColor(getResources().getColor(R.color.common_blue_0090FF));

                break;
            case Constants.MEMBER_RECHARGE_QR:
                mLlHuiyuanCode.setVisibility(View.VISIBLE);
                mTvDescribe.setVisibility(View.GONE);
                mTvTitle.setText("获取会员");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                break;
            case Constants.REFUND_QR:
                mTvTitle.setText(getResources().getString(R.string.tuikuan));
                mTvDescribe.setText("请扫描订单条形码");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("输入订单号");
                break;
            // Both table cases show realMoney unformatted, and keep the manual-entry row visible
            // while hiding its button.
            case Constants.ER_HOT_JS_CODE:
                mTvDescribe.setText("请扫描桌面二维码");
                mTvTitle.setText("餐桌");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(realMoney);
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");

                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setVisibility(View.GONE);
                break;
            case Constants.ER_HOT_CODE:
                mTvTitle.setText("餐桌");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvDescribe.setText("请扫描支付宝或微信付款码");
                mTvRealmoneyCapture.setText(realMoney);
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setVisibility(View.GONE);
                break;
            // The binding sub-mode picks the labels. product and product_two share them and hide
            // the binding button, since their scan result leads on directly to the next step in
            // setProcessingResults.
            case Constants.SERVICE_BINGING_QR:
                if ("code".equals(bingType)) {
                    mTvTitle.setText("绑定收款码");
                    mBtnBinging.setText("输入收款码编号");
                    mTvDescribe.setText("请扫描收款码");
                } else if ("product".equals(bingType)) {
                    mTvTitle.setText("识别商品条码");
                    mBtnBinging.setText("下一步，填写商品信息");
                    mTvDescribe.setText("");
                    mBtnBinging.setVisibility(View.GONE);
                } else if ("product_two".equals(bingType)) {
                    mTvTitle.setText("识别商品条码");
                    mBtnBinging.setText("下一步，填写商品信息");
                    mTvDescribe.setText("");
                    mBtnBinging.setVisibility(View.GONE);
                } else if ("yanhuo".equals(bingType)) {
                    mTvTitle.setText("扫码验货");
                    mTvDescribe.setText("用识别框对准条形码进行验证");
                    mTvDescribe.setVisibility(View.VISIBLE);
                    mBtnBinging.setVisibility(View.GONE);
                } else {
                    mTvTitle.setText("绑定设备");
                    mBtnBinging.setText("输入设备编号");
                    mTvDescribe.setText("");
                }
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mIvMakeFukuanmaCapture.setVisibility(View.GONE);
                mTvMakeShoukuanma.setVisibility(View.GONE);
                // Every binding sub-mode hides the payment code views and shows the binding row,
                // whatever its labels.
                mArlBinding.setVisibility(View.VISIBLE);
                break;
            case Constants.MEMBER_SCANCODECOLLECTION_QR:
                mTvTitle.setText(getResources().getString(R.string.text_saoma_pay));
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney));
                break;
            // Order verification sets the manual button label but keeps its row hidden, and hides
            // mTvOk as well.
            case Constants.MEMBER_SHOP_SCAN_ORDER://订单核销
                mTvDescribe.setText("请扫描订单核销码");
                mTvTitle.setText("订单核销");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.GONE);
                mBtnShurulajuanma.setText("输入订单核销码");
                mTvOk.setVisibility(View.GONE);
                mTvOk.setTextColor(getResources().getColor(R.color.common_blue_0090FF));
                break;
            case Constants.PRE_AUTHO_REFUND:
                mTvTitle.setText("预授权完成/撤销");
                mTvDescribe.setText("请扫描订单条形码");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("输入预授权订单号");
                break;
            // WEEX_SCAN_CODE keeps the layout's default title and hides the amount and payment
            // code views. The result goes back through mJSCallback.
            case Constants.WEEX_SCAN_CODE:
                mTvDescribe.setText("用识别框对准条形码进行验证");
                mTvRealmoneyCapture.setVisibility(View.GONE);
                mIvMakeFukuanmaCapture.setVisibility(View.GONE);
                mTvMakeShoukuanma.setVisibility(View.GONE);
                break;
            // Both device-binding types share these labels. They differ in setProcessingResults:
            // BIND_INTERNET_PRINTER opens the printer dialog, while WIFI_BINDING posts that code.
            case Constants.WIFI_BINDING:
            case Constants.BIND_INTERNET_PRINTER:
                mTvDescribe.setText("请扫描设备二维码");
                mTvTitle.setText("扫码绑定");
                mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvRealmoneyCapture.setText("");
                mIvMakeFukuanmaCapture.setImageBitmap(null);
                mTvMakeShoukuanma.setText("");
                mShurulajuanma.setVisibility(View.VISIBLE);
                mBtnShurulajuanma.setText("手动输入编号");
                mTvOk.setVisibility(View.VISIBLE);
                mTvOk.setText("");
                break;
            default:
                break;
        }
    }


    /**
     * Empty text only shows a toast. Within this method, scanning is restarted only in the
     * WIFI_BINDING reject path and in the printer dialog callbacks; every other branch either calls a
     * request or leaves the screen.
     */
    public void setProcessingResults(String results) {
        // android.text.TextUtils from the imports. The amount formatting elsewhere uses the app's
        // own TextUtils by its full name.
        if (TextUtils.isEmpty(results)) {
            ToastUtils.showToast(NewScanningActivity.this, getResources().getString(R.string.text_member_recharge_saomashibai));
        } else {
            this.mScanResults = results;
            Log.i("扫描结果", results + "///" + mScanResults);
            // SCANCODECOLLECTION_QR and ER_HOT_CODE both pay through toScanPayMoney. ER_HOT_CODE also sends mOrderID and
            // marks the result screen with PAYSTATE_FIRE false.
            if (captureType == Constants.SCANCODECOLLECTION_QR || captureType == Constants.ER_HOT_CODE) {
                toScanPayMoney(results);
            } else if (captureType == Constants.MEMBER_SCANCODECOLLECTION_QR) {
                toMemberScanPayMoney(results);
            } else if (captureType == Constants.MEMBER_PAYMENT_QR) {
                getMemberInfo(results);
            } else if (captureType == Constants.MEMBER_CONSUME_NEW) {
                memberScanConsume(results);
            } else if (captureType == Constants.CARD_COUPONS_VERIFY_QR) {
                toKaQuanDetail(results);
            } else if (captureType == Constants.REFUND_QR) {
                toTuikuanDetail(results);
            } else if (captureType == Constants.MEMBER_SCANCODEJIFEN_QR) {
                toScanMemberInfor(results, Constants.MEMBER_SCANCODEJIFEN_QR);
            } else if (captureType == Constants.MEMBER_RECHARGE_QR) {
                toScanMemberInfor(results, Constants.MEMBER_RECHARGE_QR);
            } else if (captureType == Constants.ER_HOT_JS_CODE) {
                // Here the scanned text is the first BaseBean argument and FIRE_JS_CODE the
                // second. The WIFI_BINDING branch puts its tag first and the text second, so
                // subscribers read the two from different slots.
                EventBus.getDefault().post(new BaseBean(results, "FIRE_JS_CODE"));
                AppManager.getAppManager(getApplicationContext()).finishActivity(this);
            } else if (captureType == Constants.WIFI_BINDING) {
                Log.i("扫码", "" + results);
                // A 16-character code starting with 01, such as 0112345678901234, is refused with
                // a prompt and scanning restarts. A 15-character code starting with 01, or any
                // other text, is posted as WIFI_BINDING and the screen closes.
                if (results.length() == 16 && results.startsWith("01")) {
                    ToastUtils.showToast(NewScanningActivity.this, "请对准设备二维码");
                    if (mCpScanning != null) {
                        mCpScanning.setScanCallback(resultCallback);
                        mCpScanning.start();
                    }
                } else {
                    EventBus.getDefault().post(new BaseBean("WIFI_BINDING", results));
                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                }
            } else if (captureType == Constants.PRE_AUTHO_REFUND) {
                // The scanned order number opens the pre-authorization detail directly, with tag
                // detail and no lookup here.
                Intent intent = new Intent(this, PreAuthoOrderActivity.class);
                intent.putExtra("orderid", results);
                intent.putExtra("tag", "detail");
                startActivity(intent);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            } else if (captureType == Constants.PRE_AUTHO_MONEY) {
                preAuthoMoney(results);
            } else if (captureType == Constants.SERVICE_BINGING_QR) {
                if ("code".equals(bingType)) {// 收款码

                    // A code without a "?" sends "". The text after the first "?" is lowercased
                    // before splitting, so both the key match and the extracted value are
                    // lowercase. For example, "...?a=1&UserCode=Ab12&b=2" gives "ab12". Only the
                    // first part containing "usercode=" is used; with none, "" is sent.
                    String[] s = results.split("\\?");
                    String[] split = s.length > 1 ? s[1].toLowerCase().split("&") : new String[0];
                    String userCode = "";
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("usercode=")) {
                            userCode = split[i].split("=")[1];
                            break;
                        }
                    }
                    getCodeInfo(userCode);
                } else if ("product".equals(bingType)) {// 商品条码   第一版
                    // The first product flow hands the barcode back to the caller through
                    // setResult under tiaoma. The second opens AddCommodityActivity with the
                    // barcode and the shopId extra.
                    Intent data = new Intent();
                    data.putExtra("tiaoma", results);
                    setResult(RESULT_OK, data);
                    AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                } else if ("product_two".equals(bingType)) {// 商品条码   第二版
                    Intent goAddCommodity = new Intent(this, AddCommodityActivity.class);
                    goAddCommodity.putExtra("tiaoma", results);
                    goAddCommodity.putExtra("shopId", getIntent().getStringExtra("shopId"));
                    startActivity(goAddCommodity);
                    AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                } else if ("yanhuo".equals(bingType)) {
                    // Inspection opens the order detail with the scanned code as productCode and
                    // the caller's shopId.
                    startActivity(new Intent(this, OrderDetailActivity.class)
                        .putExtra("shopId", getIntent().getStringExtra("shopId"))
                        .putExtra("productCode", results));
                    AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                } else {// 服务码
                    // Same user code extraction as the "code" branch above, so a code without a
                    // "?" also sends "".
                    String[] s = results.split("\\?");
                    String[] split = s.length > 1 ? s[1].toLowerCase().split("&") : new String[0];
                    String userCode = "";
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("usercode=")) {
                            userCode = split[i].split("=")[1];
                            break;
                        }
                    }
                    getServiceInfo(userCode);
                }
            } else if (captureType == Constants.MEMBER_SHOP_SCAN_ORDER) {
                // Returns the code together with the caller's orderId extra as the activity
                // result, and closes with plain finish rather than AppManager.
                Intent intent1 = new Intent();
                intent1.putExtra("code", results);
                intent1.putExtra("orderId", getIntent().getStringExtra("orderId"));
                setResult(RESULT_OK, intent1);
                this.finish();
            } else if (captureType == Constants.SCAN_ADD_GOODS) {
                // SCAN_ADD_GOODS has no case in onResume, so the screen keeps the layout's default
                // labels.
                Intent intent1 = new Intent(this, AddCommodityActivity.class);
                intent1.putExtra("shopId", getIntent().getStringExtra("shopId"));
                intent1.putExtra("categoryType", getIntent().getStringExtra("categoryType"));
                intent1.putExtra("categoryBean", (CategoryBean) getIntent().getParcelableExtra("categoryBean"));
                intent1.putExtra("barcode", results);
                startActivity(intent1);
                AppManager.getAppManager(getApplicationContext()).finishActivity();
            } else if (captureType == Constants.BIND_INTERNET_PRINTER) {
                //                绑定打印机
                if (mCpScanning != null) {
                    mCpScanning.stop();
                }
                // The printer code must split on colons into exactly two parts, serial then key:
                // SN01:K99 fills the dialog with SN01 and K99. A code with no colon or with two
                // colons shows a toast and closes the screen.
                String[] resultStr = results.split(":");
                if (resultStr.length != 2) {
                    ToastUtils.showToast(NewScanningActivity.this, "请扫码正确的二维码");
                    this.finish();
                    return;
                }
                BindInternetPrinterDialog dialog = new BindInternetPrinterDialog(NewScanningActivity.this);
                dialog.setContentText(resultStr[0], resultStr[1]);
                dialog.setConfirmOnListener(new BindInternetPrinterDialog.ConfirmOnListener() {
                    @Override
                    public void confirm(String sn, String snkey) {
                        bindInternetPrinter(sn, snkey);
                        if (mCpScanning != null) {
                            mCpScanning.setScanCallback(resultCallback);
                            mCpScanning.start();
                        }
                    }

                    @Override
                    public void cancel() {
                        if (mCpScanning != null) {
                            mCpScanning.setScanCallback(resultCallback);
                            mCpScanning.start();
                        }
                    }
                });
                dialog.show();
            } else if (captureType == Constants.WEEX_SCAN_CODE) {
                // 把扫码结果回传给页面脚本
                if (mJSCallback != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("scanResult", results);
                    mJSCallback.invoke(map);
                }
                this.finish();
            }
        }
    }

    /**
     * Sets the exit transition pair, then finishes through AppManager.
     */
    private void finishAndAnimExit() {
        overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
        AppManager.getAppManager(getApplicationContext()).finishActivity();
    }

    /**
     * Prompts the user to enable the camera permission. Both the OK button and cancelling close
     * the screen through AppManager.
     */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("去设置开启Camera权限");
        builder.setPositiveButton("OK", (dialogInterface, i) -> AppManager.getAppManager(getApplicationContext()).finishActivity());
        builder.setOnCancelListener(dialogInterface -> AppManager.getAppManager(getApplicationContext()).finishActivity());
        builder.show();
    }

    /**
     * Reads the platform's internal status_bar_height dimension id by reflection and resolves it
     * to pixels. Any failure along the way is printed and gives 0.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Chooses one of three lookups by the tag extra and the code prefix. xianxia codes starting
     * with 21, 34, 8 or 25 go to the other-card detail, other xianxia codes to the ticket detail,
     * and any other tag to the Koubei ticket detail. Each success opens KaQuanDetailNewActivity
     * with the entity and the scanned text, then closes the scanner.
     */
    private void toKaQuanDetail(String results) {
        if (getIntent().getStringExtra("tag").equals("xianxia")) {//判断是否是线下卡券的tag
            // The 8 prefix is a single digit, so any code that begins with 8, such as 8123, takes
            // this path as well.
            if (results.startsWith("21") || results.startsWith("34") || results.startsWith("8") || results.startsWith("25")) {
                Map<String, String> params = new HashMap<>();
                params.put("code", results);
                Observable<OtherCardEntity> observable = APIRetrofit.getAPIService().getOtherCardDetail(RXRequest.getParams(params, this));
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<OtherCardEntity>() {
                            @Override
                            public void accept(OtherCardEntity entity) throws Exception {
                                int success = entity.getSuccess();
                                if (success == 1) {
                                    if (entity != null) {
                                        Intent intent = new Intent(NewScanningActivity.this, KaQuanDetailNewActivity.class);
                                        // The prefix picks the card type: 21 gives JIUDIAN, 34 and
                                        // 25 give MENPIAOANDTUANGOU, and the remaining case, a
                                        // leading 8, gives LIPIN. For 2501 the result is
                                        // MENPIAOANDTUANGOU.
                                        if (results.startsWith("21")) {
                                            intent.putExtra("type", CardType.JIUDIAN.name());
                                        } else if (results.startsWith("34")) {
                                            intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                        } else if (results.startsWith("25")) {
                                            intent.putExtra("type", CardType.MENPIAOANDTUANGOU.name());
                                        } else {
                                            intent.putExtra("type", CardType.LIPIN.name());
                                        }
                                        intent.putExtra("tag", "xianxia");
                                        intent.putExtra("Data", entity);
                                        intent.putExtra("erWeiMaResult", results);
                                        startActivity(intent);
                                        AppManager.getAppManager(getApplicationContext()).finishActivity();
                                    } else {
                                        myHandler.sendEmptyMessageDelayed(1, timeDelay);
                                        ToastUtils.showToast(NewScanningActivity.this, "卡券不存在");
                                    }
                                } else if (success == -4) {
                                    ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg() + "");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(NewScanningActivity.this, "网络异常，请重试");
                                myHandler.sendEmptyMessageDelayed(1, timeDelay);
                            }
                        });
            } else {//卡劵码
                Map<String, String> params = new HashMap<>();
                params.put("scanTicketNo", results);
                Observable<KaQuanXiangQingEntity> observable = APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(params, this));
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<KaQuanXiangQingEntity>() {
                            @Override
                            public void accept(KaQuanXiangQingEntity entity) throws Exception {
                                int success = entity.getSuccess();
                                if (success == 1) {
                                    List<KaQuanXiangQingEntity.DataBean> data = entity.getData();
                                    if (data != null && data.size() > 0) {
                                        // Only the first list entry of the first data item is
                                        // passed on, and this branch always labels it with the WX
                                        // card type.
                                        KaQuanXiangQingEntity.DataBean xiangQingdata = data.get(0);
                                        KaQuanXiangQingEntity.DataBean.ListBean listBean = xiangQingdata.getList().get(0);
                                        Intent intent = new Intent(NewScanningActivity.this, KaQuanDetailNewActivity.class);
                                        int code = Integer.parseInt(listBean.getType());
                                        intent.putExtra("type", CardType.WX.name());
                                        intent.putExtra("tag", "xianxia");
                                        intent.putExtra("Data", listBean);
                                        intent.putExtra("erWeiMaResult", results);
                                        startActivity(intent);
                                        AppManager.getAppManager(getApplicationContext()).finishActivity();
                                    } else {
                                        myHandler.sendEmptyMessageDelayed(1, timeDelay);
                                        ToastUtils.showToast(NewScanningActivity.this, "卡券不存在");
                                    }
                                } else if (success == -4) {
                                    ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg() + "");
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(NewScanningActivity.this, "网络异常，请重试");
                                myHandler.sendEmptyMessageDelayed(1, timeDelay);
                            }
                        });
            }
        } else {
            // The Koubei lookup sends the text as TicketID and shows the server message for every
            // result other than 1.
            Map<String, String> params = new HashMap<>();
            params.put("TicketID", results);
            Observable<KouBeiTicktEntity> observable = APIRetrofit.getAPIService().getKouBeiquanDetail(RXRequest.getParams(params, this));
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<KouBeiTicktEntity>() {
                        @Override
                        public void accept(KouBeiTicktEntity entity) throws Exception {
                            int success = entity.getSuccess();
                            if (success == 1) {

                                KouBeiTicktEntity.DataBean data = entity.getData();
                                if (data != null) {
                                    Intent intent = new Intent(NewScanningActivity.this, KaQuanDetailNewActivity.class);
                                    intent.putExtra("type", CardType.KOUBEI.name());
                                    intent.putExtra("tag", "koubei");
                                    intent.putExtra("Data", data);
                                    intent.putExtra("erWeiMaResult", results);
                                    startActivity(intent);
                                    AppManager.getAppManager(getApplicationContext()).finishActivity();
                                } else {
                                    ToastUtils.showToast(NewScanningActivity.this, "没有该卡券码");
                                }
                            } else if (success == -4) {
                                ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg() + "");
                            } else {
                                ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg() + "");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showToast(NewScanningActivity.this, "网络异常，请重试");
                        }
                    });
        }

    }


    /**
     * Refund lookup. A code starting with 960 goes straight to the refund input fragment with only
     * the code. Any other code is looked up first, and the order entity is bundled for the
     * fragment.
     */
    private void toTuikuanDetail(String results) {
        Map<String, String> params = new HashMap<>();
        params.put("orderid", results);
        // Only the prefix is tested: 960123 skips the request, while 123960 is looked up.
        if (results.startsWith("960")) {
            Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
            intent.putExtra("refund_order_id", results);
            startActivity(intent);
            AppManager.getAppManager(getApplicationContext()).finishActivity();
        } else {
            Observable<OrderGetPosOrderLEntity> observable = APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(params, this));
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<OrderGetPosOrderLEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(OrderGetPosOrderLEntity entity) {
                            if (Tools.isAvailable(entity)) {
                                return;
                            }

                            // An empty order list stops with a toast before the success flag is
                            // checked. A non-1 result with data only sends message 1.
                            if (entity.getData().size() == 0) {
                                ToastUtils.showToast(NewScanningActivity.this, getResources().getString(R.string.text_dingdanis_empty));
                                return;
                            }
                            if (entity.getSuccess() == 1) {
                                Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderGetPosOrderLEntity", entity);
                                intent.putExtras(bundle);
                                intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
                                intent.putExtra("refund_order_id", results);
                                startActivity(intent);
                                AppManager.getAppManager(getApplicationContext()).finishActivity();
                            } else {
                                myHandler.sendEmptyMessageDelayed(1, timeDelay);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged, so a failed lookup leaves the scanner on
                            // screen with no message.
                            Log.i("newscan", e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Pays a member order with the scanned code, then polls through payState. It sends nothing,
     * and shows no toast, when realMoney or fromOrderID is empty or when the code contains a
     * non-digit.
     */
    private void toMemberScanPayMoney(String results) {
        if (TextUtils.isEmpty(realMoney)) {
            return;
        }

        if (TextUtils.isEmpty(fromOrderID)) {
            return;
        }

        if (!isNumeric(results)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("FromOrderID", fromOrderID);
        params.put("payMoney", realMoney);
        //保存支付类型方式
        params.put("PayType", "2");
        params.put("bz", beizhu == null ? "" : beizhu);
        params.put("scanPayNo", results);
        Observable<AcquirePayEntity> observable = APIRetrofit.getAPIService().questAcquirePay(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AcquirePayEntity>() {
                    // onSubscribe runs before the request goes out, so the shared loading dialog
                    // stays visible through the request and the poll that follows. It is created
                    // once and reused by every payment path.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(AcquirePayEntity entity) {
                        Log.e("response==", "paramssage" + RXRequest.getParams(params, NewScanningActivity.this));
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            String orderid = entity.getData().getOrderid();
                            // startDate is stamped before the first status call, so the 30000 ms
                            // timeout counts from order creation.
                            startDate = new Date(System.currentTimeMillis());
                            payState(orderid);
                        } else {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                            ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the member by the scanned all-digit code. On success it keeps the entity in
     * memberInfoEntity, opens NewMemberToPayActivity with the amount, code and remark, and closes
     * with finish. A miss or a network error sends message 1 with a toast.
     */
    private void getMemberInfo(String results) {
        if (TextUtils.isEmpty(realMoney)) {
            return;
        }

        if (!isNumeric(results)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("scanMemberNo", results);
        Observable<MemberInfoEntity> observable = APIRetrofit.getAPIService().memberGetMemberInfo(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberInfoEntity>() {
                    @Override
                    public void accept(MemberInfoEntity memberInfoEntity) throws Exception {
                        if (Tools.isAvailable(memberInfoEntity)) {
                            return;
                        }
                        if (memberInfoEntity.getSuccess() == 1) {

                            NewScanningActivity.this.memberInfoEntity = memberInfoEntity;
                            Intent intent = new Intent(NewScanningActivity.this, NewMemberToPayActivity.class);
                            intent.putExtra("memberInfo", memberInfoEntity);
                            intent.putExtra("money", realMoney);
                            intent.putExtra("scanMemberNo", results);
                            intent.putExtra("remark", beizhu == null ? "" : beizhu);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showToast(NewScanningActivity.this, "会员不存在，重新扫描");
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(NewScanningActivity.this, "网络异常，请重试");
                        myHandler.sendEmptyMessageDelayed(1, timeDelay);
                    }
                });
    }

    /**
     * The result is that of matching the whole string against [0-9]*: 0123 gives true and 12a4
     * gives false. An empty string never enters the loop and also gives true.
     */
    public boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            boolean isNum = Pattern.compile("[0-9]*").matcher(str).matches();
            if (isNum == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the member dialog at 80 percent of the display width with wrapped height, filled from
     * the passed entity. The second close listener replaces the first, so closing also sends
     * message 1. Both actions pass the same scanned code on.
     */
    public void showMemberInfoDialog(MemberInfoEntity memberInfoEntity, String results) {
        mDilogB = new BasedDialog.Builder(NewScanningActivity.this, R.style.dialog, R.layout.dialog_member_info);
        mDilogB.create().show();
        mDilogB.getDialog().setCanceledOnTouchOutside(false);
        Window windowMember = mDilogB.getDialog().getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = windowMember.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The cast truncates: a 1079 px wide display gives 863.2, so the dialog is 863 px wide.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        windowMember.setAttributes(layoutParams);
        ImageView iv_close = mDilogB.getDialog().findViewById(R.id.iv_close);
        TextView tv_money = mDilogB.getDialog().findViewById(R.id.tv_money);
        TextView tv_name = mDilogB.getDialog().findViewById(R.id.tv_name);
        TextView tv_level = mDilogB.getDialog().findViewById(R.id.tv_level);
        TextView tv_discount = mDilogB.getDialog().findViewById(R.id.tv_discount);
        TextView tv_phone = mDilogB.getDialog().findViewById(R.id.tv_phone);
        TextView tv_discountcharge = mDilogB.getDialog().findViewById(R.id.tv_discountcharge);
        TextView tv_zhifu_yue = mDilogB.getDialog().findViewById(R.id.tv_zhifu_yue);

        iv_close.setOnClickListener((View v) -> {
            mDilogB.getDialog().dismiss();
        });
        tv_money.setText(memberInfoEntity.getData().getBalance());
        tv_name.setText(memberInfoEntity.getData().getName());
        tv_level.setText(memberInfoEntity.getData().getLevelname());
        tv_discount.setText("会员" + memberInfoEntity.getData().getDiscount() + "折");
        tv_phone.setText(memberInfoEntity.getData().getPhone());
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDilogB.getDialog().dismiss();
                myHandler.sendEmptyMessageDelayed(1, timeDelay);
            }
        });

        tv_discountcharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The discount/charge action opens member fragment 2 through toScanMemberInfor
                // with MEMBER_RECHARGE_QR. The balance action pays through toHuiyuanMoney.
                toScanMemberInfor(results, Constants.MEMBER_RECHARGE_QR);
                mDilogB.getDialog().dismiss();
            }
        });
        tv_zhifu_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toHuiyuanMoney(results);
                mDilogB.getDialog().dismiss();
            }
        });

    }

    /**
     * Looks up the member and opens ContentActivity with the entity and the code, picking the
     * fragment from type. A Tools.isAvailable hit sends message 1; a non-1 result does the same
     * and also shows the server message. Request errors are ignored.
     */
    private void toScanMemberInfor(String results, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("scanMemberNo", results);
        Observable<MemberInfoEntity> observable = APIRetrofit.getAPIService().memberGetMemberInfo(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberInfoEntity>() {
                    @Override
                    public void accept(MemberInfoEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                            return;
                        }

                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("memberInfoEntity", entity);
                            intent.putExtras(bundle);
                            // MEMBER_RECHARGE_QR opens fragment 2, and any other type opens fragment 19.
                            if (type == Constants.MEMBER_RECHARGE_QR) {
                                intent.putExtra("key_fragment", Constants.MEMBERRECHARGE_FRAGMENT);
                            } else
                                intent.putExtra("key_fragment", Constants.HUIYUNJIFEN_CHONGZHIFRAGMENT);
                            intent.putExtra("scanMemberNo", results);
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        } else {
                            ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg() + "");
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Charges the member balance by sending realMoney with a leading minus sign, so 25.00 goes out
     * as -25.00. A -1 result opens showLessDialog, and every other result opens the pay state
     * screen.
     */
    private void toHuiyuanMoney(String results) {
        if (TextUtils.isEmpty(realMoney)) {
            return;
        }

        if (!isNumeric(results)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("scanMemberNo", results);
        params.put("payMoney", "-" + realMoney);
        Observable<MemberRechargeAndConsumeEntity> observable = APIRetrofit.getAPIService().memberToPayAndConsume(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberRechargeAndConsumeEntity>() {
                    @Override
                    public void accept(MemberRechargeAndConsumeEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }

                        if (entity.getSuccess() == -1) {
                            //余额不足，提示用户
                            showLessDialog(results);
                        } else {
                            Intent intent = new Intent(NewScanningActivity.this, PayStateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("memberInfoEntity", entity);
                            intent.putExtras(bundle);
                            intent.putExtra("goto_paystate_type", Constants.MEMBER_PAYMENT_TO_STATE);
                            // Every minus sign is stripped from the returned change amount, so
                            // -25.00 is shown as 25.00, and an unsigned value passes through
                            // unchanged.
                            if (entity.getData().getChangemoney().contains("-")) {
                                intent.putExtra("realMoney", entity.getData().getChangemoney().replace("-", ""));
                            } else {
                                intent.putExtra("realMoney", entity.getData().getChangemoney());
                            }
                            intent.putExtra("paystate", true);
                            if (Constants.ER_HOT_CODE == captureType) {
                                intent.putExtra("PAYSTATE_FIRE", false);
                            }
                            intent.putExtra("type", "xiaofei");
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Insufficient-balance dialog sized to 80 percent of both display width and display height.
     * Cancel closes it and sends message 1. Charge goes to the recharge fragment through
     * toScanMemberInfor, using the results argument.
     */
    public void showLessDialog(String results) {

        mDilogB = new BasedDialog.Builder(NewScanningActivity.this, R.style.dialog, R.layout.dialog_member_less);
        mDilogB.create().show();
        mDilogB.getDialog().setCanceledOnTouchOutside(false);
        Window windowMember = mDilogB.getDialog().getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = windowMember.getAttributes();
        layoutParams.height = (int) (display.getHeight() * 0.8);
        layoutParams.width = (int) (display.getWidth() * 0.8);
        windowMember.setAttributes(layoutParams);
        ImageView iv_close = mDilogB.getDialog().findViewById(R.id.iv_close);
        TextView tv_money = mDilogB.getDialog().findViewById(R.id.tv_money);
        TextView tv_name = mDilogB.getDialog().findViewById(R.id.tv_name);
        TextView tv_level = mDilogB.getDialog().findViewById(R.id.tv_level);
        TextView tv_discount = mDilogB.getDialog().findViewById(R.id.tv_discount);
        TextView tv_phone = mDilogB.getDialog().findViewById(R.id.tv_phone);
        TextView tv_cancel = mDilogB.getDialog().findViewById(R.id.tv_cancel);
        TextView tv_charge = mDilogB.getDialog().findViewById(R.id.tv_charge);

        iv_close.setOnClickListener((View v) -> {
            mDilogB.getDialog().dismiss();
        });
        tv_money.setText(memberInfoEntity.getData().getBalance());
        tv_name.setText(memberInfoEntity.getData().getName());
        tv_level.setText(memberInfoEntity.getData().getLevelname());
        tv_discount.setText("会员" + memberInfoEntity.getData().getDiscount() + "折");
        tv_phone.setText(memberInfoEntity.getData().getPhone());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDilogB.getDialog().dismiss();
                myHandler.sendEmptyMessageDelayed(1, timeDelay);
            }
        });

        tv_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toScanMemberInfor(results, Constants.MEMBER_RECHARGE_QR);
                mDilogB.getDialog().dismiss();
            }
        });

    }

    /**
     * Polls the status of a member order. Success, or a timeout past looperTime, opens
     * MemberPayStateActivity with the launching intent's FromOrderID extra rather than orderid. A
     * pending response polls again after 2000 ms. A request error only closes the dialog, which
     * ends the poll.
     */
    final void payState(String orderid) {
        if (TextUtils.isEmpty(orderid)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        Observable<PayStateEntity> observable = APIRetrofit.getAPIService().payState(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayStateEntity>() {
                    @Override
                    public void accept(PayStateEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(NewScanningActivity.this, MemberPayStateActivity.class);
                            intent.putExtra("orderid", getIntent().getStringExtra("FromOrderID"));
                            intent.putExtra("tag", "congzhi");
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                        } else {
                            endDate = new Date(System.currentTimeMillis());
                            // With startDate at 0 and a pending response at 30001 ms, 30001 >
                            // 30000 ends the poll, while at exactly 30000 it polls again. After
                            // onDestroy looperTime is 0, so the dialog closes and the method
                            // returns before the timeout screen.
                            if (endDate.getTime() - startDate.getTime() > looperTime) {
                                if (loadingDialog != null && loadingDialog.isShow()) {
                                    loadingDialog.close();
                                }
                                if (looperTime == 0) {
                                    return;
                                }
                                ToastUtils.showToast(NewScanningActivity.this, getResources().getString(R.string.text_pay_overtime));

                                Intent intent = new Intent(NewScanningActivity.this, MemberPayStateActivity.class);
                                intent.putExtra("orderid", getIntent().getStringExtra("FromOrderID"));
                                intent.putExtra("tag", "congzhi");
                                startActivity(intent);

                                AppManager.getAppManager(getApplicationContext()).finishActivity();
                                return;
                            }
                            // TimerTask is used here only as a Runnable: no Timer is created, and
                            // postDelayed runs it once.
                            try {
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        payState(orderid);
                                    }
                                };
                                // Each retry is posted to myHandler. The next call starts on the
                                // main thread, and observeOn still delivers its result on the
                                // main thread.
                                myHandler.postDelayed(timerTask, 2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }
                });
    }

    /**
     * Requires realMoney and an all-digit code. The installment parameters are sent only when
     * non-empty, and FromOrderID only for ER_HOT_CODE. This response goes straight to getSuccess,
     * without the Tools.isAvailable check used by the other payment calls.
     */
    private void toScanPayMoney(String results) {
        if (TextUtils.isEmpty(realMoney)) {
            return;
        }
        if (!isNumeric(results)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("payMoney", realMoney);
        //保存支付类型方式
        params.put("PayType", "2");
        params.put("bz", beizhu == null ? "" : beizhu);
        params.put("scanPayNo", results);

        //判断是否是花呗的支付，如果是则传入期数
        if (!TextUtils.isEmpty(mPeriods)) {
            params.put("CheckLaterNm", mPeriods);
        }

        //判断是否是花呗的支付，如果是则传入Charge
        if (!TextUtils.isEmpty(huabeiChage)) {
            params.put("Charge", huabeiChage);
        }

        //餐桌扫码支付时传入对应的订单号
        if (Constants.ER_HOT_CODE == captureType) {
            params.put("FromOrderID", mOrderID);
        }

        Observable<AcquirePayEntity> observable = APIRetrofit.getAPIService().questAcquirePay(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AcquirePayEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(AcquirePayEntity entity) {
                        if (entity.getSuccess() == 1) {
                            String orderid = entity.getData().getOrderid();
                            startDate = new Date(System.currentTimeMillis());
                            // Scan payments poll through payStateFlowswer, which opens
                            // PayStateActivity rather than the member pay state screen.
                            payStateFlowswer(orderid);
                        } else {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg());

                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Status poll for scan payments. Success opens PayStateActivity with the entity, amount and
     * orderid. A timeout opens it with paystate false and the remark, but without orderid or the
     * entity. Both add PAYSTATE_FIRE false for ER_HOT_CODE, and a request error closes the dialog
     * and stops polling.
     */
    final void payStateFlowswer(String orderid) {
        if (TextUtils.isEmpty(orderid)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        Observable<PayStateEntity> observable = APIRetrofit.getAPIService().payState(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayStateEntity>() {
                    @Override
                    public void accept(PayStateEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(NewScanningActivity.this, PayStateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("payStateEntity", entity);
                            intent.putExtras(bundle);
                            intent.putExtra("goto_paystate_type", Constants.SCANCODECOLLECTION_TO_STATE);
                            intent.putExtra("realMoney", realMoney);
                            intent.putExtra("paystate", true);
                            intent.putExtra("orderid", orderid);
                            if (Constants.ER_HOT_CODE == captureType) {
                                // For ER_HOT_CODE the 987 event is posted before the result screen
                                // opens.
                                BaseBean baseBean = new BaseBean("", 987);
                                EventBus.getDefault().post(baseBean);
                                intent.putExtra("PAYSTATE_FIRE", false);
                            }

                            startActivity(intent);
                            // Finishes this specific activity through AppManager, then closes the
                            // dialog after the result screen has been started.
                            AppManager.getAppManager(getApplicationContext()).finishActivity(NewScanningActivity.this);
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                        } else {
                            endDate = new Date(System.currentTimeMillis());
                            if (endDate.getTime() - startDate.getTime() > looperTime) {
                                if (loadingDialog != null && loadingDialog.isShow()) {
                                    loadingDialog.close();
                                }
                                if (looperTime == 0) {
                                    return;
                                }
                                ToastUtils.showToast(NewScanningActivity.this, getResources().getString(R.string.text_pay_overtime));
                                Intent intent = new Intent(NewScanningActivity.this, PayStateActivity.class);
                                intent.putExtra("goto_paystate_type", Constants.SCANCODECOLLECTION_TO_STATE);
                                intent.putExtra("realMoney", realMoney);
                                intent.putExtra("paystate", false);
                                intent.putExtra("beizhu", beizhu == null ? "" : beizhu);
                                if (Constants.ER_HOT_CODE == captureType) {
                                    intent.putExtra("PAYSTATE_FIRE", false);
                                }
                                startActivity(intent);
                                if (loadingDialog != null && loadingDialog.isShow()) {
                                    loadingDialog.close();
                                }
                                AppManager.getAppManager(getApplicationContext()).finishActivity();
                                return;
                            }
                            try {
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        payStateFlowswer(orderid);
                                    }
                                };
                                myHandler.postDelayed(timerTask, 2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }
                });
    }

    /**
     * Starts a pre-authorization with the scanned auth code. realMoney is only checked for
     * emptiness, since the amounts sent come from the pre_autho extras. GoodsMoney is the total
     * minus the deposit in BigDecimal, so decimals stay exact: 100.00 and 30.00 give 70.00. Both
     * extras must be present and numeric, or the BigDecimal constructor throws before any request.
     */
    private void preAuthoMoney(String results) {
        if (TextUtils.isEmpty(realMoney)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("GoodsMoney", new BigDecimal(getIntent().getStringExtra("pre_autho_pay_money")).
                subtract(new BigDecimal(getIntent().getStringExtra("pre_autho_pay_deposit"))).toString());
        params.put("DepositMoney", getIntent().getStringExtra("pre_autho_pay_deposit"));
        params.put("Remark", getIntent().getStringExtra("pre_autho_pay_remark"));
        params.put("AuthCode", results);
        Observable<PreAuthoOrderEntity> observable = APIRetrofit.getAPIService().preAuthoPay(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PreAuthoOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(PreAuthoOrderEntity entity) {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            startDate = new Date(System.currentTimeMillis());
                            // The poll uses the order id from the creation response, and startDate
                            // was stamped just above so the timeout counts from here.
                            preAuthoPayState(entity.getData().getOrderID());
                        } else {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            ToastUtils.showToast(NewScanningActivity.this, entity.getErrMsg());
                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Polls until the response has success 1 and order state 1. Anything else counts as pending
     * until the timeout. Both success and timeout open PreAuthoOrderActivity with tag result and
     * this orderid.
     */
    final void preAuthoPayState(String orderid) {
        if (TextUtils.isEmpty(orderid)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("OrderID", orderid);
        Observable<PreAuthoOrderEntity> observable = APIRetrofit.getAPIService().preAuthoPayState(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PreAuthoOrderEntity>() {
                    @Override
                    public void accept(PreAuthoOrderEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        if (entity.getSuccess() == 1 && entity.getData().getOrderState() == 1) {
                            Intent intent = new Intent(NewScanningActivity.this, PreAuthoOrderActivity.class);
                            intent.putExtra("orderid", orderid);
                            intent.putExtra("tag", "result");
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                        } else {
                            endDate = new Date(System.currentTimeMillis());
                            if (endDate.getTime() - startDate.getTime() > looperTime) {
                                if (loadingDialog != null && loadingDialog.isShow()) {
                                    loadingDialog.close();
                                }
                                if (looperTime == 0) {
                                    return;
                                }
                                ToastUtils.showToast(NewScanningActivity.this, getResources().getString(R.string.text_pay_overtime));

                                Intent intent = new Intent(NewScanningActivity.this, PreAuthoOrderActivity.class);
                                intent.putExtra("orderid", orderid);
                                intent.putExtra("tag", "result");
                                startActivity(intent);
                                AppManager.getAppManager(getApplicationContext()).finishActivity();
                                return;
                            }
                            try {
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        preAuthoPayState(orderid);
                                    }
                                };
                                myHandler.postDelayed(timerTask, 2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }
                });
    }

    /**
     * Used for MEMBER_CONSUME_NEW: it asks the server for a QR payment order, sending IsQrCodePay
     * True and no scan code. It opens the QR fragment with the returned POS order id and image
     * URL. The scanner stays open, and request errors are ignored.
     */
    private void getPayQrCode() {
        Map<String, String> params = new HashMap<>();
        params.put("MemberId", getIntent().getStringExtra("MemberId"));
        params.put("OrderMoney", getIntent().getStringExtra("OrderMoney"));
        params.put("IsQrCodePay", "True");
        params.put("Remark", beizhu == null ? "" : beizhu);
        Observable<MemberConsumeEntity> observable = APIRetrofit.getAPIService().memberConsume(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberConsumeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberConsumeEntity entity) {

                        if (Tools.isAvailable(entity)) {
                            return;
                        }

                        Intent intent = new Intent(NewScanningActivity.this, ContentActivity.class);
                        intent.putExtra("key_fragment", Constants.MAKEQRCODEPAY_FRAGMENT);
                        intent.putExtra("MEMBER_ORDER_ID", entity.getData().getPosOrderId());
                        intent.putExtra("QR_CODE_URL", entity.getData().getQrCodeUrl());
                        intent.putExtra("realMoney", realMoney);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Member consumption paid with a scanned code. This path checks neither realMoney nor whether
     * the code is all digits. On success it polls memberScanConsumeState with the POS order id and
     * the returned figures.
     */
    private void memberScanConsume(String results) {

        Map<String, String> params = new HashMap<>();
        params.put("MemberId", getIntent().getStringExtra("MemberId"));
        params.put("OrderMoney", getIntent().getStringExtra("OrderMoney"));
        params.put("ScanCode", results);
        params.put("Remark", beizhu == null ? "" : beizhu);
        Observable<MemberConsumeEntity> observable = APIRetrofit.getAPIService().memberConsume(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberConsumeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(NewScanningActivity.this, "正在付款中");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(MemberConsumeEntity memberConsumeEntity) {
                        if (Tools.isAvailable(memberConsumeEntity)) {
                            return;
                        }
                        if (memberConsumeEntity.getSuccess() == 1) {
                            startDate = new Date(System.currentTimeMillis());
                            // The balance and pay money are turned into strings by concatenation,
                            // and MemberName comes straight from the launching intent.
                            memberScanConsumeState(memberConsumeEntity.getData().getOrderId(), memberConsumeEntity.getData().getPosOrderId(), memberConsumeEntity.getData().getBalance() + "", getIntent().getStringExtra("MemberName"), memberConsumeEntity.getData().getPayMoney() + "");
                        } else {
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            ToastUtils.showToast(NewScanningActivity.this, memberConsumeEntity.getErrMsg());

                            myHandler.sendEmptyMessageDelayed(1, timeDelay);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Polls payState with posorderid, and returns at once when posorderid is empty. Success opens
     * PayStateActivity marked MemberConsume with orderid. On timeout it only shows the overtime
     * toast and closes, with no result screen. balance, memberName and payMoney are carried
     * unchanged into each retry.
     */
    final void memberScanConsumeState(String orderid, String posorderid, String balance
            , String memberName, String payMoney) {
        if (TextUtils.isEmpty(posorderid)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderid", posorderid);
        Observable<PayStateEntity> observable = APIRetrofit.getAPIService().payState(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayStateEntity>() {
                    @Override
                    public void accept(PayStateEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            Intent intent = new Intent(NewScanningActivity.this, PayStateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("payStateEntity", entity);
                            intent.putExtras(bundle);
                            intent.putExtra("goto_paystate_type", Constants.SCANCODECOLLECTION_TO_STATE);
                            intent.putExtra("realMoney", realMoney);
                            intent.putExtra("paystate", true);
                            intent.putExtra("MemberConsume", true);
                            intent.putExtra("MemberConsumeOrderId", orderid);
                            if (loadingDialog != null && loadingDialog.isShow()) {
                                loadingDialog.close();
                            }
                            startActivity(intent);
                            AppManager.getAppManager(getApplicationContext()).finishActivity();
                        } else {
                            endDate = new Date(System.currentTimeMillis());
                            if (endDate.getTime() - startDate.getTime() > looperTime) {
                                if (loadingDialog != null && loadingDialog.isShow()) {
                                    loadingDialog.close();
                                }
                                if (looperTime == 0) {
                                    return;
                                }
                                ToastUtils.showToast(NewScanningActivity.this, getResources().getString(R.string.text_pay_overtime));
                                AppManager.getAppManager(getApplicationContext()).finishActivity();
                                return;
                            }
                            try {
                                TimerTask timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        memberScanConsumeState(orderid, posorderid, balance
                                                , memberName, payMoney);
                                    }
                                };
                                myHandler.postDelayed(timerTask, 2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (loadingDialog != null && loadingDialog.isShow()) {
                            loadingDialog.close();
                        }
                    }
                });
    }

    /**
     * Sends the serial and key to bind a network printer. A true result shows the server message
     * and closes the screen; false shows it and stays. Request errors are ignored.
     */
    final void bindInternetPrinter(String sn, String snKey) {
        Map<String, String> params = new HashMap<>();
        params.put("Sn", sn);
        params.put("SnKey", snKey);
        Observable<BindInternetPrinterEntity> observable = APIRetrofit.getAPIService().bindInternetPrinter(RXRequest.getParams(params, this));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BindInternetPrinterEntity>() {
                    @Override
                    public void accept(BindInternetPrinterEntity entity) throws Exception {
                        if (entity.getData().isResult()) {
                            ToastUtils.showToast(NewScanningActivity.this, entity.getData().getMessage());
                            finish();
                        } else {
                            ToastUtils.showToast(NewScanningActivity.this, entity.getData().getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Registered through ButterKnife's OnClick for the two listed ids, so these clicks reach this
     * method after bind in onCreate.
     */
    @OnClick({R.id.iv_make_fukuanma_capture, R.id.ll_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_make_fukuanma_capture:
                // MEMBER_CONSUME_NEW fetches a member QR code. Every other type opens fragment 4 with the
                // money, installment and remark extras, adding FromOrderID only when it is
                // non-empty.
                if (captureType == Constants.MEMBER_CONSUME_NEW) {
                    getPayQrCode();
                } else {
                    Intent intent = new Intent(this, ContentActivity.class).putExtra("key_fragment", Constants.MAKEQRCODEPAY_FRAGMENT).putExtra("realMoney", realMoney).putExtra("hua_bei_qi_shu", mPeriods).putExtra("hua_bei_qi_charge", huabeiChage).putExtra("beizhu", beizhu == null ? "" : beizhu);
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("FromOrderID"))) {
                        intent.putExtra("FromOrderID", getIntent().getStringExtra("FromOrderID"));
                    }
                    startActivity(intent);
                }
                break;
            case R.id.ll_back:
                AppManager.getAppManager(getApplicationContext()).finishActivity();
                break;
            default:
                break;
        }
    }


    /**
     * 扫码成功回调
     */
    ScanCallback resultCallback = new ScanCallback() {
        @Override
        public void onScanResult(String result) {
            Log.d("扫码啊", result);
            soundPool.play(1, 1, 1, 0, 0, 1);//第二个参数为左声道音量；第三个参数为右声道音量,第四个参数为优先级, 第五个参数为循环次数，0为不循环，-1为循环；第六个参数为速率，速率最低0.5最高为2，1代表正常速度
            if (mCpScanning != null) {
                mCpScanning.setFlash(false);
            }
            setProcessingResults(result);
        }
    };
}
