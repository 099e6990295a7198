/*
 * Shows the result screen after a scan payment, member recharge or consumption, cash collection or
 * refund, and can auto-print a receipt. onCreate copies the intent extras into fields. initData
 * then shows one of five panels, chosen by goto_paystate_type and paystate, and fills in its
 * amounts. In the scan, cash and refund success branches it also sets printOrderType and calls
 * checkPrintLimit. When auto-print is on, checkPrintLimit asks the server whether a network
 * printer exists, then dispatches by printOrderType to fetch order data or build a refund receipt.
 * Each path ends in a method that prints the configured number of copies over Bluetooth or opens
 * the printer screen.
 */
package com.meltazo.shouyin.mvp.activity;

import android.annotation.SuppressLint;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberConsumeDetailEntity;
import com.meltazo.shouyin.entity.MemberRechargeAndConsumeEntity;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.entity.OrderRefundMEntity;
import com.meltazo.shouyin.entity.PayStateEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself with AppManager in onCreate and unregisters in onDestroy. All views are bound
 * by ButterKnife before initData reads them.
 */
public class PayStateActivity extends AppCompatActivity {

    public static final String TAG = "PayStateActivity";
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.btn_ok_paystate_tuikuan)
    Button btn_ok_paystate_tuikuan;
    @BindView(R.id.btn_retry_paystate)
    Button btnRetryPaystate;
    @BindView(R.id.btn_ok_paystate)
    Button btnOkPaystate;
    @BindView(R.id.btn_cash_pay_ok)
    Button btnCashPayOk;
    @BindView(R.id.rl_shifujiner)
    AutoRelativeLayout rlShifujiner;
    @BindView(R.id.rl_dingdanjiner)
    AutoRelativeLayout rlDingdanjiner;
    @BindView(R.id.rl_shangjiayouhui)
    AutoRelativeLayout rlShangjiayouhui;
    @BindView(R.id.tv_real_money_number)
    TextView tvRealMoneyNumber;
    @BindView(R.id.tv_shifujiner)
    TextView tvShifujiner;
    @BindView(R.id.tv_dingdanjiner)
    TextView tvDingdanjiner;
    @BindView(R.id.tv_shangjiayouhui)
    TextView tvShangjiayouhui;
    @BindView(R.id.iv_tuikuan_success)
    ImageView ivTuikuanSuccess;
    @BindView(R.id.tv_tuikuanjiner)
    TextView tv_tuikuanjiner;
    @BindView(R.id.tv_dingdanjiner_tuikuan)
    TextView tv_dingdanjiner_tuikuan;
    @BindView(R.id.tv_shifujiner_tuikuan)
    TextView tv_shifujiner_tuikuan;
    @BindView(R.id.iv_pay_success) ImageView ivPaySuccess;
    @BindView(R.id.tv_real_money_number_failed) TextView tvRealMoneyNumberFailed;
    @BindView(R.id.iv_cash_success) ImageView ivCashSuccess;
    @BindView(R.id.tv_success_cash) TextView tvSuccessCash;
    @BindView(R.id.tv_real_money_cash) TextView tvRealMoneyCash;
    @BindView(R.id.tv_tuikuan_real_money_number) TextView tv_tuikuan_real_money_number;
    @BindView(R.id.tv_jiaoyi_detail) TextView tvJiaoyiDetail;
    @BindView(R.id.line_view_top) View lineViewTop;
    @BindView(R.id.line_view_bottom) View lineViewBottom;
    @BindView(R.id.tv_jiaoyi_detail_tuikuan)TextView tv_jiaoyi_detail_tuikuan;
    @BindView(R.id.layout_state_success) AutoRelativeLayout layoutStateSuccess;
    @BindView(R.id.layout_state_failed) AutoRelativeLayout layoutStateFailed;
    @BindView(R.id.layout_state_cash_success) AutoRelativeLayout layout_state_cash_success;
    @BindView(R.id.layout_state_tuikuan_success) AutoRelativeLayout layout_state_tuikuan_success;
    @BindView(R.id.layout_state_member_success)AutoRelativeLayout layoutStateMemberSuccess;
    @BindView(R.id.btn_member_payment_ok)Button btn_member_payment_ok;
    @BindView(R.id.tv_real_money_number_failed_member)TextView tv_realymone;
    @BindView(R.id.tv_failed_success_member)TextView tv_failed_success_member;
    @BindView(R.id.tv_incharge_sucess)TextView tv_incharge_sucess;
    @BindView(R.id.textview_success)TextView textView_success;
    /**
     * Selects the switch branch in initData and so which panel is shown. It is compared against
     * the Constants *_TO_STATE values.
     */
    private int toStateType;
    /**
     * Read only in the scan success branch. Its data supplies the order amount, the seller
     * discount and the paid amount, each shown with the unit string appended.
     */
    private PayStateEntity payStateEntity;
    /**
     * Amount string taken from the intent. It is formatted through caveTwo for display, shown raw
     * on failure panels and passed on to the scanner on retry.
     */
    private String realMoney;
    /**
     * Only the value "xiaofei" changes the member success texts. Any other value, including null,
     * leaves the layout's own texts.
     */
    private String type;
    private MemberRechargeAndConsumeEntity memberRechargeAndConsumeEntity;
    /**
     * The refund branch of initData calls its getters without a null check. printMultiRefundText
     * returns early when it is null.
     */
    private OrderRefundMEntity.DataBean refundData;
    /**
     * Sent under three different keys: OrderId to the print auth call, OrderID to the order query
     * and orderId to the member consume detail query. In the scan branch it is replaced by
     * MemberConsumeOrderId when MemberConsume is true.
     */
    private String orderId;
    /**
     * Decides success versus failure panels. It defaults to false, so a missing paystate extra
     * shows the failure panel in the member and scan branches.
     */
    private boolean payState;
    /**
     * Put into the order receipt map before the pay-type switch in toPrintText. That switch
     * overwrites it for pay-type codes 1, 2, 3, 5, 6 and 7.
     */
    private String printPayType;
    // 0: normal order, 1: refund, 2: member consumption
    private int printOrderType;
    /**
     * Set from the print auth response. When Bluetooth printing is not possible and this is false,
     * the print methods open PrinterActivity. It keeps its previous value, false by default, if
     * the auth call fails.
     */
    boolean isIsExistPrinter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_state);
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy so AppManager only tracks live instances.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);

        Intent intent = getIntent();
        // A missing goto_paystate_type falls back to the scan payment screen (SCANCODECOLLECTION_TO_STATE). Any value
        // not handled by the switch in initData leaves the layout untouched.
        toStateType = intent.getIntExtra("goto_paystate_type",Constants.SCANCODECOLLECTION_TO_STATE);
        // getExtras() returns null when the intent carries no extras, and each cast fails if the
        // extra holds another type. The launcher must supply matching objects.
        payStateEntity = (PayStateEntity) intent.getExtras().get("payStateEntity");
        fireState = intent.getBooleanExtra("PAYSTATE_FIRE", true);
        memberRechargeAndConsumeEntity = (MemberRechargeAndConsumeEntity)intent.getExtras().get("memberInfoEntity");
        //判断到了那个界面（充值或则消费）
        type=intent.getStringExtra("type");
        refundData= (OrderRefundMEntity.DataBean) intent.getExtras().get("orderRefundMEntity");
        realMoney = intent.getStringExtra("realMoney");
        orderId = intent.getStringExtra("orderid");
        // Defaults to false, so the success panels appear only when the caller sets paystate
        // explicitly.
        payState = intent.getBooleanExtra("paystate",false);

        // Runs after ButterKnife.bind and after every field above is read, because initData
        // depends on both.
        initData();

    }

    /**
     * Each handled branch hides the other four panels before showing its own, so exactly one panel
     * is visible afterwards. The outer null checks on a bound view skip the whole branch if the
     * layout lacks it.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {

        switch (toStateType) {
            case Constants.MEMBER_PAYMENT_TO_STATE: // member recharge / consumption
                // Both the success and the failure handling sit inside this check, so nothing
                // changes when the member panel view is absent.
                if (layoutStateMemberSuccess!=null){
                    if (payState) {
                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.GONE);
                        layoutStateMemberSuccess.setVisibility(View.VISIBLE);
                        layout_state_tuikuan_success.setVisibility(View.GONE);
                        // The member panel is filled only when realMoney is non-empty. With an
                        // empty amount the panel is shown but keeps its layout texts.
                        if (tvRealMoneyNumber != null && !TextUtils.isEmpty(realMoney)) {
                            String banlance = getResources().getString(R.string.text_money_banlance);
                            String unit = getResources().getString(R.string.text_money_unit);


                            // Builds balance label + balance + unit. For example, a label, then
                            // "88.00", then the unit are joined into one string. This requires the
                            // memberInfoEntity extra with non-null data.
                            String s = banlance +memberRechargeAndConsumeEntity.getData().getBalance()+unit;
                            tv_failed_success_member.setText(s);
                            tv_realymone.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney));

                            if (type!=null&&type.equals("xiaofei")){
                                tv_incharge_sucess.setText("消费成功");
                                textView_success.setText("收款成功");
                            }
                        }
                }else{
                    layout_state_cash_success.setVisibility(View.GONE);
                    layoutStateSuccess.setVisibility(View.GONE);
                    layoutStateFailed.setVisibility(View.VISIBLE);
                    layoutStateMemberSuccess.setVisibility(View.GONE);
                    layout_state_tuikuan_success.setVisibility(View.GONE);
                    // String concatenation turns a null realMoney into the text "null".
                    tvRealMoneyNumberFailed.setText(""+realMoney);
                }
                }
                break;
            case Constants.SCANCODECOLLECTION_TO_STATE: // scan payment
                if (layoutStateSuccess != null) {
                    if (payState) {
                        textView.setText("收款成功");
                        layoutStateSuccess.setVisibility(View.VISIBLE);
                        layoutStateFailed.setVisibility(View.GONE);
                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);
                        layout_state_tuikuan_success.setVisibility(View.GONE);
                        // As in the member branch, amounts and auto-print happen only for a
                        // non-empty realMoney.
                        if (tvRealMoneyNumber != null && !TextUtils.isEmpty(realMoney)) {
                            tvRealMoneyNumber.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney));
                            String unit = getResources().getString(R.string.text_money_unit);
                            // The server amount strings are shown as received with the unit
                            // appended. For example, "20.00" becomes "20.00" followed by the unit
                            // text.
                            tvDingdanjiner.setText(payStateEntity.getData().getOrderMoney().concat(unit));
                            tvShangjiayouhui.setText(payStateEntity.getData().getSellerDiscountAmount().concat(unit));
                            tvShifujiner.setText(payStateEntity.getData().getPaidinAmount().concat(unit));

                            // A member consumption paid by scan prints the member consume receipt.
                            // That needs the separate MemberConsumeOrderId, which replaces orderId
                            // before checkPrintLimit reads it.
                            if (getIntent().getBooleanExtra("MemberConsume", false)) {
                                orderId = getIntent().getStringExtra("MemberConsumeOrderId");
                                printOrderType = 2;
                                checkPrintLimit();
                            } else {
                                printOrderType = 0;
                                checkPrintLimit();
                            }
                        }
                    }else {
                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.VISIBLE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);
                        layout_state_tuikuan_success.setVisibility(View.GONE);
                        // Unlike the member failure panel, this one appends the yuan sign to the
                        // raw amount.
                        tvRealMoneyNumberFailed.setText(realMoney+"元");
                    }
                }
                break;
            // This branch has no failure handling. With payState false it changes no visibility
            // and the layout defaults stay.
            case Constants.CASH_TO_STATE: // cash payment
                if (layout_state_cash_success != null) {
                    if (payState) {
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.GONE);
                        layout_state_cash_success.setVisibility(View.VISIBLE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);
                        layout_state_tuikuan_success.setVisibility(View.GONE);
                        // The cash receipt goes through the normal order path (type 0), which
                        // queries the order by orderId.
                        if (tvRealMoneyCash != null && !TextUtils.isEmpty(realMoney)) {
                            tvRealMoneyCash.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney));
                            String unit = getResources().getString(R.string.text_money_unit);
                            tvSuccessCash.setText(com.meltazo.shouyin.util.TextUtils.caveTwo(realMoney).concat(unit));
                            printOrderType = 0;
                            checkPrintLimit();
                        }
                }
                }
                break;
            case Constants.TUIKUAN_TO_STATE: // refund
                if (layout_state_tuikuan_success != null) {
                    if (payState) {

                        layout_state_cash_success.setVisibility(View.GONE);
                        layoutStateSuccess.setVisibility(View.GONE);
                        layoutStateFailed.setVisibility(View.GONE);
                        layoutStateMemberSuccess.setVisibility(View.GONE);
                        layout_state_tuikuan_success.setVisibility(View.VISIBLE);
                        if (tv_tuikuan_real_money_number != null) {
                            // The amount of the first item refund is preferred. The whole-order
                            // refund is used only when the item list is null or empty, and the
                            // same rule fills tv_tuikuanjiner below.
                            if (refundData.getOrderItemRefundList() != null && refundData.getOrderItemRefundList().size() != 0) {
                                tv_tuikuan_real_money_number.setText("" + refundData.getOrderItemRefundList().get(0).getRefundAmount());
                            } else {
                                tv_tuikuan_real_money_number.setText(refundData.getRefund());
                            }
                            tv_dingdanjiner_tuikuan.setText(refundData.getOrdermoney());
                            tv_shifujiner_tuikuan.setText(refundData.getRealpay());
                            if (refundData.getOrderItemRefundList() != null && refundData.getOrderItemRefundList().size() != 0) {
                                tv_tuikuanjiner.setText("" + refundData.getOrderItemRefundList().get(0).getRefundAmount());
                            } else {
                                tv_tuikuanjiner.setText(refundData.getRefund());
                            }
                            // Refund printing needs no server query: printMultiRefundText builds
                            // the receipt from refundData.
                            printOrderType = 1;
                            checkPrintLimit();
                        }
                }
                }
                break;
        }
    }

    /**
     * Fetches the order by orderId and prints its first list entry. It runs only from
     * checkPrintLimit for printOrderType 0.
     */
    private void postOrderIDForData() {
        HashMap<String, String> maps = new HashMap<>();
        // A null orderId sends the request without an OrderID parameter.
        if (orderId != null)
            maps.put("OrderID", orderId);

        Observable<OrderGetPosOrderLEntity> observable = APIRetrofit.getAPIService()
                .orderGetPosOrderLNew(RXRequest.getParams(maps, PayStateActivity.this));

        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the print calls and any activity launch happen.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // A response is ignored when Tools.isAvailable returns true for it.
            if (Tools.isAvailable(result))
                return;

            if (result.getSuccess() == 1) {
                List<OrderGetPosOrderLEntity.DataBean> data = result.getData();
                if (data != null) {
                    // Only the first DataBean and its first list item are printed. An empty list
                    // makes get(0) throw, and RxJava's lambda subscriber routes that to the error
                    // consumer below.
                    OrderGetPosOrderLEntity.DataBean dataBean = data.get(0);
                    if (dataBean != null) {
                        List<OrderGetPosOrderLEntity.DataBean.ListBean> list = dataBean.getList();
                        if (list != null) {
                            toPrintText(list.get(0));
                        }
                    }
                }
            }

        }, throwable -> {

        });
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
        super.onDestroy();
    }

    /**
     * Read from PAYSTATE_FIRE with a default of true.
     */
    boolean fireState;

    /**
     * tv_jiaoyi_detail is bound to this handler but has no case in the switch, so clicking it does
     * nothing.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_jiaoyi_detail, R.id.btn_cash_pay_ok, R.id.btn_ok_paystate, R.id.btn_retry_paystate,R.id.btn_ok_paystate_tuikuan,R.id.btn_member_payment_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cash_pay_ok:
                finishAndAnimExit();
                break;
            case R.id.btn_member_payment_ok:
                finishAndAnimExit();
                break;
            // Restarts scan collection for the same amount, with realMoney passed through. It then
            // uses plain finish(), without the custom exit animation.
            case R.id.btn_retry_paystate:
                /*************重试，重新跳转到扫码界面********************/
                Intent intent = new Intent(PayStateActivity.this, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SCANCODECOLLECTION_QR);//接收二维码类型
                intent.putExtra("realMoney", realMoney);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_ok_paystate:
                finishAndAnimExit();
                break;
            case R.id.btn_ok_paystate_tuikuan:
                // Posted sticky so a subscriber that registers after this screen closes still
                // receives the refund refresh event.
                EventBus.getDefault().postSticky(new EventGroup("退款","refresh"));
                finishAndAnimExit();
                break;
        }
    }

    /**
     * Called after finish(), overridePendingTransition replaces the default closing animation with
     * the app's exit pair.
     */
    private void finishAndAnimExit() {
        finish();
        overridePendingTransition(R.anim.anim_exit,R.anim.from_left_toright);
    }

    /**
     * 响应手机/模拟器返回键
     */
    @Override
    public void onBackPressed() {
        // Back uses the same animated close as the confirm buttons instead of the default
        // behaviour.
        finishAndAnimExit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 签权
     *
     */
    public void checkPrintLimit() {
        // ISAUTO defaults to false, so nothing is printed until auto-print has been switched on in
        // the autoprint preferences.
        SharedPreferences autoprint = App.getApp().getSharedPreferences("autoprint", MODE_PRIVATE);
        boolean isAuto = autoprint.getBoolean("ISAUTO", false);
        if (!isAuto) {
            return;
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("OrderId", orderId);
        // printType is always "0", whatever printOrderType is.
        maps.put("printType", "0");

        Observable<NetPrinterStateEntity> print = APIRetrofit.getAPIService()
                .PrintOrderAuth(RXRequest.getParams(maps, PayStateActivity.this));
        print.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrinterStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetPrinterStateEntity value) {
                        // Only a response with success 1 and non-null data continues. Any other
                        // response ends the flow silently without printing.
                        if (value.getSuccess() == 1) {
                            if (value.getData() != null) {
                                isIsExistPrinter = value.getData().isIsExistPrinter();
                                // Dispatch: type 0 queries the order, type 1 prints the refund
                                // directly and type 2 queries the member consume detail. Other
                                // values do nothing.
                                switch (printOrderType) {
                                    case 0:
                                        postOrderIDForData();
                                        break;
                                    case 1:
                                        printMultiRefundText();
                                        break;
                                    case 2: //消费支付成功
                                        getMemberConsumeOrder();
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the toast the same dispatch runs, so a failed auth call still
                        // attempts printing. isIsExistPrinter keeps its earlier value in that
                        // case.
                        ToastUtils.showToast(PayStateActivity.this, "异常信息：" + e.getMessage());
                        switch (printOrderType) {
                            case 0:
                                postOrderIDForData();
                                break;
                            case 1:
                                printMultiRefundText();
                                break;
                            case 2: //消费支付成功
                                getMemberConsumeOrder();
                                break;
                        }
                    }
                });
    }

    /**
     * Loads the member consume detail for orderId, which holds MemberConsumeOrderId at this point,
     * and hands its data to printMemberConsume.
     */
    private void getMemberConsumeOrder() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("orderId", orderId);
        Observable<MemberConsumeDetailEntity> print = APIRetrofit.getAPIService().getMemberConsumeDetail(RXRequest.getParams(maps, PayStateActivity.this));
        print.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberConsumeDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberConsumeDetailEntity value) {
                        // A null value or null data ends the flow without printing or a message.
                        if (value != null) {
                            if (value.getData() != null) {
                                printMemberConsume(value.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are shown as a toast with the exception
                        // message, and nothing is printed.
                        ToastUtils.showToast(PayStateActivity.this, "异常信息：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 打印消费成功详情
     *
     * @param data
     */
    public void printMemberConsume(MemberConsumeDetailEntity.DataBean data) {
        // ISOPEN from connectble gates Bluetooth printing together with the work thread's
        // connection state.
        boolean isOpen = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE)
                .getBoolean("ISOPEN", false);
        // PAGECOUNT is the number of copies and defaults to 1. A stored 0 disables printing
        // entirely.
        int count = App.getApp()
                .getSharedPreferences("printpage", MODE_PRIVATE)
                .getInt("PAGECOUNT", 1);
        if (count == 0) {
            return;
        }
        // Bluetooth printing requires the work thread to exist, be connected and have ISOPEN set.
        // One print call is made per copy, so a PAGECOUNT of 2 prints twice.
        if ((WorkService.workThread != null && WorkService.workThread.isConnected() && isOpen)) {//蓝牙
            for (int i = 0; i < count; i++) {

                JarvisCopyPrintUtil.printNewMemberPayOrder(data, true);
            }
        } else {//网络
            // Without Bluetooth, the toast and the printer screen (request code 1) appear only
            // when the server reported no network printer. Otherwise this method prints nothing.
            if (!isIsExistPrinter) {
                JarvisToast.showToast(this, "请去我的-设置中连接蓝牙打印机");
                Intent intent = new Intent(this, PrinterActivity.class);
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * 打印多纪录退款单
     */
    private void printMultiRefundText() {
        // The map is created before the null check, but nothing is filled or printed when
        // refundData is null.
        HashMap<String, String> maps = new HashMap<>();
        if (refundData == null) {
            return;
        }
        maps.put("printPayType", refundData.getPaytype());
        // realPay and printRealPay carry the same value. Appending "" turns a null getter result
        // into the text "null".
        maps.put("realPay", refundData.getRealpay() + "");
        maps.put("printPayState", "已退款");//退款状态
        maps.put("printOrderMoney", refundData.getOrdermoney()+"");
        maps.put("printPayTime", refundData.getPaytime());
        maps.put("printSiteUsername", refundData.getCashier());

        maps.put("printOrderId", refundData.getOrderid());
        maps.put("printOrderNote", refundData.getOrdernote());
        maps.put("printRealPay", refundData.getRealpay() + "");
        maps.put("printShopName", refundData.getShopname());
        // printRefundUsername is taken from getSiteusername while printSiteUsername comes from
        // getCashier.
        maps.put("printRefundAmount", refundData.getRefund()+"");
        maps.put("printRefundTime", refundData.getRefundtime()+"");
        maps.put("printRefundUsername", refundData.getSiteusername()+"");

        List<Map<String, String>> tempList = new ArrayList<>();
        // Only the first item refund goes into tempList. With no items the list stays empty and
        // the receipt relies on the map fields.
        if (refundData.getOrderItemRefundList() != null && refundData.getOrderItemRefundList().size() > 0) {
            Map<String, String> listItem = new HashMap<>();
            listItem.put("RefundOrderID", refundData.getOrderItemRefundList().get(0).getRefundOrderID());
            listItem.put("RefundAmount", refundData.getOrderItemRefundList().get(0).getRefundAmount()+"");
            listItem.put("RefundUserName", refundData.getOrderItemRefundList().get(0).getRefundUserName());
            listItem.put("RefundTime", refundData.getOrderItemRefundList().get(0).getRefundTime());
            listItem.put("RefundReason", refundData.getOrderItemRefundList().get(0).getRefundReason());
            // The same refund order id is stored under both RefundOrderID and RefundOrderId.
            listItem.put("RefundOrderId", refundData.getOrderItemRefundList().get(0).getRefundOrderID());
            tempList.add(listItem);
        }

        boolean isOpen = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE)
                .getBoolean("ISOPEN", false);
        // Copy count and the Bluetooth condition follow the same rules as printMemberConsume.
        int count = App.getApp()
                .getSharedPreferences("printpage", MODE_PRIVATE)
                .getInt("PAGECOUNT", 1);
        if (count == 0) {
            return;
        }
        if ((WorkService.workThread != null && WorkService.workThread.isConnected() && isOpen)) {//蓝牙
            for (int i = 0; i < count; i++) {
                JarvisCopyPrintUtil.printMultiRefundOrder(true, maps,tempList);
            }
        } else {
            // Without Bluetooth, a missing network printer shows a toast and opens PrinterActivity
            // with request code 1. If the server reported a printer, nothing is printed here.
            if (!isIsExistPrinter) {
                com.blankj.utilcode.utils.ToastUtils.showShortToast("蓝牙未连接，请连接蓝牙打印机");
                Intent intent = new Intent(this, PrinterActivity.class);
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * 打印订单详情
     */
    private void toPrintText(OrderGetPosOrderLEntity.DataBean.ListBean listBean) {

        HashMap<String, String> maps = new HashMap<>();
        maps.put("printOrdermoney", listBean.getOrdermoney() + "");
        maps.put("printuseraccount", listBean.getUseraccount());
        maps.put("printpaytime", listBean.getPaytime());
        maps.put("printsiteusername", listBean.getSiteusername());
        maps.put("printorderid", listBean.getOrderid());
        // This field value is written first and kept only when the pay-type code matches none of
        // the cases below.
        maps.put("printPayType", printPayType);
        maps.put("printOrderNote", listBean.getOrdernote() );
        maps.put("printRealPay", listBean.getRealpay() + "");
        maps.put("printShopName", listBean.getShopname());

        // Maps numeric pay-type codes to display labels. Codes 1, 2, 3, 5, 6 and 7 are handled,
        // and any other code, such as 4, leaves the earlier printPayType value.
        switch (listBean.getPaytype()) {
            case 1:
                maps.put("printPayType", "微信");
                break;
            case 2:
                maps.put("printPayType", "支付宝");
                break;
            case 3:
                maps.put("printPayType", "现金");
                break;
            case 6:
                maps.put("printPayType", "云闪付");
                break;
            case 5:
                maps.put("printPayType", "翼支付");
                break;
            case 7:
                maps.put("printPayType", "数币");
                break;
        }
        // Only pay states 1 and 3 get a label. Any other state leaves printpaystate out of the
        // map.
        switch (listBean.getPaystate()) {
            case 1:
                maps.put("printpaystate", "支付成功");
                break;
            case 3:
                maps.put("printpaystate", "未付款");
                break;
        }

        boolean isOpen = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE)
                .getBoolean("ISOPEN", false);
        int count = App.getApp()
                .getSharedPreferences("printpage", MODE_PRIVATE)
                .getInt("PAGECOUNT", 1);
        // A PAGECOUNT of 0 stops here, after the map has been built, so nothing is printed.
        if (count == 0) {
            return;
        }
        // Bluetooth printing runs once per copy under the same connection and ISOPEN conditions as
        // the other print methods.
        if ((WorkService.workThread != null && WorkService.workThread.isConnected() && isOpen)) {//蓝牙
            for (int i = 0; i < count; i++) {
               JarvisCopyPrintUtil.printNewOrder(true, maps);
            }
        } else {
            // Without Bluetooth, the printer screen opens only when the server reported no network
            // printer.
            if (!isIsExistPrinter) {
                com.blankj.utilcode.utils.ToastUtils.showShortToast("蓝牙未连接，请连接蓝牙打印机");
                Intent intent = new Intent(this, PrinterActivity.class);
                startActivityForResult(intent, 1);
            }
        }

    }
}
