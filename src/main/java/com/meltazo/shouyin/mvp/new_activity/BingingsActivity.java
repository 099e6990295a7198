/*
 * Lets the user type a payment-code number or a device number, checks it, queries the server and
 * shows the result in a popup at the bottom of the screen. The mode comes from a sticky String
 * event: registering with EventBus in onCreate delivers it to getType, which stores it in
 * mBingingType and sets the hint and title. The search button's onClick reads that mode, validates
 * the text and calls getCodeInfo or getServiceInfo. Both run the request on an IO thread, handle
 * the result on the main thread and add the subscription to mDisposables, which onDestroy clears.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetQrcodeInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.popu.BindingCodePopu;
import com.meltazo.shouyin.popu.BingingServicePopu;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BingingsActivity extends ToolbarBaseActivity {
    public static final String TAG = "BingingsActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search_code)
    EditText editSearchCode;
    @BindView(R.id.btn_search)
    Button btnSearch;

    /*类型：code-收款码  service-设备 */
    private String mBingingType;

    /**
     * Holds every network subscription started by the two query methods so onDestroy can dispose
     * them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_bingings;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before EventBus registration, because a sticky event can be delivered
        // during register and getType then writes to tvTitle and editSearchCode, which stay null
        // until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // A repeated tap that Tools.isFastClick(1000) flags is ignored, so one press does
                // not send two queries.
                if (Tools.isFastClick(1000)) {
                    return;
                }
                // mBingingType is set only by getType, so this branch relies on the sticky event
                // having arrived; any value other than "code" or "service" makes the tap do
                // nothing.
                if (mBingingType.equals("code")) {
                    String strCodeNum = editSearchCode.getText().toString().trim();
                    if (strCodeNum.equals("")) {
                        ToastUtils.showToast(this, "请输入正确的收款码!");
                        return;
                    }
                    // A payment code must start with "950" and be 12 characters long, or start
                    // with "940" and be 17 or 18 characters long. For example, "950123456789"
                    // passes, "9501234" fails the length check and "12345" fails the prefix check,
                    // and each failure shows the same toast.
                    if (strCodeNum.startsWith("950")) {
                        if (strCodeNum.length() == 12) {
                            getCodeInfo(editSearchCode.getText().toString().trim());
                        } else {
                            ToastUtils.showToast(this, getString(R.string.text_enter_right_code));
                        }
                    } else if (strCodeNum.startsWith("940")) {
                        if (strCodeNum.length() == 17 || strCodeNum.length() == 18) {
                            getCodeInfo(editSearchCode.getText().toString().trim());
                        } else {
                            ToastUtils.showToast(this, getString(R.string.text_enter_right_code));
                        }
                    } else {
                        ToastUtils.showToast(this, getString(R.string.text_enter_right_code));
                    }
                } else if (mBingingType.equals("service")) {
                    String strCodeNum = editSearchCode.getText().toString().trim();
                    // Device numbers get only an emptiness check after trimming, so any non-blank
                    // text goes to the server.
                    if (TextUtils.isEmpty(strCodeNum)) {
                        com.blankj.utilcode.utils.ToastUtils.showShortToast("请输入正确的设备编号");
                        return;
                    }
                    getServiceInfo(strCodeNum);
                }
                break;
        }
    }

    /**
     * 功    能：查询二维码
     */
    private void getCodeInfo(String stringCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("usercode", stringCode);
        Observable<GetQrcodeInfoEntity> observable = APIRetrofit.getAPIService().getQrcodeInfo(
                RXRequest.getParams(map, this));
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // No popup is shown when Tools.isAvailable reports true. A failed request
                    // shows a toast.
                    if (Tools.isAvailable(result)) {
                        return;
                    }
                    // The popup gets the field text as it is now, which may differ from stringCode
                    // if the user edited the field while the request was in flight.
                    BindingCodePopu bindingCodePopu = new BindingCodePopu(this, result, editSearchCode.getText().toString().trim());
                    bindingCodePopu.showAtLocation((View) findViewById(R.id.rl_search_num), Gravity.BOTTOM, 0, 0);
                }, throwable -> {
                    Log.e(TAG, "getCodeInfo: ", throwable);
                    ToastUtils.showToast(this, "查询失败，请稍后重试");
                }));
    }


    /**
     * 功    能:查询服务设备
     */
    private void getServiceInfo(String stringCode) {
        // Sends the same request as getCodeInfo, to getQrcodeInfo with the same "usercode" key;
        // only the popup class that shows the result differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("usercode", stringCode);
        Observable<GetQrcodeInfoEntity> observable = APIRetrofit.getAPIService().getQrcodeInfo(
                RXRequest.getParams(map, this));
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (Tools.isAvailable(result)) {
                        return;
                    }
                    BingingServicePopu bingingServicePopu = new BingingServicePopu(this, result, editSearchCode.getText().toString().trim());
                    bingingServicePopu.showAtLocation((View) findViewById(R.id.rl_search_num), Gravity.BOTTOM, 0, 0);
                }, throwable -> {
                    Log.e(TAG, "getServiceInfo: ", throwable);
                    ToastUtils.showToast(this, "查询失败，请稍后重试");
                }));
    }


    /**
     *功    能：获取类型
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getType(String message) {
        // Runs on the main thread as a sticky subscriber, so it receives the last posted String as
        // soon as register runs, and any later String post replaces the mode while the screen is
        // open. Only "code" selects the payment-code hint and title; every other value, including
        // "service", gets the device texts.
        mBingingType = message;
        Log.e(TAG, "initView: " + mBingingType);
        if (mBingingType.equals("code")) {
            editSearchCode.setHint("请输入收款码编号");
        } else {
            editSearchCode.setHint("请输入设备编号");
        }
        if (mBingingType.equals("code")) {
            tvTitle.setText("手输收款码");
        } else {
            tvTitle.setText("手输设备码");
        }
        Log.e(TAG, "getType: " + mBingingType);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests first keeps their callbacks from showing popups or toasts on
        // an activity that is being destroyed.
        mDisposables.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
