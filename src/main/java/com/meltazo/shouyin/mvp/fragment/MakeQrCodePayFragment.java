/*
 * Shows a payment QR code for the amount held by the hosting ContentActivity, then polls the
 * server until that order is paid. initData either loads a QR image URL passed in the intent or
 * asks the presenter for a new code (member, plain, or instalment with periods), and
 * onGetMakeQrCodePay loads the returned image and starts polling. payState schedules itself again
 * 2000 ms after each unpaid or failed answer until looperTime has passed since startDate. A back
 * press or onDestroyView sets looperTime to 0, which stops polling. A paid answer fetches the
 * order details and prints receipts on a connected Bluetooth printer.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.MainActivity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MakeQrCodePayEntity;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.presenter.MakeQrCodePayPresenter;
import com.meltazo.shouyin.mvp.view.IMakeQrCodePayView;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MakeQrCodePayFragment extends BaseFragment<IMakeQrCodePayView, MakeQrCodePayPresenter>
        implements IMakeQrCodePayView {
    public static final String TAG = "MakeQrCodePayFragment";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_makeqrcode_realmoney)
    TextView tvMakeqrcodeRealmoney;
    @BindView(R.id.iv_makeqrcode_fukuanma)
    ImageView ivMakeqrcodeFukuanma;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Amount shown and charged, and the order id from the presenter's reply, which is also the id
     * that polling uses.
     */
    private String realMoney, orderid = null;
    /**
     * Polling limit in milliseconds: 120000 ms is two minutes. Setting it to 0 also acts as the
     * stop signal checked in payState.
     */
    private long looperTime = 1000 * 120;
    Unbinder unbinder;
    /**
     * Taken when the fragment object is created, so the two-minute limit counts from construction
     * rather than from the first poll.
     */
    Date startDate = new Date(System.currentTimeMillis());
    Date endDate;
    /**
     * Makes only the first back press consume the event; a later press returns false so the host
     * handles it.
     */
    private boolean hadIntercept;

    public static MakeQrCodePayFragment newInstance() {

        Bundle args = new Bundle();

        MakeQrCodePayFragment fragment = new MakeQrCodePayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        // The host must be a ContentActivity, or this cast throws ClassCastException; amount, note
        // and periods all come from it.
        ContentActivity activity = (ContentActivity) getActivity();
        // Views exist only after onCreateView binds them; if tvTitle is null, realMoney stays null
        // and is passed on as null below.
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.scan_shoukuan));
            realMoney = activity.getRealMoney();
            tvMakeqrcodeRealmoney.setText(realMoney);
            tvUserName.setText("收款员: " + String.valueOf((Object) Hawk.get("siteusername")));
        }

        // An order id in the intent means the QR code already exists: load its URL and poll with
        // no presenter request.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("MEMBER_ORDER_ID"))) {
            tvMakeqrcodeRealmoney.setText(realMoney);
            if (ivMakeqrcodeFukuanma != null) {
                Glide.with(this).load(getIntent().getStringExtra("QR_CODE_URL")).into(ivMakeqrcodeFukuanma);
            }
            payState(getIntent().getStringExtra("MEMBER_ORDER_ID"));
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("FromOrderID"))) {//会员进来
                getPresenter().getMakeQrCodePayHuiYuan(getActivity(),
                        realMoney,
                        activity.getBeizhu(),
                        getIntent().getStringExtra("FromOrderID"));
            } else {//普通收款
                // TextUtils.isEmpty is true for null and "". No periods means a plain Alipay or
                // WeChat code; otherwise an instalment code is requested, which only Alipay pays.
                if (TextUtils.isEmpty(activity.getmPeriods())) {
                    getPresenter().getMakeQrCodePay(getActivity(),
                            realMoney,
                            activity.getBeizhu());
                    imageView8.setImageResource(R.drawable.img_make_zhifubaoweixin);
                    tvNotice.setText("让客户使用支付宝或微信,扫一扫付款");
                } else {
                    getPresenter().getMakeQrCodePayFlowers(getActivity(),
                            realMoney,
                            activity.getmPeriods(),
                            activity.getHuabeiChage(),
                            activity.getBeizhu());
                    imageView8.setImageResource(R.drawable.ic_alpay_flowers);
                    tvNotice.setText("让客户使用支付宝,扫一扫付款");
                }
            }
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_makeqrcodepay;
    }

    @Override
    public MakeQrCodePayPresenter createPresenter() {
        return new MakeQrCodePayPresenter(getApp());
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void onCompleted() {


    }

    @Override
    public void onError(Throwable e) {

    }


    /**
     * Presenter callback for the plain and instalment requests; it loads the QR image and starts
     * polling the returned order id.
     */
    @Override
    public void onGetMakeQrCodePay(MakeQrCodePayEntity makeQrCodePayEntity) {
        String qrcode = makeQrCodePayEntity.getData().getQrcode();
        if (ivMakeqrcodeFukuanma != null) {
            Glide.with(this).load(qrcode).into(ivMakeqrcodeFukuanma);
        }
        orderid = makeQrCodePayEntity.getData().getOrderid();
        payState(orderid);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view; the Unbinder kept here is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    //查询微信支付宝支付结果状态
    final void payState(String orderId) {
        // With no order id there is nothing to poll, and no screen change happens.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        // The request runs on the io scheduler and is observed on the main thread, so the toasts,
        // startActivity and Handler posts below run on the UI thread.
        APIRetrofit.getAPIService().payState(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (Tools.isAvailable(response)) return;
                    // A success value of 1 means the order is paid.
                    if (response.getSuccess() == 1) {
                        ToastUtils.showToast(App.getApp(), "收款成功!");

                        // Printing is started before any navigation, so a receipt is requested
                        // even after polling has been stopped.
                        getOrderDetailthanPrint(orderId);
                        // A screen that was left meanwhile (looperTime 0) opens nothing.
                        if (looperTime == 0) return;
                        startActivity(new Intent(getContext(), MainActivity.class));
                        finish();
                    } else {
                        // Example: 121000 ms elapsed is more than 120000, so the timeout toast
                        // shows and MainActivity opens; 30000 ms elapsed schedules another poll.
                        endDate = new Date(System.currentTimeMillis());
                        LogUtils.e("轮询", "endDate.getTime()=" + endDate.getTime() + "startDate.getTime();" + startDate.getTime());
                        if (endDate.getTime() - startDate.getTime() > looperTime) {//两分钟超时,停止轮询
                            // Once looperTime is 0, any elapsed time exceeds it, so the method
                            // reaches this check and returns with no toast or navigation.
                            if (looperTime != 0)
                                ToastUtils.showToast(App.getApp(), getResources().getString(R.string.text_pay_overtime));
                            else return;
                            startActivity(new Intent(getContext(), MainActivity.class));
                            finish();

                        } else {//否则,2秒请求一次支付结果状态
                            try {
                                // The next poll is posted to the main looper 2000 ms after this
                                // unpaid response, not at a fixed rate.
                                new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> payState(orderId), 2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }


                }, error -> {
                    // A failed poll is asked again 2000 ms later, as an unpaid answer is, until the
                    // time runs out or polling stops.
                    if (System.currentTimeMillis() - startDate.getTime() <= looperTime) {
                        new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> payState(orderId), 2000);
                    }
                });
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finishAndAnimExit();

    }

    @Override
    public boolean onBackPressed() {
        // Stops polling before the screen closes, so pending responses neither open MainActivity
        // nor schedule another request.
        looperTime = 0;
        if (hadIntercept) {
            return false;
        }
        finishAndAnimExit();
        hadIntercept = true;
        return true;

    }

    /**
     * Finishes the host and replaces its exit animation. The context field comes from BaseFragment
     * and must be an Activity.
     */
    private void finishAndAnimExit() {
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @Override
    public void onDestroyView() {
        // Set before unbinding so a response that arrives later stops polling instead of working
        // with unbound views.
        looperTime = 0;
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Fetches the paid order by its id (key "OrderID", unlike "orderid" in payState) and prints
     * it; a failed request is ignored.
     */
    private void getOrderDetailthanPrint(String orderID) {

        final Map<String, String> params = new HashMap<>();
        params.put("OrderID", orderID);
        APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // An empty result shows a toast and prints nothing. success is checked only
                    // after this size check.
                    if (response.getData().size() == 0) {
                        ToastUtils.showToast(App.getApp(), App.getApp().getString(R.string.text_dingdanis_empty));
                        return;
                    }

                    if (response.getSuccess() == 1) {

                        printText(response);

                    }

                }, error -> {
                });


    }

    /**
     * Builds the receipt fields from the first item of the first data entry, then prints only when
     * a printer is ready.
     */
    public void printText(OrderGetPosOrderLEntity orderGetPosOrderLEntity) {
        //组装需要打印的数据
        HashMap<String, String> printDataSNText = new HashMap<>();
        printDataSNText.put("printRealPay", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getRealpay() + "");
        // A code outside the listed cases adds no entry in this switch or the next.
        switch (orderGetPosOrderLEntity.getData().get(0).getList().get(0).getPaystate()) {
            case 1:
                printDataSNText.put("printPayType", "支付成功");
                break;
            case 2:
                printDataSNText.put("printPayType", "已退款");
                break;
            case 3:
                printDataSNText.put("printPayType", "未付款");
                break;
        }

        switch (orderGetPosOrderLEntity.getData().get(0).getList().get(0).getPaytype()) {
            case 1:
                printDataSNText.put("printPayType", "微信");
                break;
            case 2:
                printDataSNText.put("printPayType", "支付宝");
                break;
            case 3:
                printDataSNText.put("printPayType", "现金");
                break;
            case 4:
                printDataSNText.put("printPayType", "银联");
                break;
            case 5:
                printDataSNText.put("printPayType", "其他");
                break;
        }

        printDataSNText.put("printpaytime", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getPaytime());
        printDataSNText.put("printsiteusername", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getSiteusername());
        printDataSNText.put("printorderid", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getOrderid());
        printDataSNText.put("printOrdermoney", orderGetPosOrderLEntity.getData().get(0).getList().get(0).getOrdermoney() + "");

        // Printing needs both the saved "ISOPEN" flag, false when unset, and a connected
        // WorkService thread; otherwise the method returns after building the map.
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("connectble", Activity.MODE_PRIVATE);
        boolean isblueToothOpen = sharedPreferences.getBoolean("ISOPEN", false);
        if (WorkService.workThread == null || !WorkService.workThread.isConnected() || !isblueToothOpen) {
            return;
        }
        SharedPreferences printpageCount = App.getApp().getSharedPreferences("printpage", Activity.MODE_PRIVATE);
        // Number of copies, 1 when unset. For example, 2 calls printNewOrder twice with the same
        // map, and 0 prints nothing.
        int pageCount = printpageCount.getInt("PAGECOUNT", 1);
        if (pageCount == 0) return;
        for (int i = 0; i < pageCount; i++) {
            JarvisCopyPrintUtil.printNewOrder(true, printDataSNText);
        }

    }


}
