/*
 * Shows one member consumption order, fetched by the id passed in the intent as "orderId", and
 * lets the user print it or open a refund screen. onResume requests the order again each time and
 * stores the result in memberdataBean, which both the refund button and printing read. Printing
 * runs as a chain: the print dialog's callback asks the server for the network printer state, may
 * send a server-side print job, then checks the Bluetooth printer after either a response or an
 * error. If that printer is connected and enabled it prints locally; otherwise it opens
 * PrinterActivity when no network printer is known. The three printer flags are shared between
 * these steps and keep their last values between print attempts.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberConsumeDetailEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_entity.NetPrintResultEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.NumUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.PrintDialog;
import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MemberConsumeDetailActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.iv_pay_pype)
    ImageView ivPayPype;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_shop_cut)
    TextView tvShopCut;
    @BindView(R.id.tv_level_cut)
    TextView tvLevelCut;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_cashier_name)
    TextView tvCashierName;
    @BindView(R.id.tv_send_integral)
    TextView tvSendIntegral;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_phone)
    TextView tvAccountPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_printer)
    Button llPrinter;
    @BindView(R.id.ll_refund)
    Button llRefund;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_integral)
    TextView tvRefundIntegral;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_remark)
    TextView tvRefundRemark;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.ll_refund_view)
    LinearLayout llRefundViwe;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.ll_refund_integral)
    LinearLayout llRefundIntegral;
    @BindView(R.id.ll_refund_time)
    LinearLayout llRefundTime;
    @BindView(R.id.ll_refund_remark)
    LinearLayout llRefundRemark;
    /**
     * Null until the first successful load; the refund tap and printText both return early while
     * it is null.
     */
    private MemberConsumeDetailEntity.DataBean memberdataBean;
    /************************************* 打印 *******************************************/
    private PrintDialog mPrintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_consume_detail);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Read before the dialog callback is set, because both that callback and onResume pass
        // this id on.
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("订单详情");
        mPrintDialog = new PrintDialog(this);
        // The dialog is dismissed first, then the printer state query starts; actual printing
        // happens only once the server has answered.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                mPrintDialog.dismiss();
                getNetPrinterState(orderId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from MemberRefundActivity, so the screen
        // shows refund data recorded there.
        getOderData(orderId);
    }

    @OnClick({R.id.ll_back, R.id.ll_printer, R.id.ll_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_printer:
                //判断选择打印方式
                mPrintDialog.show();
                break;
            case R.id.ll_refund:
                // Ignores the tap until the order has loaded, so the refund screen is opened only
                // with loaded data.
                if (memberdataBean == null) {
                    return;
                }
                Intent intent = new Intent(this, MemberRefundActivity.class);
                intent.putExtra("dataBean", memberdataBean);
                startActivity(intent);
                break;
        }
    }

    private void getOderData(String orderId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        // The request runs on the IO scheduler and its result comes back on the main thread, where
        // the views are updated.
        APIRetrofit.getAPIService().getMemberConsumeDetail(RXRequest.getParams(paramsMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((consumeDetailEntity) -> {
                    // Returns without touching the views when Tools.isAvailable reports true for
                    // the response; otherwise only a success value of 1 fills the screen.
                    if (Tools.isAvailable(consumeDetailEntity))
                        return;
                    if (consumeDetailEntity.getSuccess() == 1) {
                        MemberConsumeDetailEntity.DataBean dataBean = consumeDetailEntity.getData();
                        memberdataBean = consumeDetailEntity.getData();
                        // A positive refund amount switches to the refunded layout: the refund
                        // detail rows are shown, the refund button row is hidden and the status
                        // reads refund successful. Zero or less shows the paid layout instead.
                        if (dataBean.getRefundMoney() > 0) {
                            llRefundIntegral.setVisibility(View.VISIBLE);
                            llRefundMoney.setVisibility(View.VISIBLE);
                            llRefundRemark.setVisibility(View.VISIBLE);
                            llRefundTime.setVisibility(View.VISIBLE);
                            llRefundViwe.setVisibility(View.GONE);
                            tvPayState.setText("退款成功");
                            tvRefundMoney.setText("" + dataBean.getRefundMoney());
                            tvRefundIntegral.setText("" + dataBean.getRefundIntegral());
                            tvRefundTime.setText("" + dataBean.getRefundTime());
                            tvRefundRemark.setText("" + dataBean.getRefundRemark());
                        } else {
                            llRefundIntegral.setVisibility(View.GONE);
                            llRefundMoney.setVisibility(View.GONE);
                            llRefundRemark.setVisibility(View.GONE);
                            llRefundTime.setVisibility(View.GONE);
                            llRefundViwe.setVisibility(View.VISIBLE);
                            tvPayState.setText("支付成功");
                        }
                        // The icon is chosen by the payment type text. The Alipay, WeChat and
                        // digital-currency labels each get their own drawable, and any other value
                        // falls back to the UnionPay icon.
                        if (dataBean.getPayType().equals("支付宝")) {
                            Glide.with(this).load(R.drawable.ic_alipay).into(ivPayPype);
                        } else if (dataBean.getPayType().equals("微信")) {
                            Glide.with(this).load(R.drawable.ic_wechatpay).into(ivPayPype);
                        } else if (dataBean.getPayType().equals("数币")) {
                            Glide.with(this).load(R.drawable.ic_digital).into(ivPayPype);
                        } else
                            Glide.with(this).load(R.drawable.ic_unionpay).into(ivPayPype);
                        tvPayMoney.setText("" + dataBean.getPayMoney());
                        tvOrderMoney.setText("" + dataBean.getOrderMoney());
                        tvShopCut.setText("" + dataBean.getDiscountMoney());
                        tvLevelCut.setText("" + dataBean.getLevelDiscount());
                        // Real amount = order money minus level discount, shop discount and
                        // refund. Example: 100 - 5 - 10 - 0 = 85, passed through
                        // NumUtil.formatFloat for display.
                        tvRealMoney.setText(NumUtil.formatFloat(dataBean.getOrderMoney() - dataBean.getLevelDiscount() - dataBean.getDiscountMoney() - dataBean.getRefundMoney()));
                        tvPayType.setText(dataBean.getPayType());
                        tvPayTime.setText(dataBean.getCreateTime());
                        tvOrderId.setText(dataBean.getOrderId());
                        tvShopName.setText(dataBean.getShopName());
                        tvCashierName.setText(dataBean.getSiteUserName());
                        tvSendIntegral.setText("" + dataBean.getGiveIntegral());
                        tvAccountName.setText(dataBean.getMemberName());
                        tvAccountPhone.setText(dataBean.getMemberPhone());
                        tvRemark.setText("" + dataBean.getRemark());
                    }
                }, (throwable) -> {
                    // Any request failure prints the stack trace and shows a network-error toast;
                    // the views keep whatever they showed before.
                    throwable.printStackTrace();
                    ToastUtils.showToast(MemberConsumeDetailActivity.this, "网络异常");
                });

    }

    /**
     * Prints the loaded order once per copy, using the count saved under PAGECOUNT in the
     * "printpage" preferences (default 1); a saved count of 0 prints nothing. Refunded orders use
     * the refund receipt, and all others use printNewMemberPayOrder.
     */
    private void printText() {
        if (memberdataBean == null)
            return;
        SharedPreferences settings = App.getApp().getSharedPreferences("printpage", MODE_PRIVATE);
        int pageCount = settings.getInt("PAGECOUNT", 1);
        for (int i = 0; i < pageCount; i++) {
            if (memberdataBean.getRefundMoney() > 0f) {
                printMemberConsumeRefund(memberdataBean);
            } else {
                JarvisCopyPrintUtil.printNewMemberPayOrder(memberdataBean, false);
            }
        }

    }

    /**
     * Builds the key/value map that printNewOrder reads for a refund receipt. Numeric and object
     * values are concatenated with "" so each becomes a string, and a null value becomes the text
     * "null".
     */
    public void printMemberConsumeRefund(MemberConsumeDetailEntity.DataBean consumedata) {
        if (consumedata == null)
            return;
        HashMap<String, String> printHashMap = new HashMap<>();
        printHashMap.put("printOrdermoney", consumedata.getOrderMoney() + "");//订单金额
        printHashMap.put("printpaystate", consumedata.getOrderState());//支付状态
        printHashMap.put("printuseraccount", consumedata.getMemberName());//会员账号
        printHashMap.put("printpaytime", consumedata.getCreateTime());//创建时间
        printHashMap.put("printsiteusername", consumedata.getSiteUserName());//收银员
        printHashMap.put("printorderid", consumedata.getOrderId());//订单编号
        printHashMap.put("printrefund", consumedata.getRefundMoney() + "");//退款金额
        printHashMap.put("printrefundtime", consumedata.getRefundTime() + "");//退款时间

        printHashMap.put("printPayType", consumedata.getPayType() + "");
        printHashMap.put("printRefundUsername", consumedata.getRefundUserName() + "");
        printHashMap.put("printRefundReason", consumedata.getRefundRemark() + "");
        printHashMap.put("printOrderNote", consumedata.getRemark() + "");
        printHashMap.put("printRealPay", consumedata.getPayMoney() + "");
        printHashMap.put("printShopName", consumedata.getShopName() + "");
        JarvisCopyPrintUtil.printNewOrder(false, printHashMap);
    }

    /*********************************************                 打印                   *************************************************************/
    private boolean isIsExistPrinter = false;//网络打印机是否有默认打印机
    private boolean isIsOpenStatus = false;//打印机是否打开
    private boolean isIsOpenAuth = false;//打印机模块权限是否开启
    /**
     * Set from the intent in onCreate, and used by onResume and the print dialog callback.
     */
    String orderId;

    /**
     * 查询网络打印机状态，查询出来之后才会打印
     *
     * @param orderId
     */
    public void getNetPrinterState(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderId", orderId);
        map.put("printType", "0");
        APIRetrofit.getAPIService().PrintOrderAuth(RXRequest.getParams(map, this)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NetPrinterStateEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NetPrinterStateEntity netPrinterStateEntity) {
                // Only a success value of 1 with non-null data updates the flags and tries network
                // printing; the Bluetooth check follows in both cases.
                if (netPrinterStateEntity.getSuccess() == 1 && netPrinterStateEntity.getData() != null) {
                    isIsExistPrinter = netPrinterStateEntity.getData().isIsExistPrinter();
                    isIsOpenAuth = netPrinterStateEntity.getData().isIsOpenAuth();
                    isIsOpenStatus = netPrinterStateEntity.getData().isIsOpenStatus();
                    printByNetPrinter(orderId);
                }
                getBluePrinterState();
            }

            @Override
            public void onError(Throwable e) {
                // A failed query still falls through to the Bluetooth check, using whatever flag
                // values are already stored.
                ToastUtils.showToast(MemberConsumeDetailActivity.this, "异常信息：" + e.getMessage());
                getBluePrinterState();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 实行网络打印
     */
    public void printByNetPrinter(String orderId) {
        // With no default network printer nothing happens here, and getBluePrinterState decides.
        // Otherwise the device must be switched on and the module permission enabled; if not, a
        // long toast points to the device list or the print settings screen under My → Network
        // Print.
        if (isIsExistPrinter) {
            if (isIsOpenStatus) {
                if (isIsOpenAuth) {
                    PrintOrderInfo(orderId);
                } else {
                    com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->打印设置’中开启对应模块打印权限");
                }
            } else {
                com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->设备列表’中开启对应权限");
            }
        }
    }

    /**
     * 查询蓝牙打印机状态
     */
    public void getBluePrinterState() {
        // Local printing needs both a connected worker thread and the ISOPEN flag in the
        // "connectble" preferences. Example: connected but ISOPEN false, with no network printer,
        // opens PrinterActivity; with a network printer it does nothing more. When a network
        // printer exists and Bluetooth is also ready, the receipt goes to both.
        SharedPreferences settings = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE);
        boolean isOpenBlue = settings.getBoolean("ISOPEN", false);
        if (WorkService.workThread != null) {
            if (WorkService.workThread.isConnected() && isOpenBlue) {
                printText();
            } else {
                if (!isIsExistPrinter)
                    startActivity(new Intent(this, PrinterActivity.class));
            }
        } else {
            if (!isIsExistPrinter)
                startActivity(new Intent(this, PrinterActivity.class));
        }
    }

    /**
     * 网络打印
     *
     * @param orderId
     */
    public void PrintOrderInfo(String orderId) {
        // Sends the server-side print job. The response is not used, and only a failure is
        // reported, through a toast carrying the exception message.
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderId", orderId);
        map.put("printType", "0");
        APIRetrofit.getAPIService().PrintOrderInfo(RXRequest.getParams(map, this)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NetPrintResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NetPrintResultEntity netPrintResultEntity) {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(MemberConsumeDetailActivity.this, "异常信息：" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
