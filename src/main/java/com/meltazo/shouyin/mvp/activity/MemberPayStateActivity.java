/*
 * Shows the details of one member order, either a recharge or a consumption, and lets the user
 * print it. onCreate binds views, registers with AppManager, and reads the order id from the
 * intent in initUI. Only then does it fetch the order from the server, filling the labels in the
 * main-thread callback and keeping the result in memberdataBean for printing. A print button opens
 * PrintDialog; its startPrint callback asks the server about a network printer. It prints through
 * that printer when it exists, is enabled and is authorised, and afterwards always tries the
 * Bluetooth path, which may open PrinterActivity instead. The three isIs flags carry the server's
 * answer from the network check to the Bluetooth step.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberConsumptionAndRechargeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_entity.MemberChargeOrderEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrintResultEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.TextUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.LoadingDialog;
import com.meltazo.shouyin.view.PrintDialog;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

public class MemberPayStateActivity extends AppCompatActivity{

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_title)
    TextView tvTittle;
    @BindView(R.id.tv_storename)
    TextView tvStoreName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_banlance)
    TextView tvBanlance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_charge_money)
    TextView tvChargeMoney;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_money)
    TextView tvSendMoney;
    @BindView(R.id.tv_jifenrest)
    TextView tvJiFenRest;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_orderid)
    TextView tvOrderId;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_print)
    RelativeLayout llPrint;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Loading dialog created anew by showDialog on each fetch and closed in both the success and
     * error callbacks.
     */
    LoadingDialog ld;
    /**
     * Filled only when tag is not "congzhi"; in that case it supplies orderId.
     */
    MemberConsumptionAndRechargeEntity.DataBean dataBean;
    DecimalFormat format;
    String orderId;
    String tag;
    /**
     * Order details from the server; stays null until the fetch succeeds, and printText hands it
     * to the print utility as is.
     */
    MemberChargeOrderEntity.DataBean memberdataBean;
    private PrintDialog mPrintDialog;
    /**
     * Network printer flags, all false until getNetPrinterState gets a successful reply with data;
     * getBluePrinterState reads isIsExistPrinter to decide whether to open printer setup.
     */
    private boolean isIsExistPrinter = false;
    private boolean isIsOpenStatus = false;
    private boolean isIsOpenAuth = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memberstate);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // initUI must run first because it sets orderId from the intent, which the fetch below
        // sends to the server.
        initUI();
        getMemberChargeOrderEntity(orderId);
    }



    private void initUI(){
        tvTittle.setText("交易详情");
        mPrintDialog = new PrintDialog(MemberPayStateActivity.this);

        // With tag "congzhi" the caller passes the id directly as "orderid". Any other tag,
        // including none, reads a serializable "databean" extra and takes the id from it, so that
        // extra must be present.
        tag = getIntent().getStringExtra("tag");
        if ("congzhi".equals(tag)){
            orderId = getIntent().getStringExtra("orderid");
        }else {
            dataBean = (MemberConsumptionAndRechargeEntity.DataBean) getIntent().getSerializableExtra("databean");
            orderId = dataBean.getOrderid();
        }
        // When the isfinish extra is true the button row is hidden and the print row shown; the
        // default false keeps the buttons.
        if (getIntent().getBooleanExtra("isfinish",false)){
            llBtn.setVisibility(View.GONE);
            llPrint.setVisibility(View.VISIBLE);
        }

        // The dialog's confirm path closes it before starting the printer checks, so the network
        // request runs with no dialog on screen.
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                mPrintDialog.dismiss();
                getNetPrinterState(orderId);
            }
        });
    }

    public void getMemberChargeOrderEntity(String orderId){
        format = new DecimalFormat("#.00");
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId",orderId);
        showDialog();
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the callbacks can touch views directly.
        APIRetrofit.getAPIService().getmemberchargeorder(RXRequest.getParams(map,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<MemberChargeOrderEntity>() {
                    @Override
                    public void onNext(MemberChargeOrderEntity entity) {
                        ld.close();
                        // When Tools.isAvailable reports true for the response, its error message
                        // is shown and the labels are left as they are.
                        if (Tools.isAvailable(entity)){
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        // Success is signalled by success == 1; any other value only shows errMsg,
                        // concatenated onto an empty string so a null message displays as "null".
                        if (entity.getSuccess()==1){
                            memberdataBean = entity.getDataBean();
                            tvStoreName.setText(entity.getDataBean().getShopName());
                            String orderMoney = entity.getDataBean().getOrderMoney();
                            // Recharge orders show the amount without its minus sign and the bonus
                            // prefixed with a plus: orderMoney "-100" and sendMoney "20" display
                            // as "100" and "+20".
                            if (entity.getDataBean().getOrderType().equals("会员充值")){
                                tvChargeMoney.setText(entity.getDataBean().getOrderMoney().replace("-",""));
                                tvSendMoney.setText("+"+entity.getDataBean().getSendMoney());
                                Double Sumdouble = Double.parseDouble(orderMoney)+Double.parseDouble(entity.getDataBean().getSendMoney());
                                tvMoney.setText(entity.getDataBean().getOrderMoney().replace("-",""));
                            }else {
                                // Any other type is shown as consumption: the second row is
                                // relabelled and shows couponMoney, while both amount labels show
                                // orderMoney without its minus sign, passed through
                                // TextUtils.caveTwo.
                                Double Sumdouble = Double.parseDouble(orderMoney.replace("-",""))-Double.parseDouble(entity.getDataBean().getCouponMoney());
                                tvSendMoney.setText(entity.getDataBean().getCouponMoney());
                                tvCharge.setText("消费金额");
                                tvSend.setText("优惠金额");
                                tvMoney.setText(TextUtils.caveTwo(orderMoney.replace("-","")));
                                tvChargeMoney.setText(TextUtils.caveTwo(orderMoney.replace("-","")));
                            }


                            tvState.setText(entity.getDataBean().getOrderDesc());
                            tvName.setText(entity.getDataBean().getName());
                            tvBanlance.setText(entity.getDataBean().getBalance());
                            mTvPhone.setText(entity.getDataBean().getMobile());
                            tvJiFenRest.setText(entity.getDataBean().getIntegral());
                            tvNotify.setText(entity.getDataBean().getRemark());
                            tvTime.setText(entity.getDataBean().getCreateTime());
                            tvOrderId.setText(entity.getDataBean().getOrderId());



                        }else {
                            ToastUtils.showShortToast(""+entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ld.close();
                    }
                });
    }

    public void printText(){
        // Copy count comes from the printpage preferences, default 1 when never set; 0 prints
        // nothing and N sends the same order N times, so 2 prints two receipts.
        int pageCount = App.getApp().getSharedPreferences("printpage", MODE_PRIVATE).getInt("PAGECOUNT", 1);
        if (pageCount == 0)return;
        for (int i = 0; i < pageCount; i++) {
            JarvisCopyPrintUtil.printNewMemberRechargeOrder(false,memberdataBean);
        }

    }

    public void showDialog(){
        // Replaces ld with a new dialog on each call, so only the most recent one is reachable for
        // close.
        ld = new LoadingDialog(this,"加载中...");
        ld.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so AppManager stops tracking this screen.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_finish, R.id.btn_printer, R.id.btn_printer1})
    public void onViewClicked(View view) {
        // Back and finish both just close the screen; both print buttons open the same
        // confirmation dialog rather than printing straight away.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_printer:
            case R.id.btn_printer1:
                mPrintDialog.show();

                break;
        }
    }


    /**
     * 链接网络打印机
     */
    public void getNetPrinterState(final String orderId) {
        // The same OrderId and printType values are sent again by PrintOrderInfo when the network
        // printer is used.
        HashMap<String, String> params = new HashMap<>();
        params.put("OrderId", orderId);
        params.put("printType", "0");
        APIRetrofit.getAPIService().PrintOrderAuth(RXRequest.getParams(params, this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrinterStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetPrinterStateEntity entity) {
                        // Flags are updated only on success with data; otherwise they keep their
                        // earlier values, which are false on first use.
                        if (entity.getSuccess() == 1) {
                            if (entity.getData() != null) {
                                isIsExistPrinter = entity.getData().isIsExistPrinter();
                                isIsOpenAuth = entity.getData().isIsOpenAuth();
                                isIsOpenStatus = entity.getData().isIsOpenStatus();
                                printByNetPrinter(orderId);
                            }
                        }
                        // Reached whether or not the network printer printed, so a connected and
                        // enabled Bluetooth printer prints as well.
                        getBluePrinterState();
                    }


                    @Override
                    public void onError(Throwable e) {
                        com.meltazo.shouyin.util.ToastUtils.showToast(MemberPayStateActivity.this, "异常信息：" + e.getMessage());
                        // A failed check still falls through to Bluetooth printing after showing
                        // the error.
                        getBluePrinterState();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 网络打印机打印
     *
     * @param orderId 订单id
     */
    public void printByNetPrinter(String orderId) {
        // Nothing happens when no printer exists. With a printer, each missing setting produces
        // its own long toast naming where to enable it, and printing goes ahead only when status
        // and auth are both on.
        if (isIsExistPrinter) {
            if (isIsOpenStatus) {
                if (isIsOpenAuth) {
                    PrintOrderInfo(orderId);
                } else {
                    ToastUtils.showLongToast("请在‘我的 ->网络打印->打印设置’中开启对应模块打印权限");
                }
            } else {
                ToastUtils.showLongToast("请在‘我的 ->网络打印->设备列表’中开启对应权限");
            }
        }
    }


    /**
     * 蓝牙打印
     */
    public void getBluePrinterState() {
        // 连接打印机判断
        SharedPreferences printsetting = App.getApp().getSharedPreferences("connectble", MODE_PRIVATE);
        boolean isopen = printsetting.getBoolean("ISOPEN", false);
        // Bluetooth printing needs all three: a worker thread, an open connection and the ISOPEN
        // preference, which defaults to false.
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && isopen) {
            // 打印机已链接 执行打印操作
            printText();
        } else if (!isIsExistPrinter){
            // 打印机未链接 跳转配置界面
            Intent intent = new Intent(this, PrinterActivity.class);
            startActivity(intent);
        }

    }


    /**
     * 网络打印机打印数据
     */
    public void PrintOrderInfo(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OrderId", orderId);
        params.put("printType", "0");
        APIRetrofit.getAPIService().PrintOrderInfo(RXRequest.getParams(params, this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NetPrintResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NetPrintResultEntity entity) {
                // Only a reply with success other than 1 is reported; a successful print shows
                // nothing.
                if (entity.getSuccess() != 1) {
                    com.meltazo.shouyin.util.ToastUtils.showToast(MemberPayStateActivity.this, "打印失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                com.meltazo.shouyin.util.ToastUtils.showToast(MemberPayStateActivity.this, "异常信息：" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
