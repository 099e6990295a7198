/*
 * Lets a cashier type a refund amount for one order on an on-screen keypad and send the refund
 * with a six-character operator password. newInstance stores the order id and channel name as
 * arguments; initData reads them and prefills the amount fields, either from order data held by
 * ContentActivity or, for ids starting with 960, through a deliverOrderInfo request. The submit
 * button validates the amount, then checkFund asks the server about earlier refunds, which leads
 * through an optional confirm dialog to the password dialog and finally to toTuikuan. The
 * hasClicked flag and loadingDialog are shared across these steps, and hasClicked blocks further
 * submissions until a request fails.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.app.Activity;
import android.graphics.Color;
import com.meltazo.shouyin.common.Constants;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CheckFundEntity;
import com.meltazo.shouyin.entity.DeliverOrderEntity;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.entity.OrderRefundMEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.activity.PayStateActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.receiver.NetStateReceiver;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.MyWatcher;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.CommomDialog;
import com.meltazo.shouyin.view.LastInputEditText;
import com.meltazo.shouyin.view.LoadingDialog;
import com.meltazo.shouyin.view.SecurityCodeView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;

public class NumberInputFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_road_name_refund)
    TextView mTvRoad;
    @BindView(R.id.et_input_number)
    LastInputEditText etInputNumber;
    @BindView(R.id.togo_member_number_input)
    Button togoMemberNumberInput;
    @BindView(R.id.btnNum1)
    TextView btnNum1;
    @BindView(R.id.btnNum2)
    TextView btnNum2;
    @BindView(R.id.btnNum3)
    TextView btnNum3;
    @BindView(R.id.btnNum4)
    TextView btnNum4;
    @BindView(R.id.btnNum5)
    TextView btnNum5;
    @BindView(R.id.btnNum6)
    TextView btnNum6;
    @BindView(R.id.btnNum7)
    TextView btnNum7;
    @BindView(R.id.btnNum8)
    TextView btnNum8;
    @BindView(R.id.btnNum9)
    TextView btnNum9;
    @BindView(R.id.btnNumclear)
    TextView btnNumclear;
    @BindView(R.id.btnNum0)
    TextView btnNum0;
    @BindView(R.id.btnNumdeleteOne)
    TextView btnNumdeleteOne;
    @BindView(R.id.tv_input_input_shishoujiner)
    TextView tvInputInputShishoujiner;
    @BindView(R.id.tv_input_input_digndanjiner)
    TextView tvInputInputDigndanjiner;
    @BindView(R.id.tv_input_input_youhuijiner)
    TextView tvInputInputYouhuijiner;
    @BindView(R.id.tv_input_input_pay_method)
    TextView tvInputInputPayMethod;
    @BindView(R.id.tv_money_description)
    TextView tvMoneyDescription;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_remark)
    EditText etRemark;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.ll_tuikuan_listinfo)
    AutoLinearLayout llTuikuanListinfo;

    /**
     * Single order row taken from ContentActivity; initData uses it only when
     * orderGetPosOrderLEntity is null.
     */
    private OrderGetPosOrderLEntity.DataBean.ListBean orderGetPosOrderLEntityListBean;
    /**
     * Full order response taken from ContentActivity; when present it takes priority, and its
     * first list entry of the first data entry supplies the amounts.
     */
    private OrderGetPosOrderLEntity orderGetPosOrderLEntity;
    /**
     * Set once in initData from the arguments; its prefix decides between the delivery path and
     * the regular order path, both on load and after a successful refund.
     */
    private String orderid;
    /**
     * Password dialog built by toDialogActivity; the confirm and cancel lambdas dismiss it through
     * this field.
     */
    Dialog dialog;
    private String payMentChannelName;
    /**
     * Created lazily when the refund request subscribes and reused on later attempts; the back
     * button closes it and sets it to null so the next refund builds a fresh one.
     */
    LoadingDialog loadingDialog;
    SecurityCodeView securityCodeView;
    /**
     * Set just before the refund request is sent and cleared only when the server rejects it or
     * the call errors, so after a success a second confirm only shows a toast.
     */
    boolean hasClicked = false;
    /**
     * 是否已拦截过后退动作
     */
    private boolean hadIntercept;

    /**
     * The argument keys written here must match the ones initData reads back; a missing orderId
     * would make initData fail on orderid.startsWith.
     */
    public static NumberInputFragment newInstance(String orderId, String paymentchannelname) {

        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("paymentchannelname", paymentchannelname);
        NumberInputFragment fragment = new NumberInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // First back press runs the exit animation and consumes the event by returning true; any
        // later press returns false so the host handles back normally.
        if (hadIntercept) {
            //已拦截过一次,不再拦截fragment的后退事件
            return false;
        }

        //拦截后执行其他操作
        finishAndAnimExit();
        hadIntercept = true;
        return true;//表示只拦截一次
    }

    private void finishAndAnimExit() {
        // The custom exit animation is applied right after finish, and the cast assumes context is
        // an Activity.
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @Override
    public void initData() {
        tvTitle.setText(getResources().getString(R.string.text_input_tuikuan));
        tvMoneyDescription.setText(getResources().getString(R.string.intput_refund));
        orderid = getArguments().getString("orderId");  //订单ID
        payMentChannelName = getArguments().getString("paymentchannelname");  //支付方式名称
        // The watcher is attached before any prefill so the amounts set below also pass through
        // it.
        etInputNumber.addTextChangedListener(new MyWatcher(-1, 2));
        ContentActivity contentActivity = (ContentActivity) getActivity();
        if (orderid.startsWith("960")) {
            //订单ID以960开头是外卖订单
            deliverOrderInfo();
        } else {
            mTvRoad.setText(payMentChannelName + "");  //显示通道名称
            orderGetPosOrderLEntity = contentActivity.getOrderGetPosOrderLEntity();
            orderGetPosOrderLEntityListBean = contentActivity.getOrderGetPosOrderLEntityListBean();
            // When both sources are null, the amount fields stay empty and the user must type the
            // amount.
            if (orderGetPosOrderLEntity != null) {
                //订单信息
                OrderGetPosOrderLEntity.DataBean.ListBean listBean = orderGetPosOrderLEntity.getData().get(0).getList().get(0);
                tvInputInputShishoujiner.setText(listBean.getRealpay() + "");//实收金额
                tvInputInputDigndanjiner.setText(listBean.getOrdermoney() + "");//订单金额
                tvInputInputYouhuijiner.setText(listBean.getYouhui() + "");//优惠金额
                // Default refund is realpay plus the WeChat coupon amount, rounded half up to two
                // decimals; for example a realpay of 9.5 and a coupon of 0.5 give "10.00".
                etInputNumber.setText(new BigDecimal(listBean.getRealpay()).add(new BigDecimal(listBean.getWechatcouponamount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//输入金额默认实际收款金额
                // Codes 1 to 7 map to fixed payment labels; any other value shows the generic "其他"
                // label.
                switch (listBean.getPaytype()) {//支付方式
                    case 1:
                        tvInputInputPayMethod.setText("微信");
                        break;
                    case 2:
                        tvInputInputPayMethod.setText("支付宝");
                        break;
                    case 3:
                        tvInputInputPayMethod.setText("现金");
                        break;
                    case 4:
                        tvInputInputPayMethod.setText("银联");
                        break;
                    case 5:
                        tvInputInputPayMethod.setText("翼支付");
                        break;
                    case 6:
                        tvInputInputPayMethod.setText("云闪付");
                        break;
                    case 7:
                        tvInputInputPayMethod.setText("数字人民币");
                        break;
                    default:
                        tvInputInputPayMethod.setText("其他");
                        break;
                }
            } else if (orderGetPosOrderLEntityListBean != null) {
                tvInputInputShishoujiner.setText(orderGetPosOrderLEntityListBean.getRealpay() + "");//实收金额
                tvInputInputDigndanjiner.setText(orderGetPosOrderLEntityListBean.getOrdermoney() + "");//订单金额
                tvInputInputYouhuijiner.setText(orderGetPosOrderLEntityListBean.getYouhui() + "");//优惠金额
                // Same prefill as the full-response branch, but read from the single row passed in
                // by ContentActivity.
                etInputNumber.setText(new BigDecimal(orderGetPosOrderLEntityListBean.getRealpay()).add(new BigDecimal(orderGetPosOrderLEntityListBean.getWechatcouponamount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//输入金额默认实际收款金额
                switch (orderGetPosOrderLEntityListBean.getPaytype()) {//支付方式
                    case 1:
                        tvInputInputPayMethod.setText("微信");
                        break;
                    case 2:
                        tvInputInputPayMethod.setText("支付宝");
                        break;
                    case 3:
                        tvInputInputPayMethod.setText("现金");
                        break;
                    case 4:
                        tvInputInputPayMethod.setText("银联");
                        break;
                    case 5:
                        tvInputInputPayMethod.setText("翼支付");
                        break;
                    case 6:
                        tvInputInputPayMethod.setText("云闪付");
                        break;
                    case 7:
                        tvInputInputPayMethod.setText("数字人民币");
                        break;
                    default:
                        tvInputInputPayMethod.setText("其他");
                        break;
                }
            }
        }
    }

    @Override
    public void initUI() {

    }

    @Override
    public BasePresenter<BaseView> createPresenter() {

        return new BasePresenter<BaseView>(getApp());
    }

    @OnClick({R.id.ll_back, R.id.togo_member_number_input, R.id.btnNum1, R.id.btnNum2, R.id.btnNum3
            , R.id.btnNum4, R.id.btnNum5, R.id.btnNum6, R.id.btnNum7, R.id.btnNum8, R.id.btnNum9
            , R.id.btnNum0
            , R.id.btnNumclear, R.id.btnNumdeleteOne, R.id.et_input_number
    })
    public void onViewClicked(View view) {
        // Each digit key calls writeNum with its own value, so writeNum only ever receives 0 to 9
        // from here.
        switch (view.getId()) {
            case R.id.ll_back:
                // Closing the loading dialog before leaving keeps a pending refund spinner from
                // outliving this screen.
                if (loadingDialog != null) {
                    loadingDialog.close();
                    loadingDialog = null;
                }
                finishAndAnimExit();
                break;
            case R.id.et_input_number:
                etInputNumber.setEnabled(true);
                etInputNumber.setFocusable(true);
                break;
            case R.id.btnNum0:
                writeNum(0);
                break;
            case R.id.btnNum1:
                writeNum(1);
                break;
            case R.id.btnNum2:
                writeNum(2);
                break;
            case R.id.btnNum3:
                writeNum(3);
                break;
            case R.id.btnNum4:
                writeNum(4);
                break;
            case R.id.btnNum5:
                writeNum(5);
                break;
            case R.id.btnNum6:
                writeNum(6);
                break;
            case R.id.btnNum7:
                writeNum(7);
                break;
            case R.id.btnNum8:
                writeNum(8);
                break;
            case R.id.btnNum9:
                writeNum(9);
                break;
            case R.id.btnNumclear:
                writeClear();
                break;
            case R.id.btnNumdeleteOne:
                writeBackup();
                break;
            case R.id.togo_member_number_input:   //退货入口
                // Repeated taps within the double-click window are ignored before any validation
                // or network work.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.togo_member_number_input)) {
                    return;
                }
                // Empty text or any value that parses to zero or less is rejected; "12." parses as
                // 12.0 and passes.
                if (TextUtils.isEmpty(etInputNumber.getText()) || Double.parseDouble(etInputNumber.getText().toString()) <= 0) {
                    ToastUtils.showToast(context, "请输入正确的退款金额！");
                    return;
                }
                checkFund();
                break;


        }
    }

    /**
     * Success == 1 with data selects one of three outcomes: a refund in progress stops with a
     * toast, an earlier refund asks for confirmation with its amount, otherwise the password
     * dialog opens directly.
     */
    private void checkFund() {
        //查询该订单是否已退款
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderid);
        APIRetrofit.getAPIService().checkRefund(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io()) // 在子线程执行请求
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理请求结果
                .subscribe(new Observer<CheckFundEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckFundEntity checkFundEntity) {
                        // A response for which Tools.isAvailable returns true ends handling here
                        // with no message.
                        if (Tools.isAvailable(checkFundEntity)) {
                            return;
                        }
                        // A response whose success flag is not 1 produces no message or dialog.
                        if (checkFundEntity.getSuccess() == 1) {
                            CheckFundEntity.DataBean data = checkFundEntity.getData();
                            if (data != null) {
                                boolean existRefounding = data.isExistRefounding();
                                if (existRefounding) {
                                    ToastUtils.showToast(App.getContext(), "当前存在退款中订单,请稍后再试!");
                                    return;
                                }
                                boolean existRefund = data.isExistRefound();
                                if (existRefund) {
                                    showConfirmDialog(data.getRefoundAmount());
                                } else {
                                    toDialogActivity();
                                }
                            } else {
                                ToastUtils.showToast(App.getContext(), "检查是否有退款操作失败");
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only closes a loading dialog left from an earlier refund; this check
                        // request never shows one itself.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Either choice dismisses this dialog; only confirm goes on to the password dialog.
     */
    private void showConfirmDialog(String refundAmount) {
        CommomDialog dialog1 = new CommomDialog(getContext());
        dialog1.setTitle("温馨提示")
                .setNegativeButton("取消")
                .setPositiveButton("确认");
        dialog1.setContent("该订单已退款" + refundAmount + "元，请确认是否再次发起退款？");
        // The listener acts only when confirm is true, dismissing this dialog and then opening the
        // password dialog; on cancel it does nothing itself.
        dialog1.setCancelListener(new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog1.dismiss();
                    toDialogActivity();
                }
            }
        });
        dialog1.show();
    }

    private void toDialogActivity() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tuikuan, null);
        // A new dialog is built on each call and replaces the previous reference in the dialog
        // field.
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        // Width is set to the full display width on the already shown window, and the content view
        // is attached after that.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setContentView(dialogView);
        // Keeps the soft keyboard up so the password can be typed into the security code view
        // right away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        securityCodeView = dialogView.findViewById(R.id.scv_edittext);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            // Checks run in order: network, a one-second fast-click guard, a password length of
            // exactly six, and finally the duplicate-submit flag.
            if (!NetStateReceiver.isNetworkAvailable()) {
                ToastUtils.showToast(getContext(), "网络异常");
                return;
            }
            if (Tools.isFastClick(1000)) {
                ToastUtils.showToast(getContext(), "操作频繁，请稍后重试");
                return;
            }
            if (TextUtils.isEmpty(securityCodeView.getEditContent()) || securityCodeView.getEditContent().length() != 6) {
                ToastUtils.showToast(getContext(), "请输入正确密码");
            } else {
                if (hasClicked) {
                    ToastUtils.showToast(App.getContext(), "退款已发起，请不要重复操作!");
                } else {
                    // The flag is set before the dialog closes and the request starts, so a second
                    // tap during the request is refused.
                    hasClicked = true;
                    dialog.dismiss();
                    toTuikuan(securityCodeView.getEditContent());
                }

            }
        });
        // Both callbacks are empty; submission happens only through the confirm button.
        securityCodeView.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {

            }

            @Override
            public void deleteContent(boolean isDelete) {

            }
        });

    }

    /**
     * Sends the order id, the typed refund amount, the operator password and the remark text as
     * the refund request parameters.
     */
    private void toTuikuan(String editContent) {
        HashMap map = new HashMap();
        map.put("orderId", orderid);
        // An empty amount field is sent as "0"; otherwise the raw text goes as is, so "12." is
        // sent with its trailing point.
        if (TextUtils.isEmpty(etInputNumber.getText())) {
            map.put("remoney", "0");  //退款金额
        } else {
            map.put("remoney", etInputNumber.getText() + "");//退款金额
        }

        map.put("operatePass", editContent);
        map.put("refundReason", etRemark.getText().toString());
        APIRetrofit.getAPIService().orderRefundM(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io()) // 在子线程执行请求
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理请求结果
                .subscribe(new Observer<OrderRefundMEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog is shown as soon as the request subscribes and closed
                        // in both onNext and onError.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(getContext(), "退款中...");
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(OrderRefundMEntity tuikuanEntity) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        if (Tools.isAvailable(tuikuanEntity)) {
                            return;
                        }
                        if (tuikuanEntity.getSuccess() == 1) {

                            // Orders whose id starts with 960 just show a toast and close; other
                            // orders go on to PayStateActivity with the refund result.
                            if (orderid.startsWith("960")) {
                                //外卖
                                ToastUtils.showToast(context, "退款成功");
                                finish();
                            } else {
                                Intent intent = new Intent(context, PayStateActivity.class);
                                Bundle bundle = new Bundle();
                                // PayStateActivity receives the refund data, the refund state
                                // type, a success flag of true and the order id, and this screen
                                // closes afterwards.
                                bundle.putSerializable("orderRefundMEntity", tuikuanEntity.getData());
                                intent.putExtras(bundle);
                                intent.putExtra("goto_paystate_type", Constants.TUIKUAN_TO_STATE);
                                intent.putExtra("paystate", true);
                                intent.putExtra("orderid", orderid);
                                context.startActivity(intent);
                                finish();
                            }


                        } else {
                            // A rejected refund shows the server message and clears hasClicked so
                            // the user can try again after reopening the password dialog.
                            Toast.makeText(App.getApp().getApplicationContext(), tuikuanEntity.getErrMsg() + "", Toast.LENGTH_SHORT).show();
                            hasClicked = false;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                        // Clearing the flag here allows a new attempt after a network or parse
                        // error.
                        hasClicked = false;
                        ToastUtils.showToast(App.getContext(), "退款失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    //获取外卖订单信息
    public void deliverOrderInfo() {
        // Fills the three amount labels and the input from the delivery order; unlike the regular
        // path, the payment method and channel labels are left unset.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderid);
        APIRetrofit.getAPIService().deliverOrderInfo(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io()) // 在子线程执行请求
                .observeOn(AndroidSchedulers.mainThread()) // UI线程处理请求结果
                .subscribe(deliverOrderInfoEntity -> {
                    if (Tools.isAvailable(deliverOrderInfoEntity)) {
                        return;
                    }
                    if (deliverOrderInfoEntity.getSuccess() == 1) {
                        DeliverOrderEntity.DataBean dataBean = deliverOrderInfoEntity.getData();
                        tvInputInputShishoujiner.setText(dataBean.getPayMoney() + "");//实收金额
                        tvInputInputDigndanjiner.setText(dataBean.getOrderMoney() + "");//订单金额
                        tvInputInputYouhuijiner.setText(dataBean.getDiscount() + "");//优惠金额
                        // The default refund here is the paid amount as returned, with no coupon
                        // added and no rounding.
                        etInputNumber.setText(dataBean.getPayMoney() + "");//输入金额默认实际收款金额
                    }

                }, e -> ToastUtils.showToast(context, e.getMessage()));
    }


    /**
     * 写小数点
     */
    private void writeClear() {
        // Despite the name, this key appends a decimal point: "12" becomes "12.", while "12.5" and
        // empty text are left unchanged.
        String val = etInputNumber.getText().toString();
        if (val.length() == 0)
            return;
        if (val.contains(".")) {
            return;
        } else {
            val += ".";
        }
        etInputNumber.setText(val);
    }

    /**
     * 退位（删除一个字符）
     */
    private void writeBackup() {
        String val = etInputNumber.getText().toString();
        if (val.length() == 0)
            return;
        // Drops the last character; for example "12.5" becomes "12." and a single character
        // becomes an empty string.
        val =
                "" + (val.length() == 1 ? "" : val.substring(0, val.length() - 1));
        etInputNumber.setText(val);
    }

    /**
     * 写数字
     */
    private void writeNum(int num) {
        String val = etInputNumber.getText().toString();
        // Only 0 to 9 are appended; any other value leaves the text as it was but still writes it
        // back to the field.
        switch (num) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                val += String.valueOf(num);
                break;
            default:
                break;
        }
        // Writing the whole string back runs the text watcher attached in initData on each key
        // press.
        etInputNumber.setText(val);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the root view, and ButterKnife binds the fields to it here so
        // initData can use them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound views must not be used
        // after this.
        unbinder1.unbind();
    }

    @Override
    public int getRootViewId() {
        // Layout the base fragment inflates as the root of this screen.
        return R.layout.number_input_recharge_fragment;
    }

}
