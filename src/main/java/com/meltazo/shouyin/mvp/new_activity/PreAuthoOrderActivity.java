/*
 * Shows one pre-authorization order fetched from the server and lets the user cancel it, complete
 * it or print a receipt for it. onCreate reads the order id from the intent and requests the
 * detail. On success the DataBean is kept in orderDetail and fillData shows the layout for the
 * order state; on failure the screen shows a toast and closes. Printing goes through
 * getNetPrinterState, which caches the network printer flags and sends a network print job only
 * for a manual print. It then always falls through to getBluePrinterState, which prints over
 * Bluetooth or sends the user to printer setup. An automatic print runs once after loading when
 * the autoprint preference is on, the order is paid and sourceType is not 1.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Context;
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
import com.meltazo.shouyin.entity.PreAuthoOrderEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_entity.NetPrintResultEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.NumUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.PrintDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * View fields are grouped by suffix: 01 fields sit in include_01 (states 0 and 1), 02 in
 * include_02 (state 2), 03 in include_03 (state 3) and 04 in include_04 (state 4); fillData makes
 * only the matching group visible.
 */
public class PreAuthoOrderActivity extends AppCompatActivity {
    @BindView(R.id.img_break)       ImageView imgBreak;
    @BindView(R.id.tv_print)        TextView tvPrint;
    @BindView(R.id.iv_order_state)  ImageView ivOrderState;
    @BindView(R.id.tv_order_state)  TextView tvOrderState;
    @BindView(R.id.bt_cancel)       Button btCancel;//撤销
    @BindView(R.id.bt_refund)       Button btRefund;//预授权完成按钮

    @BindView(R.id.include_01)      LinearLayout include01;
    @BindView(R.id.tv_order_money)  TextView tvOrderMoney;
    @BindView(R.id.tv_order_id_01)  TextView tvOrderId01;
    @BindView(R.id.tv_create_time_01)   TextView tvCreateTime01;//创建时间
    @BindView(R.id.tv_goods_money_01) TextView tvGoodsMoney01;
    @BindView(R.id.tv_deposit_01)   TextView tvDeposit01;//押金
    @BindView(R.id.tv_order_money_01) TextView tvOrderMoney01;
    @BindView(R.id.tv_shop_cut_01)  TextView tvShopCut01;//优惠
    @BindView(R.id.tv_pay_time_01)  TextView tvPayTime01;
    @BindView(R.id.tv_pay_money_01) TextView tvPayMoney01;
    @BindView(R.id.tv_shop_name_01) TextView tvShopName01;
    @BindView(R.id.tv_cashier_01)   TextView tvCashier01;
    @BindView(R.id.tv_trans_id_01)  TextView tvTransId01;//交易流水号
    @BindView(R.id.tv_order_remark_01)  TextView tvOrderRemark01;//订单备注
    @BindView(R.id.tv_pay_type_01)  TextView tvPayType01;//支付方式
    @BindView(R.id.ll_pay_type_01)  LinearLayout llPayType01;
    @BindView(R.id.ll_pay_money_01)  LinearLayout llPayMoney01;

    @BindView(R.id.include_02)      LinearLayout include02;
    @BindView(R.id.tv_deposit_use_02)  TextView tvDepositUse02;//押金使用
    @BindView(R.id.tv_refund_02)    TextView tvRefund02;//预授权退款
    @BindView(R.id.tv_real_receive_02)  TextView tvRealReceive02;//实际收款
    @BindView(R.id.tv_operater_02)  TextView tvOperater02;//操作人
    @BindView(R.id.tv_refund_time_02)   TextView tvRefundTime02;//退款时间
    @BindView(R.id.tv_refund_remark_02) TextView tvRefundRemark02;//退款备注

    @BindView(R.id.tv_order_id_02)  TextView tvOrderId02;
    @BindView(R.id.tv_create_time_02)   TextView tvCreateTime02;
    @BindView(R.id.tv_goods_money_02) TextView tvGoodsMoney02;
    @BindView(R.id.tv_deposit_02)   TextView tvDeposit02;//押金
    @BindView(R.id.tv_order_money_02) TextView tvOrderMoney02;
    @BindView(R.id.tv_shop_cut_02)  TextView tvShopCut02;//优惠
    @BindView(R.id.tv_pay_time_02)  TextView tvPayTime02;
    @BindView(R.id.tv_pay_money_02) TextView tvPayMoney02;
    @BindView(R.id.tv_shop_name_02) TextView tvShopName02;
    @BindView(R.id.tv_cashier_02)   TextView tvCashier02;
    @BindView(R.id.tv_trans_id_02)  TextView tvTransId02;//交易流水号
    @BindView(R.id.tv_order_remark_02)  TextView tvOrderRemark02;//订单备注
    @BindView(R.id.tv_pay_type_02)  TextView tvPayType02;//支付方式

    @BindView(R.id.include_03)      LinearLayout include03;
    @BindView(R.id.tv_refund_03)    TextView tvRefund03;
    @BindView(R.id.tv_real_receive_03)  TextView tvRealReceive03;
    @BindView(R.id.tv_operater_03)  TextView tvOperater03;//操作人
    @BindView(R.id.tv_refund_time_03)   TextView tvRefundTime03;//退款时间
    @BindView(R.id.tv_refund_remark_03) TextView tvRefundRemark03;//退款备注
    @BindView(R.id.tv_order_id_03)  TextView tvOrderId03;
    @BindView(R.id.tv_create_time_03)   TextView tvCreateTime03;
    @BindView(R.id.tv_goods_money_03) TextView tvGoodsMoney03;
    @BindView(R.id.tv_deposit_03) TextView tvDeposit03;//押金
    @BindView(R.id.tv_order_money_03) TextView tvOrderMoney03;
    @BindView(R.id.tv_shop_cut_03)  TextView tvShopCut03;//优惠
    @BindView(R.id.tv_pay_time_03)  TextView tvPayTime03;
    @BindView(R.id.tv_pay_money_03) TextView tvPayMoney03;
    @BindView(R.id.tv_shop_name_03) TextView tvShopName03;
    @BindView(R.id.tv_cashier_03)   TextView tvCashier03;
    @BindView(R.id.tv_trans_id_03)  TextView tvTransId03;//交易流水号
    @BindView(R.id.tv_order_remark_03)  TextView tvOrderRemark03;//订单备注
    @BindView(R.id.tv_pay_type_03)  TextView tvPayType03;//支付方式

    @BindView(R.id.include_04)      LinearLayout include04;
    @BindView(R.id.tv_cancel_04)    TextView tvCancel04;//门店预授权撤销
    @BindView(R.id.tv_cancel_real_04)   TextView tvCancelReal04;
    @BindView(R.id.tv_cancel_operater_04) TextView tvCancelOperater04;//预授权操作人
    @BindView(R.id.tv_cancel_time_04)   TextView tvCancelTime04;
    @BindView(R.id.tv_cancel_remark_04) TextView tvCancelRemark04;
    @BindView(R.id.tv_deposit_use_04)  TextView tvDepositUse04;//押金使用
    @BindView(R.id.tv_refund_04)    TextView tvRefund04;
    @BindView(R.id.tv_real_receive_04)  TextView tvRealReceive04;
    @BindView(R.id.tv_operater_04)  TextView tvOperater04;//收款操作人
    @BindView(R.id.tv_refund_time_04)   TextView tvRefundTime04;
    @BindView(R.id.tv_refund_remark_04) TextView tvRefundRemark04;
    @BindView(R.id.tv_order_id_04)  TextView tvOrderId04;
    @BindView(R.id.tv_create_time_04)   TextView tvCreateTime04;
    @BindView(R.id.tv_goods_money_04) TextView tvGoodsMoney04;
    @BindView(R.id.tv_deposit_04) TextView tvDeposit04;//押金
    @BindView(R.id.tv_order_money_04) TextView tvOrderMoney04;
    @BindView(R.id.tv_shop_cut_04)  TextView tvShopCut04;//优惠
    @BindView(R.id.tv_pay_time_04)  TextView tvPayTime04;
    @BindView(R.id.tv_pay_money_04) TextView tvPayMoney04;
    @BindView(R.id.tv_shop_name_04) TextView tvShopName04;
    @BindView(R.id.tv_cashier_04)   TextView tvCashier04;
    @BindView(R.id.tv_trans_id_04)  TextView tvTransId04;//交易流水号
    @BindView(R.id.tv_order_remark_04)  TextView tvOrderRemark04;//订单备注
    @BindView(R.id.tv_pay_type_04)  TextView tvPayType04;//支付方式

    /**
     * Both come from intent extras ("tag" and "orderid"); getStringExtra yields null when the
     * extra is absent, and orderId is then sent as-is as the OrderID request parameter.
     */
    String tag = "";
    String orderId = "";
    /**
     * Stays null until the detail request succeeds; the button handlers and the print dialog's
     * action dereference it, so they rely on that request having completed first.
     */
    private PreAuthoOrderEntity.DataBean orderDetail;
    /**
     * Built in onCreate; its print action starts a manual print (auto = false) of the loaded
     * order.
     */
    private PrintDialog mPrintDialog;

    private boolean  first = true;


    /**
     * The three flags are written only by a successful getNetPrinterState response and read by
     * printByNetPrinter and getBluePrinterState; until then they stay false, so the Bluetooth
     * fallback treats the shop as having no network printer.
     */
    private boolean  isIsExistPrinter = false;       //是否存在网络打印机
    private boolean isIsOpenStatus = false;
    private boolean isIsOpenAuth = false;

    private int sourceType; //为1时不自动打印

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_order);
        // Binding must follow setContentView so the @BindView ids resolve against the inflated
        // layout; otherwise every view field stays null.
        ButterKnife.bind(this);

        tag = getIntent().getStringExtra("tag");
        orderId = getIntent().getStringExtra("orderid");
        sourceType = getIntent().getIntExtra("sourceType",0);
        // The request is asynchronous, so fillData and any auto print run later on the main
        // thread, after onCreate has returned.
        getOrderDetail(orderId);

        mPrintDialog = new PrintDialog(this);
        // The lambda reads orderDetail only when the dialog's print action fires, not when it is
        // registered; passing false lets the network job be sent as well as the Bluetooth print.
        mPrintDialog.setPrintPerformInterface(() -> getNetPrinterState(orderDetail.getOrderID(), false));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getOrderDetail(String OrderID) {
        HashMap<String,String> map = new HashMap<>();
        map.put("OrderID",OrderID);
        APIRetrofit.getAPIService()
                .getPreAuthoOrder(RXRequest.getParams(map,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Leaves without touching the UI or closing the screen whenever
                    // Tools.isAvailable reports true for the response.
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getSuccess() == 1) {
                        // Stored before fillData and before printing, because the click handlers
                        // and getBluePrinterState read the field rather than the response.
                        orderDetail = entity.getData();
                        fillData(entity.getData());

                        // Unpaid orders (state 0) are displayed but never printed automatically.
                        if (orderDetail.getOrderState() == 0)
                            return;

                        // Reads ISAUTO from the "autoprint" preferences, defaulting to false when
                        // the key was never written.
                        if (Boolean.valueOf(App.getApp().getSharedPreferences("autoprint", Context.MODE_PRIVATE).getBoolean("ISAUTO", false))) {
                            if (sourceType != 1) {
                                // With auto = true the network printer status is still fetched,
                                // but no network job is sent; only the Bluetooth path can print.
                                getNetPrinterState(OrderID, true);
                            }
                        }
                    } else {
                        // A server-side failure shows the server's message and closes the screen,
                        // so no half-filled detail is left open.
                        ToastUtils.showToast(this,entity.getErrMsg());
                        this.finish();
                    }
                },e -> {
                    // Transport or parsing errors also close the screen, after a generic
                    // network-error toast.
                    e.printStackTrace();
                    ToastUtils.showToast(this,"网络异常");
                    this.finish();
                });
    }

    /**
     * Picks one branch by order state: 0 unpaid, 1 frozen, 2 completed, 3 cancelled, 4 completion
     * cancelled. Any other state sets nothing, and the layout's initial visibility stays. Branches
     * only ever switch an include to VISIBLE, so the layout's defaults decide what the other
     * groups show.
     */
    private void fillData(PreAuthoOrderEntity.DataBean dataBean) {
        if (dataBean.getOrderState() == 0) {
            tvPrint.setVisibility(View.VISIBLE);
            include01.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.GONE);
            btRefund.setVisibility(View.GONE);
            // The unpaid case hides the pay-type and paid-amount rows, which state 1 leaves as
            // laid out.
            llPayType01.setVisibility(View.GONE);
            llPayMoney01.setVisibility(View.GONE);

            tvOrderState.setText("未支付");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_01);
            // The headline amount is goods plus deposit, e.g. goods 100 and deposit 50 show 150
            // via NumUtil.formatFloat; the single-value fields below use plain string
            // concatenation instead.
            tvOrderMoney.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvOrderId01.setText(dataBean.getOrderID());
            tvCreateTime01.setText(dataBean.getCreateTime());
            tvGoodsMoney01.setText(dataBean.getGoodsMoney() + "");
            tvDeposit01.setText(dataBean.getDepositMoney() + "");
            tvOrderMoney01.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            // Discount and paid amount are fixed at "0.00" and pay time is blank because nothing
            // has been paid yet.
            tvShopCut01.setText("0.00");
            tvPayMoney01.setText("0.00");
            tvPayTime01.setText("");
            tvShopName01.setText(dataBean.getShopName() != null ? dataBean.getShopName() : "");
            tvCashier01.setText(dataBean.getSiteUserName());
            tvTransId01.setText(dataBean.getTransactionID());
            tvOrderRemark01.setText(dataBean.getCreateRemark());

        } else if (dataBean.getOrderState() == 1) {
            // State 1 reuses include_01 and shows both the cancel and complete buttons.
            include01.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.VISIBLE);
            btRefund.setVisibility(View.VISIBLE);

            tvOrderState.setText("预授权冻结中");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_02);
            tvOrderMoney.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvOrderId01.setText(dataBean.getOrderID());
            tvCreateTime01.setText(dataBean.getCreateTime());
            tvGoodsMoney01.setText(dataBean.getGoodsMoney() + "");
            tvDeposit01.setText(dataBean.getDepositMoney() + "");
            tvOrderMoney01.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvShopCut01.setText("0.00");
            // While frozen, the paid amount equals the full frozen sum of goods plus deposit.
            tvPayMoney01.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvPayTime01.setText(dataBean.getPayTime());
            tvShopName01.setText(dataBean.getShopName() != null ? dataBean.getShopName() : "");
            tvCashier01.setText(dataBean.getSiteUserName());
            tvTransId01.setText(dataBean.getTransactionID());
            tvOrderRemark01.setText(dataBean.getCreateRemark());
            // Only pay type 0 maps to WeChat; every other value is shown as Alipay.
            tvPayType01.setText(dataBean.getPayType() == 0 ? "微信" : "支付宝");

        } else if (dataBean.getOrderState() == 2) {
            include02.setVisibility(View.VISIBLE);
            // A completed order can still be cancelled, but not completed again.
            btCancel.setVisibility(View.VISIBLE);
            btRefund.setVisibility(View.GONE);

            tvOrderState.setText("预授权完成");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_03);
            // Completion figures, e.g. goods 100, deposit 50, consumed 120: headline 120, deposit
            // used 120 − 100 = 20, refunded −(150 − 120) = −30, actually received 120.
            tvOrderMoney.setText(dataBean.getConsumeMoney() + "");
            tvDepositUse02.setText(NumUtil.formatFloat(dataBean.getConsumeMoney() - dataBean.getGoodsMoney()) + "");
            tvRefund02.setText("-" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney() - dataBean.getConsumeMoney()));
            tvRealReceive02.setText(dataBean.getConsumeMoney() + "");
            tvOperater02.setText(dataBean.getConsumeUserName());
            tvRefundTime02.setText(dataBean.getConsumeTime());
            tvRefundRemark02.setText(dataBean.getConsumeRemark());
            tvOrderId02.setText(dataBean.getOrderID());
            tvCreateTime02.setText(dataBean.getCreateTime());
            tvGoodsMoney02.setText(dataBean.getGoodsMoney() + "");
            tvDeposit02.setText(dataBean.getDepositMoney() + "");
            tvOrderMoney02.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvShopCut02.setText("0.00");
            tvPayMoney02.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvPayTime02.setText(dataBean.getPayTime());
            tvShopName02.setText(dataBean.getShopName() != null ? dataBean.getShopName() : "");
            tvCashier02.setText(dataBean.getSiteUserName());
            tvTransId02.setText(dataBean.getTransactionID());
            tvOrderRemark02.setText(dataBean.getCreateRemark());
            tvPayType02.setText(dataBean.getPayType() == 0 ? "微信" : "支付宝");
        } else if (dataBean.getOrderState() == 3) {
            include03.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.GONE);
            btRefund.setVisibility(View.GONE);

            tvOrderState.setText("预授权撤销");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_04);
            tvOrderMoney.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            // A cancelled pre-authorization refunds the whole frozen sum, so the refund is the
            // negated goods plus deposit and the amount received is fixed at "0.00".
            tvRefund03.setText("-" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()));
            tvRealReceive03.setText("0.00");
            tvOperater03.setText(dataBean.getRefundUserName());
            tvRefundTime03.setText(dataBean.getRefundTime());
            tvRefundRemark03.setText(dataBean.getRefundRemark());
            tvOrderId03.setText(dataBean.getOrderID());
            tvCreateTime03.setText(dataBean.getCreateTime());
            tvGoodsMoney03.setText(dataBean.getGoodsMoney() + "");
            tvDeposit03.setText(dataBean.getDepositMoney() + "");
            tvOrderMoney03.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvShopCut03.setText("0.00");
            tvPayMoney03.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvPayTime03.setText(dataBean.getPayTime());
            tvShopName03.setText(dataBean.getShopName() != null ? dataBean.getShopName() : "");
            tvCashier03.setText(dataBean.getSiteUserName());
            tvTransId03.setText(dataBean.getTransactionID());
            tvOrderRemark03.setText(dataBean.getCreateRemark());
            tvPayType03.setText(dataBean.getPayType() == 0 ? "微信" : "支付宝");
        } else if (dataBean.getOrderState() == 4) {
            include04.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.GONE);
            btRefund.setVisibility(View.GONE);

            tvOrderState.setText("预授权完成撤销");
            ivOrderState.setImageResource(R.drawable.ic_pre_autho_money_04);
            tvOrderMoney.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            // State 4 shows the reversed consumed amount, negated without formatFloat. The cancel
            // rows use the refund* fields, while the completion rows below still use the consume*
            // fields, with the same arithmetic as state 2.
            tvCancel04.setText("-" + dataBean.getConsumeMoney());
            tvCancelReal04.setText("0.00");
            tvCancelOperater04.setText(dataBean.getRefundUserName());
            tvCancelTime04.setText(dataBean.getRefundTime());
            tvCancelRemark04.setText(dataBean.getRefundRemark());
            tvDepositUse04.setText(NumUtil.formatFloat(dataBean.getConsumeMoney() - dataBean.getGoodsMoney()) + "");
            tvRefund04.setText("-" + NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney() - dataBean.getConsumeMoney()));
            tvRealReceive04.setText(dataBean.getConsumeMoney() + "");
            tvOperater04.setText(dataBean.getConsumeUserName());
            tvRefundTime04.setText(dataBean.getConsumeTime());
            tvRefundRemark04.setText(dataBean.getConsumeRemark());
            tvOrderId04.setText(dataBean.getOrderID());
            tvCreateTime04.setText(dataBean.getCreateTime());
            tvGoodsMoney04.setText(dataBean.getGoodsMoney() + "");
            tvDeposit04.setText(dataBean.getDepositMoney() + "");
            tvOrderMoney04.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvShopCut04.setText("0.00");
            tvPayMoney04.setText(NumUtil.formatFloat(dataBean.getGoodsMoney() + dataBean.getDepositMoney()) + "");
            tvPayTime04.setText(dataBean.getPayTime());
            tvShopName04.setText(dataBean.getShopName() != null ? dataBean.getShopName() : "");
            tvCashier04.setText(dataBean.getSiteUserName());
            tvTransId04.setText(dataBean.getTransactionID());
            tvOrderRemark04.setText(dataBean.getCreateRemark());
            tvPayType04.setText(dataBean.getPayType() == 0 ? "微信" : "支付宝");
        }
    }


    @OnClick({R.id.img_break, R.id.bt_cancel, R.id.bt_refund, R.id.tv_print})
    public void onViewClicked(View view) {
        // The back icon closes the screen; the other three actions first pass a per-id fast
        // double-click check, so repeated taps on one button are ignored.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_print:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.tv_print))
                    break;
                mPrintDialog.show();
                break;
            case R.id.bt_cancel:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.bt_cancel))
                    break;
                // PreAuthoRefundActivity gets the amounts, id and current state so it can tell a
                // frozen cancel from a completion cancel.
                Intent intent = new Intent(this, PreAuthoRefundActivity.class);
                intent.putExtra("goods_money", orderDetail.getGoodsMoney());
                intent.putExtra("deposit", orderDetail.getDepositMoney());
                intent.putExtra("order_id", orderDetail.getOrderID());
                intent.putExtra("order_state", orderDetail.getOrderState());
                // Only a completed order sends refund_money, the remainder left after consumption,
                // e.g. 100 + 50 − 120 = 30; a frozen order sends no such extra.
                if (orderDetail.getOrderState() == 2) {
                    intent.putExtra("refund_money", orderDetail.getGoodsMoney() + orderDetail.getDepositMoney() - orderDetail.getConsumeMoney());
                }
                startActivity(intent);
                break;
            case R.id.bt_refund:
                if (JarvisButtonUtils.isFastDoubleClick(R.id.bt_refund))
                    break;
                // Completion needs only the two amounts and the id; the state is not passed
                // because this button is visible only in state 1.
                Intent intent1 = new Intent(this, PreAuthoCompleteActivity.class);
                intent1.putExtra("goods_money", orderDetail.getGoodsMoney());
                intent1.putExtra("deposit", orderDetail.getDepositMoney());
                intent1.putExtra("order_id", orderDetail.getOrderID());
                startActivity(intent1);
                break;
        }
    }

    // 打印小票
    public void printText(boolean isAuto, PreAuthoOrderEntity.DataBean orderDetail) {
        // Returns silently when the Bluetooth worker thread exists and is connected and the ISOPEN
        // flag is set; otherwise it asks the user to connect a printer and opens PrinterActivity.
        SharedPreferences preferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean isOpen = preferences.getBoolean("ISOPEN", false);
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && isOpen) {
            return;
        }
        JarvisToast.showToast(this,"请去我的-设置中连接蓝牙打印机");
        Intent intent = new Intent(this, PrinterActivity.class);
        startActivity(intent);
    }


    /**
     * 获取网络打印机状态
     */
    public void getNetPrinterState(String OrderID, boolean auto) {
        // Queries the network printer status for the order; printType "0" is sent here and in
        // PrintOrderInfo alike.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("OrderId", OrderID);
        map.put("printType", "0");

        APIRetrofit.getAPIService()
                .PrintOrderAuth(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrinterStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(NetPrinterStateEntity data) {
                        // The flags are updated only on success with a data payload; on any other
                        // response they keep their previous values.
                        if (data.getSuccess() == 1 && data.getData() != null) {
                            isIsExistPrinter = data.getData().isIsExistPrinter();
                            isIsOpenStatus = data.getData().isIsOpenStatus();
                            isIsOpenAuth = data.getData().isIsOpenAuth();
                            // Only a manual print sends a network job; an automatic print leaves
                            // the network printer alone.
                            if (!auto) {
                                printByNetPrinter(OrderID);
                            }
                        }
                        // Runs whatever the response says, so Bluetooth printing never depends on
                        // the network printer result.
                        getBluePrinterState(auto);

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(PreAuthoOrderActivity.this,"异常信息：" + e.getMessage());
                        // Errors toast their message and still fall through to Bluetooth printing.
                        getBluePrinterState(auto);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 网络打印
     */
    public void printByNetPrinter(String OrderID) {
        // The else branches bind to the nearest if: the first belongs to the auth check, the
        // second to the open-status check. When no network printer exists, this method does
        // nothing.
        if (isIsExistPrinter)
            if (isIsOpenStatus)
                if (isIsOpenAuth)
                    PrintOrderInfo(OrderID);
                else com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->打印设置’中开启对应模块打印权限");
            else {
                com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->设备列表’中开启对应权限");
            }
    }

    /**
     * 获取蓝牙打印机状态
     */
    public void getBluePrinterState(boolean auto) {
        // Bluetooth printing needs the worker thread to exist and be connected and the ISOPEN
        // preference to be true.
        SharedPreferences preferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean isOpen = preferences.getBoolean("ISOPEN", false);
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && isOpen) {
            // Prints PAGECOUNT copies, defaulting to 1, e.g. 2 prints two receipts; a count of 0
            // or less prints none.
            int copy = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE).getInt("PAGECOUNT", 1);
            for (int i = 0; i < copy; i++) {
                // Checked on every copy, so nothing prints if the detail never loaded.
                if (orderDetail != null)
                    JarvisCopyPrintUtil.printPreAuthOrder(auto,orderDetail);
            }
        } else {
            // The redirect to printer setup happens only when no network printer was reported; it
            // fires for automatic prints too.
            if (!isIsExistPrinter) {
                JarvisToast.showToast(this,"请去我的-设置中连接蓝牙打印机");
                Intent intent = new Intent(this, PrinterActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Sends the network print request for the order with printType "0". A successful result is
     * ignored, and only errors surface as a toast.
     */
    public void PrintOrderInfo(String OrderID) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("OrderId", OrderID);
        map.put("printType", "0");

        APIRetrofit.getAPIService()
                .PrintOrderInfo(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrintResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(NetPrintResultEntity data) {
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(PreAuthoOrderActivity.this,"异常信息：" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


}
