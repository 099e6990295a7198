/*
 * Shows the details of one POS order in one of two layouts, a success view or a refund/unpaid
 * view, and offers print, refund, sync and refund-record actions. The order bean comes in through
 * newInstance and is restored in onCreateView. initUI picks the layout and builds the print
 * dialog. initData then either renders the bean directly, when the intent extra "tag" is true, or
 * fetches it again through refreshOderState and upDateUI. Rendering also copies bean values into
 * string fields that the print methods read later, so printing depends on one of those render
 * paths having run. Printing goes from the dialog to getNetPrinterState, which may trigger network
 * printing and then always continues to getBluePrinterState, which prints over Bluetooth or opens
 * the printer screen.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.app.Activity;
import com.meltazo.shouyin.common.Constants;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.entity.SyncOrderEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.activity.RefundRecordActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_entity.NetPrintResultEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.meltazo.shouyin.view.LoadingDialog;
import com.meltazo.shouyin.view.PrintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {
    public static final String TAG = "OrderDetailFragment";
    /**
     * initUI makes exactly one of the two scroll views visible, based on isSuccessOrderDetail. The
     * other keeps the visibility the layout gives it.
     */
    @BindView(R.id.scrollView_success)
    NestedScrollView scrollView_success;
    @BindView(R.id.scrollView_tuikuan)
    NestedScrollView scrollView_tuikuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageview_icon)
    ImageView topicon;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_refund)
    Button btRefund;
    @BindView(R.id.textview_title_success)
    TextView textview_title_success;
    @BindView(R.id.textview_title_fail)
    TextView textview_title_fail;
    @BindView(R.id.tv_real_money_number)
    TextView tvRealMoneyNumber;//实付
    @BindView(R.id.tv_shishouiner)
    TextView tvShishouiner;//实收入账
    @BindView(R.id.tv_dingdanjiner)
    TextView tvDingdanjiner;//订单金额
    @BindView(R.id.tv_shangjiayouhui)
    TextView tvShangjiayouhui;
    @BindView(R.id.tv_guanfangyouhui)
    TextView tvGuanfangyouhui;
    @BindView(R.id.tv_shoukuanmendian)
    TextView tvShoukuanmendian;
    @BindView(R.id.tv_shouyinyuan)
    TextView tvShouyinyuan;
    @BindView(R.id.tv_shoukuanfangshi)
    TextView tvShoukuanfangshi;
    @BindView(R.id.tv_fukuanshijian)
    TextView tvFukuanshijian;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    /**
     * Shown only in the refund/unpaid view, and only for unpaid orders (paystate 3) whose paytype
     * is 1 or 2. Clicking it calls syncOrder.
     */
    @BindView(R.id.btn_sync)
    Button btSync;
    @BindView(R.id.btn_printer)
    Button btnPrinter;

    @BindView(R.id.tv_bz)
    TextView bz;

    /**
     * Holds the payment channel name in the success view. Its row rl11 is hidden when the name is
     * null or empty.
     */
    @BindView(R.id.tv_road_name)
    TextView tvRoad;
    @BindView(R.id.tv_road_name_two)
    TextView tvRoadTwo;
    @BindView(R.id.rl_shangjiayouhui1)
    RelativeLayout rlShangjiayouhui;
    @BindView(R.id.rl_dingdanjiner1)
    RelativeLayout rlDingdanjiner;
    /**
     * Row for the payment channel name in the success view. It is toggled on whether
     * getPaymentchannelname() is empty.
     */
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    /**
     * Hidden, together with rlDingdanjiner and rlShangjiayouhui, when the refund/unpaid view shows
     * an order with paystate 3.
     */
    @BindView(R.id.rl101)
    RelativeLayout rl10;
    @BindView(R.id.rl13)
    RelativeLayout rl13;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_real_money_tuikuan)
    TextView tvRealMoneyTuikuan;//实付
    @BindView(R.id.tv_tuikuanjiner_tuikuan)
    TextView tvTuikuanjinerTuikuan;//退款金额
    @BindView(R.id.tv_shishouiner_tuikuan)
    TextView tvShishouinerTuikuan;//实收入账
    @BindView(R.id.tv_dingdanjiner_tuikuan)
    TextView tvDingdanjinerTuikuan;//订单金额
    @BindView(R.id.tv_shangjiayouhui_tuikuan)
    TextView tvShangjiayouhuiTuikuan;
    @BindView(R.id.tv_guanfangyouhui_tuikuan)
    TextView tvGuanfangyouhuiTuikuan;
    @BindView(R.id.tv_shoukuanmendian_tuikuan)
    TextView tvShoukuanmendianTuikuan;
    @BindView(R.id.tv_shouyinyuan_tuikuan)
    TextView tvShouyinyuanTuikuan;
    @BindView(R.id.tv_shoukuanfangshi_tuikuan)
    TextView tvShoukuanfangshiTuikuan;
    @BindView(R.id.tv_fukuanshijian_tuikuan)
    TextView tvFukuanshijianTuikuan;
    @BindView(R.id.tv_dingdanhao_tuikuan)
    TextView tvDingdanhaoTuikuan;
    @BindView(R.id.btn_tuikuan)
    Button btnTuikuan;
    @BindView(R.id.btn_printer_failed_tuikuan)
    Button btnPrinterFailedTuikuan;
    @BindView(R.id.tv_bz_02)
    TextView bz02;
    /**
     * initUI shows this button only when the order has a non-empty refund list. Clicking it opens
     * RefundRecordActivity with the bean.
     */
    @BindView(R.id.tv_ok)
    TextView mTvRefundRecord;//退款记录按钮
    @BindView(R.id.tv_refund_beizu)
    TextView tvRefundBeizhu;//退款备注
    @BindView(R.id.tv_tuikuanpaytype_tuikuan)
    TextView tvTuikuanpaytypeTuikuan;//退款支付方式
    @BindView(R.id.tv_tuikuan_time_tuikuan)
    TextView tvTuikuanTimeTuikuan;//退款时间

    /**
     * The order being shown. newInstance sets it, onCreateView may restore it from arguments, and
     * upDateUI replaces it with the server's copy. The click handlers and both print methods read
     * it.
     */
    private OrderGetPosOrderLEntity.DataBean.ListBean mlistBean;
    private PrintDialog mPrintDialog;
    /**
     * True selects the success layout; false selects the refund/unpaid layout. Both render paths
     * branch on it.
     */
    private boolean isSuccessOrderDetail;
    Unbinder unbinder;
    String payMethod = "对账单";
    /**
     * Strings copied from mlistBean whenever a render path fills the views; printText reads only
     * these copies. Numeric getters are turned into text with + "", so a realpay of 12.5 is stored
     * as "12.5". Until a render path runs, every field except orderid, which initData takes from
     * the intent, is null.
     */
    private String useraccount, siteusername, orderid, refund, refundtime, payTime, orderNote, realpay, paytime,orderPrice,shopName;
    /**
     * Note used for the refund view's note text. orderNote holds the same value for printing.
     */
    private String ordernote;
    private String refundReason;
    private String refundUserName;

    /**
     * The first back press starts the animated finish and reports it as consumed. Every later
     * press returns false, so the host handles it instead of finishing twice.
     */
    @Override
    public boolean onBackPressed() {
        if (hadIntercept) return false;
        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    private boolean hadIntercept;

    /**
     * The bean and the success flag are stored in plain fields and in the arguments Bundle, from
     * which a recreated fragment restores them. initUI and initData read mlistBean without a null check, so callers must pass a
     * non-null bean.
     */
    public static OrderDetailFragment newInstance(OrderGetPosOrderLEntity.DataBean.ListBean listBean, boolean is_success) {
        Bundle args = new Bundle();
        OrderDetailFragment fragment = new OrderDetailFragment();
        // The fields are set directly as well as stored in the Bundle. onCreateView therefore
        // reads the arguments only when mlistBean is null, as it is after the system recreates the
        // fragment.
        fragment.mlistBean = listBean;
        fragment.isSuccessOrderDetail=is_success;
        args.putSerializable("listBean", listBean);
        args.putBoolean("is_success", is_success);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the bean and flag only when the direct fields are empty. A fragment built by
        // newInstance keeps the instance it was given.
        if (mlistBean == null && getArguments() != null) {
            mlistBean = (OrderGetPosOrderLEntity.DataBean.ListBean) getArguments().getSerializable("listBean");
            isSuccessOrderDetail = getArguments().getBoolean("is_success");
        }
        // ButterKnife binds to the root view from BaseFragment. Any @BindView field used before
        // this line is still null.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the @BindView fields. That is what the tvRealMoneyNumber and
        // tvRealMoneyTuikuan null checks in initData and upDateUI catch when a response arrives
        // after the view is gone.
        unbinder.unbind();
    }

    /**
     * 初始化界面与打印弹窗
     */
    @Override
    public void initUI() {
        tvTitle.setText("订单详情");
        // Only the layout chosen here is filled later. The refund-record link and the refund
        // button are configured only for the refund/unpaid layout.
        if (isSuccessOrderDetail) {
            scrollView_success.setVisibility(View.VISIBLE);
        }else {
            scrollView_tuikuan.setVisibility(View.VISIBLE);
            mTvRefundRecord.setText("退款记录");
            mTvRefundRecord.setTextColor(Color.parseColor("#888888"));
            // A null or empty refund list hides the refund-record link. One or more entries show
            // it.
            if (mlistBean.getOrderItemRefundList()!=null&&mlistBean.getOrderItemRefundList().size()>0){
                mTvRefundRecord.setVisibility(View.VISIBLE);
            }else {
                mTvRefundRecord.setVisibility(View.GONE);
            }
            boolean posOrder = mlistBean.isPosOrder();
            double realpay = mlistBean.getRealpay();
            // The refund button appears only for POS orders with a positive realpay. For example,
            // realpay 0.0 hides it, and so does a non-POS order with any amount.
            if (posOrder &&  realpay>0){
                btRefund.setVisibility(View.VISIBLE);
            }else {
                btRefund.setVisibility(View.GONE);
            }
        }
        // The dialog's startPrint reads orderid when it is clicked, not now. By then initData or
        // upDateUI has usually replaced the intent value with the bean's order id.
        mPrintDialog = new PrintDialog(context);
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                getNetPrinterState(orderid);
            }
        });
    }

    /**
     * 初始化事件
     */
    @Override
    public void initData() {
        // Initial order id from the launching intent. refreshOderState uses it when "tag" is
        // false; the render branches later overwrite it with the bean's id.
        orderid = getIntent().getStringExtra("orderid");
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        // When "tag" is true the bean passed in is rendered without any request. When it is false
        // the order is fetched with refreshOderState and rendered by upDateUI.
        boolean tag = getIntent().getBooleanExtra("tag", false);
        if (tag) {
            if (isSuccessOrderDetail) {
                // Skips rendering entirely when the view is not bound. The snapshot fields then
                // also stay unset.
                if (tvRealMoneyNumber != null) {
                    // Paytype 1 gets one status icon, and every other paytype gets the second one.
                    if (mlistBean.getPaytype() == 1){
                        imageView.setImageResource(R.drawable.pay_state_succes);
                    }
                    else {
                        imageView.setImageResource(R.drawable.pay_state_succes_alipay);
                    }
                    // Net amount is order money minus the seller discount, with the numbers passed
                    // through strings. For example, 100.0 − 20.5 gives 79.50, and 10 − 12 gives
                    // −2, which is clamped to 0.00.
                    double orderAmount = Double.parseDouble(mlistBean.getOrdermoney() + "");
                    double sellerDiscount = Double.parseDouble(mlistBean.getSelleryouhui() + "");
                    double showRealPay = orderAmount - sellerDiscount;
                    if (showRealPay < 0) {
                        showRealPay = 0;
                    }
                    // "0.00" always prints two decimals, using DecimalFormat's default HALF_EVEN
                    // rounding. For example, 79.5 becomes "79.50".
                    DecimalFormat df = new DecimalFormat("0.00");
                    tvShishouiner.setText(df.format(showRealPay));
                    tvRealMoneyNumber.setText(df.format(showRealPay));
                    tvDingdanjiner.setText(mlistBean.getOrdermoney() + "");
                    tvShangjiayouhui.setText(mlistBean.getSelleryouhui() + "");
                    tvGuanfangyouhui.setText(mlistBean.getYouhui() + "");
                    tvShoukuanmendian.setText(mlistBean.getShopname());
                    tvShouyinyuan.setText(mlistBean.getSiteusername());
                    tvFukuanshijian.setText(mlistBean.getPaytime());
                    // Hides the channel row when the name is null or "". Otherwise it shows the
                    // row with the name.
                    if (TextUtils.isEmpty(mlistBean.getPaymentchannelname())) {
                        rl11.setVisibility(View.GONE);
                    } else {
                        rl11.setVisibility(View.VISIBLE);
                        tvRoad.setText(mlistBean.getPaymentchannelname());
                    }
                    // Maps paytype codes 1 to 7 to display labels. The same code table is repeated
                    // in the refund view, in upDateUI and in both print methods.
                    switch (mlistBean.getPaytype()) {
                        case 1:
                            tvShoukuanfangshi.setText("微信");
                            break;
                        case 2:
                            tvShoukuanfangshi.setText("支付宝");
                            break;
                        case 3:
                            tvShoukuanfangshi.setText("现金");
                            break;
                        case 4:
                            tvShoukuanfangshi.setText("银联");
                            break;
                        case 5:
                            tvShoukuanfangshi.setText("翼支付");
                            break;
                        case 6:
                            tvShoukuanfangshi.setText("云闪付");
                            break;
                        case 7:
                            tvShoukuanfangshi.setText("数字人民币");
                            break;
                        default:
                            tvShoukuanfangshi.setText("现金");
                            break;
                    }

                    tvDingdanhao.setText(mlistBean.getOrderid());
                    String s = mlistBean.getOrdernote();
                    // A null, empty or literal "null" note all show as an empty remark.
                    if (TextUtils.isEmpty(s)) {
                        bz.setText("");
                    }else if (s.equals("null")) {
                        bz.setText("");
                    }else {
                        bz.setText("" + s);
                    }
                    // Paystate 1, 2 and 3 set the headline. Any other value leaves the layout's
                    // text unchanged.
                    switch (mlistBean.getPaystate()) {
                        case 1:
                            textview_title_success.setText("支付成功");
                            break;
                        case 2:
                            textview_title_success.setText("已退款");
                            break;
                        case 3:
                            textview_title_success.setText("未付款");
                            break;
                        default:
                            break;
                    }
                    // For paytypes 3, 4 and 5, the refund button of the other layout is hidden and
                    // the print button is restyled with the btn_innormal background and white
                    // text.
                    if (mlistBean.getPaytype() == 4 || mlistBean.getPaytype() == 3 || mlistBean.getPaytype() == 5) {
                        btnTuikuan.setVisibility(View.GONE);
                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.btn_innormal);
                        btnPrinter.setBackground(drawable);
                        btnPrinter.setTextColor(getContext().getResources().getColor(R.color.white));
                    }
                    //PayTime 支付时间  payNote 支付备注
                    realpay = mlistBean.getRealpay() + "";
                    // These copies are what printText and getNetPrinterState use. They are
                    // refreshed here so printing matches what was just displayed.
                    paytime = mlistBean.getPaytime();
                    useraccount = mlistBean.getUseraccount();
                    siteusername = mlistBean.getSiteusername();
                    orderid = mlistBean.getOrderid();
                    refund = mlistBean.getRefund() + "";
                    refundtime = mlistBean.getRefundtime();
                    payTime = mlistBean.getPaytime();
                    orderNote = mlistBean.getOrdernote();

                    refundReason = mlistBean.getRefundreason();
                    refundUserName = mlistBean.getRefundusername();
                    orderPrice = mlistBean.getOrdermoney() + "";
                    shopName = mlistBean.getShopname();
                    this.ordernote = mlistBean.getOrdernote();

                }
            } else {
                // Renders the refund/unpaid layout. It is skipped when the view is not bound.
                if (tvRealMoneyTuikuan != null) {
                    // Paystate 3 shows the failed icon and the order amount as the headline
                    // figure. It also hides the amount, discount and rl101 rows and offers sync
                    // only for paytypes 1 and 2.
                    if (mlistBean.getPaystate()==3){
                        topicon.setBackgroundResource(R.drawable.pay_state_failed);
                        tvRealMoneyTuikuan.setText(mlistBean.getOrdermoney() + "");
                        rl10.setVisibility(View.GONE);
                        rlDingdanjiner.setVisibility(View.GONE);
                        rlShangjiayouhui.setVisibility(View.GONE);
                        if (mlistBean.getPaytype()==1||mlistBean.getPaytype()==2){
                            btSync.setVisibility(View.VISIBLE);
                        }else {
                            btSync.setVisibility(View.GONE);
                        }
                    }else {
                        // For paid or refunded orders, the headline shows the refunded amount and
                        // the icon follows the same paytype-1 rule as the success view.
                        tvRealMoneyTuikuan.setText(mlistBean.getRefund() + "");
                        if (mlistBean.getPaytype() == 1){
                            topicon.setImageResource(R.drawable.pay_state_succes);
                        }else {
                            topicon.setImageResource(R.drawable.pay_state_succes_alipay);
                        }
                    }
                    tvTuikuanjinerTuikuan.setText(mlistBean.getRefund() + "");
                    // Net income is order money minus the refund minus the seller discount,
                    // clamped at zero. For example, 100 − 30 − 10 shows 60.00, and 50 − 50 − 5 =
                    // −5 shows 0.00.
                    double orderAmount = mlistBean.getOrdermoney() - mlistBean.getRefund();
                    double sellerDiscount = mlistBean.getSelleryouhui();
                    double showRealPay = orderAmount - sellerDiscount;
                    if (showRealPay < 0) {
                        showRealPay = 0;
                    }
                    DecimalFormat df = new DecimalFormat("0.00");
                    // An unpaid order always shows 0.00 income, whatever the formula gives.
                    if (mlistBean.getPaystate()==3){
                        tvShishouinerTuikuan.setText("0.00");
                    }else {
                        tvShishouinerTuikuan.setText(df.format(showRealPay));
                    }

                    tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney() + "");

                    tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui() + "");
                    tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui() + "");
                    tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());
                    tvShouyinyuanTuikuan.setText(mlistBean.getSiteusername());
                    // Same rule as rl11: the channel row is shown only when the name is non-empty.
                    if (!TextUtils.isEmpty(mlistBean.getPaymentchannelname())) {
                        rl13.setVisibility(View.VISIBLE);
                        tvRoadTwo.setText(mlistBean.getPaymentchannelname());
                    } else {
                        rl13.setVisibility(View.GONE);
                    }
                    // Unpaid orders show a blank pay time.
                    if (mlistBean.getPaystate()==3){
                        tvFukuanshijianTuikuan.setText("");
                    }else {
                        tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());
                    }
                    tvTuikuanTimeTuikuan.setText(mlistBean.getRefundtime());
                    tvRefundBeizhu.setText(mlistBean.getRefundreason());
                    // In this view, unlisted paytype codes display "其他".
                    switch (mlistBean.getPaytype()) {
                        case 1:
                            tvShoukuanfangshiTuikuan.setText("微信");
                            break;
                        case 2:
                            tvShoukuanfangshiTuikuan.setText("支付宝");
                            break;
                        case 3:
                            tvShoukuanfangshiTuikuan.setText("现金");
                            break;
                        case 4:
                            tvShoukuanfangshiTuikuan.setText("银联");
                            break;
                        case 5:
                            tvShoukuanfangshiTuikuan.setText("翼支付");
                            break;
                        case 6:
                            tvShoukuanfangshiTuikuan.setText("云闪付");
                            break;
                        case 7:
                            tvShoukuanfangshiTuikuan.setText("数字人民币");
                            break;
                        default:
                            tvShoukuanfangshiTuikuan.setText("其他");
                            break;
                    }
                    tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());
                    // The headline and the status line get the same label. Unknown paystates leave
                    // both unchanged.
                    switch (mlistBean.getPaystate()) {
                        case 1:
                            textview_title_fail.setText("支付成功");
                            tvTuikuanpaytypeTuikuan.setText("支付成功");
                            break;

                        case 2:
                            textview_title_fail.setText("已退款");
                            tvTuikuanpaytypeTuikuan.setText("已退款");
                            break;
                        case 3:
                            textview_title_fail.setText("未付款");
                            tvTuikuanpaytypeTuikuan.setText("未付款");
                            break;
                        default:
                            break;
                    }
                    ordernote = mlistBean.getOrdernote();
                    // Null, "" and the text "null" all display as no note.
                    if (TextUtils.isEmpty(ordernote)) {
                        bz02.setText("");
                    }else if (ordernote.equals("null")){
                        bz02.setText("");

                    }else {
                        bz02.setText("" + ordernote);
                    }
                    // Refresh the print snapshot from the bean, as in the success branch.
                    realpay = mlistBean.getRealpay() + "";
                    paytime = mlistBean.getPaytime();
                    useraccount = mlistBean.getUseraccount();
                    siteusername = mlistBean.getSiteusername();
                    orderid = mlistBean.getOrderid();
                    refund = mlistBean.getRefund() + "";
                    refundtime = mlistBean.getRefundtime();
                    payTime = mlistBean.getPaytime();
                    orderNote = mlistBean.getOrdernote();

                    refundReason = mlistBean.getRefundreason();
                    refundUserName = mlistBean.getRefundusername();
                    orderPrice = mlistBean.getOrdermoney() + "";
                }
            }
        } else {
            // The non-tag path depends on orderid from the intent. A null extra is sent as a null
            // OrderID value.
            refreshOderState(orderid);
        }
        // Pull-to-refresh reloads the order. finishRefresh is called right away, so the loading
        // dialog, not the refresh header, covers the request.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshOderState(orderid);
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches one order by id on an IO thread and handles the result on the main thread. The
     * loading dialog opened here is closed in onNext or onError.
     */
    public void refreshOderState(String orderID) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OrderID", orderID);
        // Must run before subscribing, because both callbacks call ld.close() and expect ld to be
        // set.
        showDialog();
        APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(hashMap, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderGetPosOrderLEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderGetPosOrderLEntity orderGetPosOrderLEntity) {
                ld.close();
                // The dialog is already closed, so a null body just leaves the screen as it was.
                if (orderGetPosOrderLEntity == null) {
                    return;
                }
                // Renders only when success is 1, data is non-empty and the first data entry has
                // at least one list item. Anything else shows a toast and closes the screen.
                if (orderGetPosOrderLEntity.getSuccess()==1 && orderGetPosOrderLEntity.getData()!=null&&orderGetPosOrderLEntity.getData().size()>0
                        && orderGetPosOrderLEntity.getData().get(0).getList().size()>0){
                    upDateUI(orderGetPosOrderLEntity);
                }else {
                    ToastUtils.showToast(context,"未查询到订单详情");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the current view and its data stay as they were.
                Log.i("order123", e.getMessage() + "");
                ld.close();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The most recently opened loading dialog. Each showDialog call replaces it with a new one.
     */
    LoadingDialog ld;

    public void showDialog() {
        ld = new LoadingDialog(getContext(), "加载中...");
        ld.show();
    }

    /**
     * Renders the first order of the first data entry. refreshOderState has already checked that
     * both lists are non-empty, so get(0) is valid there.
     */
    public void upDateUI(OrderGetPosOrderLEntity orderGetPosOrderLEntity) {
        mlistBean = orderGetPosOrderLEntity.getData().get(0).getList().get(0);
        if (isSuccessOrderDetail) {
            // The success layout is filled only while its views are bound.
            if (tvRealMoneyNumber != null) {
                if (mlistBean.getPaytype() == 1){
                    imageView.setImageResource(R.drawable.pay_state_succes);
                }
                else {
                    imageView.setImageResource(R.drawable.pay_state_succes_alipay);
                }
                // Same net rule as initData. For example, ordermoney 80 with selleryouhui 5 gives
                // 75.00, and a negative result gives 0.00.
                double showRealPay = mlistBean.getOrdermoney() - mlistBean.getSelleryouhui();
                if (showRealPay < 0) {
                    showRealPay = 0;
                }
                DecimalFormat df = new DecimalFormat("0.00");
                tvShishouiner.setText( df.format(showRealPay));
                tvRealMoneyNumber.setText( df.format(showRealPay));

                tvDingdanjiner.setText(mlistBean.getOrdermoney() + "");
                tvShishouiner.setText(mlistBean.getRealpay() + "");
                tvShangjiayouhui.setText(mlistBean.getSelleryouhui() + "");
                tvGuanfangyouhui.setText(mlistBean.getYouhui() + "");
                tvShoukuanmendian.setText(mlistBean.getShopname());
                tvShouyinyuan.setText(mlistBean.getSiteusername());
                tvDingdanhao.setText(mlistBean.getOrderid());
                switch (mlistBean.getPaytype()) {
                    case 1:
                        tvShoukuanfangshi.setText("微信");
                        break;
                    case 2:
                        tvShoukuanfangshi.setText("支付宝");
                        break;
                    case 3:
                        tvShoukuanfangshi.setText("现金");
                        break;
                    case 4:
                        tvShoukuanfangshi.setText("银联");
                        break;
                    case 5:
                        tvShoukuanfangshi.setText("翼支付");
                        break;
                    case 6:
                        tvShoukuanfangshi.setText("云闪付");
                        break;
                    case 7:
                        tvShoukuanfangshi.setText("数字人民币");
                        break;
                    default:
                        tvShoukuanfangshi.setText("其他");
                        break;
                }

                String s = mlistBean.getOrdernote();
                // Null, "" or the literal "null" note shows as empty.
                if (TextUtils.isEmpty(s) || s.equals("null")) {
                    bz.setText("");
                }else {
                    bz.setText("" + s);
                }
                // Pay time is written only for paystate 1 and 2. An unpaid order keeps whatever
                // the field already showed.
                switch (mlistBean.getPaystate()) {
                    case 1:
                        textview_title_success.setText("支付成功");
                        tvFukuanshijian.setText(mlistBean.getPaytime());
                        break;
                    case 2:
                        textview_title_success.setText("已退款");
                        tvFukuanshijian.setText(mlistBean.getPaytime());
                        break;
                    case 3:
                        textview_title_success.setText("未付款");
                        break;
                    default:
                        break;
                }
                // Paytypes 3, 4 and 5 hide the refund button and restyle the print button, as in
                // initData.
                if (mlistBean.getPaytype() == 4 || mlistBean.getPaytype() == 3 || mlistBean.getPaytype() == 5) {
                    btnTuikuan.setVisibility(View.GONE);
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.btn_innormal);
                    btnPrinter.setBackground(drawable);
                    btnPrinter.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                //PayTime 支付时间  payNote 支付备注
                realpay = mlistBean.getRealpay() + "";
                // Snapshot for printing, refreshed from the server's copy so a later print uses
                // the latest state.
                paytime = mlistBean.getPaytime();
                useraccount = mlistBean.getUseraccount();
                siteusername = mlistBean.getSiteusername();
                orderid = mlistBean.getOrderid();
                refund = mlistBean.getRefund() + "";
                refundtime = mlistBean.getRefundtime();
                payTime = mlistBean.getPaytime();
                orderNote = mlistBean.getOrdernote();

                refundReason = mlistBean.getRefundreason();
                refundUserName = mlistBean.getRefundusername();
                orderPrice = mlistBean.getOrdermoney() + "";
                shopName = mlistBean.getShopname();
            }
        } else {
            // Refund/unpaid layout, filled only while bound.
            if (tvRealMoneyTuikuan != null) {
                // Unpaid orders get the failed icon, the order amount as headline, hidden detail
                // rows, and the sync button only for paytypes 1 and 2.
                if (mlistBean.getPaystate()==3){
                    topicon.setBackgroundResource(R.drawable.pay_state_failed);
                    tvRealMoneyTuikuan.setText(mlistBean.getOrdermoney() + "");
                    rl10.setVisibility(View.GONE);
                    rlDingdanjiner.setVisibility(View.GONE);
                    rlShangjiayouhui.setVisibility(View.GONE);
                    if (mlistBean.getPaytype()==1||mlistBean.getPaytype()==2){
                        btSync.setVisibility(View.VISIBLE);
                    }else {
                        btSync.setVisibility(View.GONE);
                    }
                }else {
                    tvRealMoneyTuikuan.setText(mlistBean.getRefund() + "");

                        if (mlistBean.getPaytype() == 1){
                            topicon.setImageResource(R.drawable.pay_state_succes);
                        }else {
                            topicon.setImageResource(R.drawable.pay_state_succes_alipay);
                        }

                }
                tvTuikuanjinerTuikuan.setText(mlistBean.getRefund() + "");
                tvDingdanjinerTuikuan.setText(mlistBean.getOrdermoney() + "");
                // Order money minus refund minus seller discount, each parsed from its string
                // form. For example, 200 − 50 − 20 gives 130.00, and a negative result is clamped
                // to 0 below.
                double netPay = Double.parseDouble(mlistBean.getOrdermoney() + "") - Double.parseDouble(mlistBean.getRefund() + "") - Double.parseDouble(mlistBean.getSelleryouhui() + "");
                double showRealPay = 0;
                if (netPay < 0) {
                    showRealPay = 0;
                } else {
                    showRealPay = netPay;
                }
                DecimalFormat df = new DecimalFormat("0.00");
                // Unpaid orders always show 0.00 income.
                if (mlistBean.getPaystate()==3){
                    tvShishouinerTuikuan.setText("0.00");
                }else {
                    tvShishouinerTuikuan.setText(df.format(showRealPay));
                }
                tvShangjiayouhuiTuikuan.setText(mlistBean.getSelleryouhui() + "");
                tvGuanfangyouhuiTuikuan.setText(mlistBean.getYouhui() + "");
                tvShoukuanmendianTuikuan.setText(mlistBean.getShopname());
                tvShouyinyuanTuikuan.setText(mlistBean.getSiteusername());
                tvFukuanshijianTuikuan.setText(mlistBean.getPaytime());
                tvTuikuanTimeTuikuan.setText(mlistBean.getRefundtime());
                tvRefundBeizhu.setText(mlistBean.getRefundreason());
                switch (mlistBean.getPaytype()) {
                    case 1:
                        tvShoukuanfangshiTuikuan.setText("微信");
                        break;
                    case 2:
                        tvShoukuanfangshiTuikuan.setText("支付宝");
                        break;
                    case 3:
                        tvShoukuanfangshiTuikuan.setText("现金");
                        break;
                    case 4:
                        tvShoukuanfangshiTuikuan.setText("银联");
                        break;
                    case 5:
                        tvShoukuanfangshiTuikuan.setText("翼支付");
                        break;
                    case 6:
                        tvShoukuanfangshiTuikuan.setText("云闪付");
                        break;
                    case 7:
                        tvShoukuanfangshiTuikuan.setText("数字人民币");
                        break;
                    // Paytypes outside the listed cases show as "其他".
                    default:
                        tvShoukuanfangshiTuikuan.setText("其他");
                        break;
                }
                tvDingdanhaoTuikuan.setText(mlistBean.getOrderid());
                // Headline and status line share the label. Unknown paystates leave both as they
                // were.
                switch (mlistBean.getPaystate()) {
                    case 1:
                        textview_title_fail.setText("支付成功");
                        tvTuikuanpaytypeTuikuan.setText("支付成功");
                        break;
                    case 2:
                        textview_title_fail.setText("已退款");
                        tvTuikuanpaytypeTuikuan.setText("已退款");
                        break;
                    case 3:
                        textview_title_fail.setText("未付款");
                        tvTuikuanpaytypeTuikuan.setText("未付款");
                        break;
                    default:
                        break;
                }
                ordernote = mlistBean.getOrdernote();
                // Null, "" or "null" shows an empty note.
                if (TextUtils.isEmpty(ordernote) || ordernote.equals("null")) {
                    bz02.setText("");
                }else {
                    bz02.setText("" + ordernote);

                }
                realpay = mlistBean.getRealpay() + "";
                paytime = mlistBean.getPaytime();
                useraccount = mlistBean.getUseraccount();
                siteusername = mlistBean.getSiteusername();
                orderid = mlistBean.getOrderid();
                refund = mlistBean.getRefund() + "";
                refundtime = mlistBean.getRefundtime();
                payTime = mlistBean.getPaytime();
                orderNote = mlistBean.getOrdernote();
                refundReason = mlistBean.getRefundreason();
                refundUserName = mlistBean.getRefundusername();
                orderPrice = mlistBean.getOrdermoney() + "";
                // Because of the + "", a null shop name is stored as the text "null" and later
                // printed that way.
                shopName = mlistBean.getShopname()+"";
            }
        }
    }

    /**
     * Closes the screen and applies the exit animation. overridePendingTransition right after
     * finish is how Android attaches the animation to that finish.
     */
    private void finishAndAnimExit() {
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }


    @Override
    public int getRootViewId() {
        // Layout used for this fragment's root view.
        return R.layout.fragment_order_detail;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // Generic presenter built on the app object; this fragment calls no presenter methods.
        return new BasePresenter<>(getApp());
    }

    Dialog dialog;

    /**
     * One handler for every clickable control. Each case is picked by the clicked view's id.
     */
    @OnClick({R.id.btn_refund,R.id.btn_sync,R.id.btn_back, R.id.btn_printer, R.id.btn_tuikuan, R.id.btn_printer_failed_tuikuan, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishAndAnimExit();
                break;
            case R.id.btn_printer:
                // Both print buttons open the same dialog, and its startPrint begins the
                // printer-state check.
                mPrintDialog.show();
                break;
            case R.id.btn_printer_failed_tuikuan:
                mPrintDialog.show();
                break;
            case R.id.btn_sync:
                syncOrder();
                break;
            case R.id.btn_tuikuan:
            // Refund opens ContentActivity on the number-input fragment with the whole bean, the
            // order id and the channel name. This screen then finishes. A null bean does nothing.
            case R.id.btn_refund:
                if (mlistBean!=null){
                    Intent intent = new Intent(getContext(), ContentActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("ORDERGETPOSORDERLENTITY_list", mlistBean);
                    intent.putExtras(bundle);
                    intent.putExtra("key_fragment", Constants.NUMBERINPUT_FRAGMENT);
                    intent.putExtra("refund_order_id", mlistBean.getOrderid());
                    intent.putExtra("paymentchannelname", mlistBean.getPaymentchannelname());
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_ok:
                // Passes the bean as a Serializable extra so the record screen can list its
                // refunds.
                Intent intent = new Intent(App.getContext(), RefundRecordActivity.class);
                intent.putExtra("refundRecordItem",mlistBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Prints a normal receipt from the snapshot fields over the Bluetooth path.
     * getBluePrinterState calls it when paystate is not 2.
     */
    public void printText() {
        HashMap<String, String> printInfo = new HashMap<>();
        printInfo.put("realpay", realpay);
        // Paystates outside 1 to 3 leave "printpaystate" out of the map.
        switch (mlistBean.getPaystate()) {
            case 1:
                printInfo.put("printpaystate", "支付成功");
                break;
            case 2:
                printInfo.put("printpaystate", "已退款");
                break;
            case 3:
                printInfo.put("printpaystate", "未付款");
                break;
            default:
                break;
        }
        // Paytypes outside 1 to 7 leave "printPayType" out. Code 7 uses the short label "数币" on
        // paper instead of the on-screen text.
        switch (mlistBean.getPaytype()) {
            case 1:
                printInfo.put("printPayType", "微信");
                break;
            case 2:
                printInfo.put("printPayType", "支付宝");
                break;
            case 3:
                printInfo.put("printPayType", "现金");
                break;
            case 4:
                printInfo.put("printPayType", "银联");
                break;
            case 5:
                printInfo.put("printPayType", "翼支付");
                break;
            case 6:
                printInfo.put("printPayType", "云闪付");
                break;
            case 7:
                printInfo.put("printPayType", "数币");
                break;
        }
        //订单金额
        printInfo.put("printOrdermoney",orderPrice);
        //收款员
        printInfo.put("printuseraccount", useraccount);
        printInfo.put("printpaytime", payTime);
        printInfo.put("printsiteusername", siteusername);
        printInfo.put("printorderid", orderid);
        printInfo.put("printrefund", refund);
        printInfo.put("printrefundtime", refundtime);
        //退款操作人
        printInfo.put("printRefundUsername", refundUserName);
        //退款理由
        printInfo.put("printRefundReason", refundReason);
        printInfo.put("printOrderNote", orderNote);
        printInfo.put("printRealPay", realpay);
        printInfo.put("printShopName",shopName);

        //打印订单逻辑
        SharedPreferences printpage = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
        // Copy count comes from the "printpage" preferences, defaulting to 1. For example, 2
        // prints the same map twice, and 0 returns before printing.
        int PAGECOUNT = printpage.getInt("PAGECOUNT", 1);


        if (PAGECOUNT == 0) {
            return;
        }
        // Each copy is a separate printNewOrder call with the same map. A negative count prints
        // nothing because the loop never runs.
        for (int i = 0; i < PAGECOUNT; i++) {
            JarvisCopyPrintUtil.printNewOrder(false, printInfo);
        }
    }

    /**
     * Prints a refund receipt with one section per partial refund. Unlike printText, most values
     * are read straight from mlistBean, and only one copy is sent.
     */
    private void printRefundText() {
        //退款模式下 使用退款模式进行打印
        HashMap<String, String> printInfo = new HashMap<>();
        //支付类型
        switch (mlistBean.getPaytype()) {
            case 1:
                printInfo.put("printPayType", "微信");
                break;
            case 2:
                printInfo.put("printPayType", "支付宝");
                break;
            case 3:
                printInfo.put("printPayType", "现金");
                break;
            case 4:
                printInfo.put("printPayType", "银联");
                break;
            case 5:
                printInfo.put("printPayType", "翼支付");
                break;
            case 6:
                printInfo.put("printPayType", "云闪付");
                break;
            case 7:
                printInfo.put("printPayType", "数币");
                break;
        }
        // realpay and siteusername still come from the snapshot fields; the other values below are
        // read from the bean.
        printInfo.put("realPay",realpay);
        //订单状态
        printInfo.put("printPayState","已退款");
        //订单金额
        printInfo.put("printOrderMoney",mlistBean.getOrdermoney()+"");
        //收款时间
        printInfo.put("printPayTime",mlistBean.getPaytime());
        //收款人
        printInfo.put("printSiteUsername",siteusername);
        //订单号
        printInfo.put("printOrderId",mlistBean.getOrderid());
        //订单备注
        printInfo.put("printOrderNote",mlistBean.getOrdernote());
        //实收金额
        printInfo.put("printRealPay",mlistBean.getRealpay()+"");
        //商家名称
        printInfo.put("printShopName",mlistBean.getShopname());
        //退款金额
        printInfo.put("printRefundAmount",mlistBean.getRefund()+"");
        //退款时间
        printInfo.put("printRefundTime",mlistBean.getRefundtime());
        //退款理由
        printInfo.put("printRefundReason",mlistBean.getRefundreason());
        //退款人
        printInfo.put("printRefundUsername",mlistBean.getRefundusername());
        /**
         * 添加多笔退款
         */
        List<HashMap<String,String>> refundList = new ArrayList<>();
        // A null refund list sends an empty list, so only the order header is printed.
        if (mlistBean.getOrderItemRefundList()!=null){
            for (int i = 0; i <mlistBean.getOrderItemRefundList().size() ; i++) {
                // One map per refund item, keyed as printMultiRefundOrder expects. For example,
                // two partial refunds give a list of two maps.
                HashMap<String,String> refundInfo = new HashMap<>();
                //子订单号
                refundInfo.put("RefundOrderID",mlistBean.getOrderItemRefundList().get(i).getRefundOrderID());
                //退款金额
                refundInfo.put("RefundAmount",mlistBean.getOrderItemRefundList().get(i).getRefundAmount()+"");
                //退款操作人
                refundInfo.put("RefundUserName",mlistBean.getOrderItemRefundList().get(i).getRefundUserName());
                //退款时间
                refundInfo.put("RefundTime",mlistBean.getOrderItemRefundList().get(i).getRefundTime());
                //退款理由
                refundInfo.put("RefundReason",mlistBean.getOrderItemRefundList().get(i).getRefundReason());
                refundList.add(refundInfo);
            }
        }
        JarvisCopyPrintUtil.printMultiRefundOrder(false,printInfo,refundList);
    }

    /**
     * 同步订单状态
     */
    private void syncOrder() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OrderID", orderid);
        APIRetrofit.getAPIService().syncOrderState(RXRequest.getParams(hashMap, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SyncOrderEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SyncOrderEntity syncOrderEntity) {
                // A null body produces no toast and no reload.
                if (syncOrderEntity != null) {
                    if (syncOrderEntity.getSuccess() == 1) {
                        ToastUtils.showToast(getContext(), "同步成功");
                        // The reload is what updates the screen; the sync response itself is not
                        // rendered.
                        refreshOderState(orderid);
                    } else {
                        ToastUtils.showToast(getContext(), "同步失败");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error message is appended to the failure toast.
                ToastUtils.showToast(getContext(), "同步失败：" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Network printer flags filled from the last successful state query and shared by
     * printByNetPrinter and getBluePrinterState. They start false and keep their old values when a
     * query fails.
     */
    private boolean isIsExistPrinter = false;
    private boolean isIsOpenStatus = false;
    private boolean isIsOpenAuth = false;

    /**
     * 查询网络打印机状态，之后走蓝牙打印逻辑
     */
    public void getNetPrinterState(String orderId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OrderId", orderId);
        // Printing-type code sent to the server; PrintOrderInfo sends the same value.
        hashMap.put("printType", "0");
        APIRetrofit.getAPIService().PrintOrderAuth(RXRequest.getParams(hashMap, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NetPrinterStateEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NetPrinterStateEntity entity) {
                // The flags are updated, and network printing attempted, only when success is 1
                // and data is present.
                if (entity.getSuccess() == 1) {
                    if (entity.getData() != null) {
                        isIsExistPrinter = entity.getData().isIsExistPrinter();
                        isIsOpenAuth = entity.getData().isIsOpenAuth();
                        isIsOpenStatus = entity.getData().isIsOpenStatus();
                        // Network printing is tried first, but the Bluetooth step below still
                        // runs, so both printers can print the same order.
                        printByNetPrinter(orderId);
                    }
                }
                //接下来进行蓝牙打印机的逻辑
                getBluePrinterState();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(getContext(), "异常信息：" + e.getMessage());
                // On error, Bluetooth printing still runs with the flags left from the previous
                // query.
                getBluePrinterState();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * All three flags must be true to send a network print. With no printer nothing happens;
     * otherwise the first missing setting is reported in a toast.
     */
    public void printByNetPrinter(String orderId) {
        if (isIsExistPrinter) {
            if (isIsOpenStatus) {
                if (isIsOpenAuth) {
                    PrintOrderInfo(orderId);
                } else {
                    // The printer exists and its status is open, but the print permission is off.
                    com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->打印设置’中开启对应模块打印权限");
                }
            } else {
                // The printer exists but its status is not open.
                com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->设备列表’中开启对应权限");
            }
        }
    }

    //第二步 判断是否开启了蓝牙打印机
    public void getBluePrinterState() {
        // Bluetooth printing needs the "ISOPEN" switch in the "connectble" preferences, defaulting
        // to false, plus a non-null, connected WorkService worker thread.
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean ISOPEN = sharedPreferences.getBoolean("ISOPEN", false);
        if (WorkService.workThread != null && (WorkService.workThread.isConnected()) && ISOPEN) {
            // Refunded orders (paystate 2) get the multi-refund receipt. Every other state gets
            // the normal receipt with its page count.
            if (mlistBean.getPaystate() == 2) {
                printRefundText();
            } else {
                printText();
            }
        } else {
            // Without Bluetooth, the printer setup screen opens only when no network printer was
            // reported. If a network printer exists, that path has already handled the print.
            if (!isIsExistPrinter) {
                startActivity(new Intent(getContext(), PrinterActivity.class));
            }
        }
    }

    /**
     * Asks the server to print the order on the network printer. Only success code 1 shows the
     * printing toast.
     */
    public void PrintOrderInfo(String orderId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OrderId", orderId);
        hashMap.put("printType", "0");
        APIRetrofit.getAPIService().PrintOrderInfo(RXRequest.getParams(hashMap, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NetPrintResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NetPrintResultEntity entity) {
                // A non-1 code is silent, so the user gets no message when the server declines.
                if (entity.getSuccess() == 1) {
                    com.blankj.utilcode.utils.ToastUtils.showShortToast("飞蛾打印机打印中...");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request failures are shown with the exception message.
                ToastUtils.showToast(getContext(), "异常信息：" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
