/*
 * Shows a sales report for a chosen shop, cashier and date range, and prints it on a Bluetooth
 * printer. onCreate stores today's bounds in Hawk under StartTime and EndTime. onCreateView binds
 * the views, opens the loading dialog and reads that range. initUI derives shop_id and seller_id
 * from the siteusertype in Hawk, and initData, which needs the userType that initUI sets, fills
 * mAddParams and requests the report. The filter pickers report back through onActivityResult with
 * request codes 66, 67 and 68; each result updates mAddParams and the Hawk range, then fetches
 * again. The last successful report is kept in entityData, which both the screen and printText
 * read.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.app.Activity;
import com.meltazo.shouyin.common.Constants;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosReportDetailEntity;
import com.meltazo.shouyin.entity.TransactionReportEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.HomeBillSelecte;
import com.meltazo.shouyin.mvp.activity.HomeBillTimeSelect;
import com.meltazo.shouyin.mvp.activity.TurnoverActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.presenter.OrderGetPosReportDetailPresenter;
import com.meltazo.shouyin.mvp.view.IOrderGetPosReportDetailView;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.SharedPreferencesUtile;
import com.meltazo.shouyin.util.TextUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.LoadingDialog;
import com.meltazo.shouyin.view.PrintDialog;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * The presenter's two report callbacks are empty here, so every figure on screen and on the
 * receipt comes from getData's direct Retrofit call.
 */
public class HomeBillNewFragment extends BaseFragment<IOrderGetPosReportDetailView, OrderGetPosReportDetailPresenter> implements IOrderGetPosReportDetailView {
    public static final String TAG = "HomeBillNewFragment";
    @BindView(R.id.ll_shop)
    RelativeLayout llShop;
    @BindView(R.id.ll_staff)
    RelativeLayout llStaff;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    /**
     * Shop filter sent to the drill-down screens and to the cashier picker. initUI sets it to "0"
     * for siteusertype 3, and the shop picker's result overwrites it.
     */
    private String shop_id;
    /**
     * Cashier filter. It starts at "0" and stays "0" for user types 2, 3 and 4. It is reset to
     * "0", with the 全部 label, whenever a new shop is picked.
     */
    private String seller_id = "0";
    private String shop_name;
    private String seller_name;
    /**
     * Label returned by the time picker under time_id; it is shown in mTvTime as is.
     */
    private String timename;
    /**
     * One parameter map is reused by every getData call. ShopID, SiteUserID, StartTime and EndTime
     * are overwritten in place, so a single filter change keeps the other keys from earlier calls.
     * onDestroy clears the map.
     */
    private HashMap<String, String> mAddParams = new HashMap<>();
    /**
     * begin_time and end_time stay null until findviewBYID or initData reads Hawk. After that,
     * every branch of onActivityResult writes them back to Hawk so that both hold the same range.
     */
    private String begin_time = null;
    private String end_time = null;
    private String payType = "2";
    /**
     * Set after the first back press, so only that press is consumed; later presses return false.
     */
    private boolean hadIntercept;
    private PrintDialog mPrintDialog;

    /**
     * Body of the last successful report. It is null before the first success and is reset to null
     * by the error handler; printText returns early while it is null.
     */
    TransactionReportEntity.DataBean entityData;
    private TextView mTvShop;
    private TextView mTvStaff;
    private TextView mTvTime;
    private TextView tvMoney;
    private TextView tvOrderMoney;
    private TextView tvOrderNum;
    private TextView tvPrivilegeNum;
    private TextView tvYouhuinum;
    private TextView tvRefund;
    private TextView tv_tuikuannum;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_other_middle)
    TextView tvOtherMiddle;
    @BindView(R.id.tv_other_end)
    TextView tvOtherEnd;

    /**
     * The Bundle is empty; the fragment takes no arguments and reads all its state from Hawk and
     * SharedPreferences.
     */
    public static HomeBillNewFragment newInstance() {
        Bundle args = new Bundle();
        HomeBillNewFragment fragment = new HomeBillNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The down arrows on the store and cashier rows; initData hides them for the user types whose
     * filters it disables.
     */
    private ImageView ivCashierDown;
    private ImageView ivStoreDown;
    /**
     * Holds the ButterKnife binding made in onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;

    @Override
    public boolean onBackPressed() {
        if (hadIntercept) {
            return false;
        }
        // The first press finishes the host with the exit animation instead of letting the press
        // fall through.
        finishAndAnimExit();
        hadIntercept = true;
        return true;
    }

    /**
     * Return the layout res id here
     */
    @Override
    public int getRootViewId() {
        return R.layout.fragment_home_bill_new;
    }

    /**
     * 异步框
     */
    LoadingDialog ld;

    /**
     * ButterKnife binds before findviewBYID runs, because getData writes to both bound and
     * looked-up views. The loading dialog opened here is closed by onCompleted or onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        shouDialog();
        findviewBYID(view);
        return view;
    }

    /**
     * Builds a new LoadingDialog with the text 更新中... and replaces ld with it. showProgress uses
     * the same path, so ld always refers to the most recent dialog.
     */
    public void shouDialog() {
        ld = new LoadingDialog(getContext(), "更新中...");
        ld.show();
    }

    /**
     * Stored siteusertype string, set in initUI. initData calls equals on it, so initUI has to run
     * before initData.
     */
    private String userType;

    /**
     * Looks up the views that are not bound by ButterKnife, and restores the date label from the
     * saved timetype (default 0). Every case loads the same Hawk range; only the label differs.
     * For example, timetype 2 shows 近7日 with whatever range Hawk holds. A value outside 0–5 leaves
     * the label and the range untouched.
     */
    private void findviewBYID(View view) {
        mTvShop = view.findViewById(R.id.tv_store_name);
        mTvStaff = view.findViewById(R.id.tv_name);
        mTvTime = view.findViewById(R.id.tv_time);
        int timetype = SharedPreferencesUtile.gettime(getContext(), "timetype", 0);
        switch (timetype) {
            case 0:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("今日");
                break;
            case 1:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("昨日");
                break;
            case 2:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("近7日");
                break;
            case 3:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("本月");
                break;
            case 4:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("上月");
                break;
            case 5:
                begin_time = Hawk.get("StartTime");
                end_time = Hawk.get("EndTime");
                mTvTime.setText("自定义");
                break;
        }
        // tvOrderMoney is the tv_order_num view and shows the income amount; tvOrderNum is
        // tv_billnum and shows the income count.
        tvMoney = view.findViewById(R.id.tv_money);
        tvOrderMoney = view.findViewById(R.id.tv_order_num);
        tvOrderNum = view.findViewById(R.id.tv_billnum);
        tvPrivilegeNum = view.findViewById(R.id.tv_privilege_num);
        tvYouhuinum = view.findViewById(R.id.tv_youhuinum);
        tvRefund = view.findViewById(R.id.tv_refund);
        tv_tuikuannum = view.findViewById(R.id.tv_tuikuannum);
        ivCashierDown = view.findViewById(R.id.iv_cashier_down);
        ivStoreDown = view.findViewById(R.id.iv_store_down);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the @BindView fields no longer refer to live views.
        unbinder.unbind();
    }

    @Override
    public OrderGetPosReportDetailPresenter createPresenter() {
        // The presenter is built, but this class reports figures only through getData.
        return new OrderGetPosReportDetailPresenter(getApp());
    }

    @Override
    public void showProgress() {
        // Reopens the loading dialog through shouDialog, which replaces ld.
        shouDialog();
    }

    @Override
    public void onCompleted() {
        ld.close();
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The presenter's detail callbacks are left empty; the report arrives through getData instead.
     */
    @Override
    public void onOrderGetPosReportDetail(OrderGetPosReportDetailEntity entity) {
    }

    @Override
    public void onOrderGetPosReportDetail2(OrderGetPosReportDetailEntity entity) {
    }

    /**
     * Creates the print dialog, whose startPrint runs printText, and sets shop_id and seller_id
     * from siteusertype. Integer.parseInt throws if siteusertype is null or not numeric. A value
     * outside 0–4 leaves shop_id null and seller_id at "0".
     */
    @Override
    public void initUI() {
        mPrintDialog = new PrintDialog(context);
        userType = Hawk.get("siteusertype");
        switch (Integer.parseInt(userType)) {
            case 0:
            case 1:
                shop_id = Hawk.get("shouid");
                // siteuserid is stored as a number, since initData reads it as an int. The cast to
                // Object selects String.valueOf(Object), which turns a missing value into the text
                // "null".
                seller_id = String.valueOf((Object) Hawk.get("siteuserid")) + "";
                break;
            case 2:
                shop_id = Hawk.get("shouid");
                seller_id = "0";
                break;
            case 3:
                shop_id = "0";
                seller_id = "0";
                break;
            case 4:
                shop_id = Hawk.get("shouid");
                seller_id = "0";
                break;
        }
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                printText();
            }
        });
    }

    /**
     * Locks the shop picker for user types 1, 2 and 4, and also the cashier picker for type 1,
     * filling those labels from Hawk. It then builds mAddParams and requests the report. Type 0
     * gets the same parameters as type 1 but keeps both pickers enabled.
     */
    @Override
    public void initData() {
        if (userType.equals("1")) {
            ivStoreDown.setVisibility(View.GONE);
            ivCashierDown.setVisibility(View.GONE);
            mTvShop.setText((CharSequence) Hawk.get("shopname"));
            mTvStaff.setText((CharSequence) Hawk.get("siteusername"));
            llShop.setEnabled(false);
            llStaff.setEnabled(false);
        } else if (userType.equals("2")) {
            ivStoreDown.setVisibility(View.GONE);
            mTvShop.setText((CharSequence) Hawk.get("shopname"));
            llShop.setEnabled(false);
        } else if (userType.equals("4")) {
            ivStoreDown.setVisibility(View.GONE);
            mTvShop.setText((CharSequence) Hawk.get("shopname"));
            llShop.setEnabled(false);
        }
        // shouid is stored as a string and parsed here, so "12" becomes ShopID "12". siteuserid is
        // unboxed straight into an int, so it has to be stored as an Integer.
        switch (Integer.parseInt(Hawk.get("siteusertype"))) {
            case 0:
            case 1:
                int shoid = Integer.parseInt(Hawk.get("shouid"));
                int shiteid = Hawk.get("siteuserid");
                mAddParams.put("ShopID", shoid + "");
                mAddParams.put("SiteUserID", shiteid + "");
                break;
            case 2:
                int shoid2 = Integer.parseInt(Hawk.get("shouid"));
                mAddParams.put("ShopID", shoid2 + "");
                mAddParams.put("SiteUserID", "0");
                break;
            case 3:
                mAddParams.put("ShopID", "0");
                mAddParams.put("SiteUserID", "0");
                break;
            case 4:
                int shopid3 = Integer.parseInt(Hawk.get("shouid"));
                mAddParams.put("ShopID", shopid3 + "");
                mAddParams.put("SiteUserID", "0");
                break;
        }
        // Hawk holds today's range from onCreate unless a picker result has rewritten it. That
        // range is what this first request sends.
        begin_time = Hawk.get("StartTime");
        end_time = Hawk.get("EndTime");
        mAddParams.put("StartTime", begin_time);
        mAddParams.put("EndTime", end_time);
        getData(mAddParams);
    }


    /**
     * The response is handled on the main thread. It is dropped when Tools.isAvailable reports
     * true or when success is not 1. An error keeps the views' previous values, shows 网络异常
     * and drops the report that printing reads.
     */
    private void getData(HashMap<String, String> params) {
        APIRetrofit.getAPIService().
                getTransactionReport(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) return;
                    if (entity.getSuccess() == 1) {
                        entityData = entity.getData();
                        // Each amount is formatted once to two decimals with half-even rounding;
                        // 1234.5 becomes "1234.50". The same string feeds both the main view and
                        // its *Point view.
                        DecimalFormat df = new DecimalFormat("0.00");
                        // tvMoney and tvMoneyPoint show ThisMonthPayMoney; tvMoneySecond and
                        // tvMoneySecondPoint show TotalPayMoney.
                        tvMoneyPoint.setText(TextUtils.getLastThree(df.format(entityData.getThisMonthPayMoney())));
                        tvMoney.setText(TextUtils.formatTosepara((df.format(entityData.getThisMonthPayMoney()))));
                        tvMoneySecondPoint.setText(TextUtils.getLastThree(df.format(entityData.getTotalPayMoney())));
                        tvMoneySecond.setText(TextUtils.formatTosepara((df.format(entityData.getTotalPayMoney()))));
                        tvOrderMoney.setText(TextUtils.formatTosepara((df.format(entityData.getIncomeMoney()))));
                        tvOrderNumPoint.setText(TextUtils.getLastThree(df.format(entityData.getIncomeMoney())));
                        // Counts get 笔 and a ">" suffix, so an income count of 5 reads "5笔>".
                        tvOrderNum.setText((entityData.getIncomeCount() + "笔") + ">");
                        tvPrivilegeNum.setText(TextUtils.formatTosepara(df.format(entityData.getDiscountAmount())));
                        tvPrivilegeNumPoint.setText(TextUtils.getLastThree(df.format(entityData.getDiscountAmount())));
                        tvYouhuinum.setText(entityData.getDiscountCount() + "");
                        tvRefundPoint.setText(TextUtils.getLastThree(df.format(entityData.getRefundMoney())));
                        tvRefund.setText(TextUtils.formatTosepara((df.format(entityData.getRefundMoney()))));
                        tv_tuikuannum.setText((entityData.getRefundCount() + "笔") + ">");
                        // Each channel row shows its count in the label, its percent in the middle
                        // view, and its amount at the end. The rows run in this order: WeChat,
                        // Alipay, bank card (银联), then other.
                        tvWechat.setText("微信收款（" + entityData.getWeiXinCount() + "笔）");
                        tvMiddleWechat.setText(entityData.getWeiXinPercent() + "%");
                        // Channel amounts use the raw double text, not the "0.00" format. A
                        // negative value such as -3.5 already carries its minus sign; zero and
                        // positive values get a "+" prefix, so 0.0 becomes "+0.0" before
                        // formatToseparatow.
                        if (entityData.getWeiXinPayMoney() < 0) {
                            tvEndWechat.setText(TextUtils.formatToseparatow(entityData.getWeiXinPayMoney() + "") + ">");
                        } else {
                            tvEndWechat.setText("+" + TextUtils.formatToseparatow(entityData.getWeiXinPayMoney() + "") + ">");
                        }
                        tvAlipay.setText("支付宝收款（" + entityData.getAlipayCount() + "笔）");
                        tvAlipayMiddle.setText(entityData.getAlipayPercent() + "%");
                        if (entityData.getAlipayPayMoney() < 0) {
                            tvEndAlipay.setText(TextUtils.formatToseparatow(entityData.getAlipayPayMoney() + "") + ">");
                        } else {
                            tvEndAlipay.setText("+" + TextUtils.formatToseparatow(entityData.getAlipayPayMoney() + "") + ">");
                        }
                        tvYinLian.setText("银联收款（" + entityData.getBankCount() + "笔）");
                        tvYinLianMiddle.setText(entityData.getBankPercent() + "%");
                        if (entityData.getBankPayMoney() < 0) {
                            tvEndYinLian.setText(TextUtils.formatToseparatow(entityData.getBankPayMoney() + "") + ">");
                        } else {
                            tvEndYinLian.setText("+" + TextUtils.formatToseparatow(entityData.getBankPayMoney() + "") + ">");
                        }
                        tvOther.setText("其他（" + entityData.getOtherCount() + "笔）");
                        tvOtherMiddle.setText(entityData.getOtherPercent() + "%");
                        if (entityData.getOtherPayMoney() < 0) {
                            tvOtherEnd.setText(TextUtils.formatToseparatow(entityData.getOtherPayMoney() + "") + ">");
                        } else {
                            tvOtherEnd.setText("+" + TextUtils.formatToseparatow(entityData.getOtherPayMoney() + "") + ">");
                        }
                    }

                }, e -> {
                    // The figures shown no longer match the filters, so they are not printed.
                    e.printStackTrace();
                    entityData = null;
                    JarvisToast.showToast(context, "网络异常");
                });
    }

    //打印内容
    private String shopname;
    /**
     * The print fields are refilled on every printText call, so between calls they hold the values
     * of the last receipt.
     */
    private String sellername;
    private String selectime;
    private String dingdanjine;
    private String shangjaishishou;
    private String youhuijine;
    private String tuikuanjine;
    private String zhifubaoshishou;
    private String weixinshishou;
    private String QQshishou;
    private String othershishou;
    String headtext = "订单凭据";

    /**
     * entityData is only set by a successful report; until one has arrived, printing does
     * nothing. Amounts are sent as raw double text, not in the "0.00" display format.
     */
    public void printText() {
        if (entityData == null) {
            return;
        }
        // Shop, cashier and time come from the on-screen labels, so the receipt shows whatever
        // those labels hold; the amounts come from entityData.
        shopname = mTvShop.getText().toString();
        sellername = mTvStaff.getText().toString();
        selectime = mTvTime.getText().toString();
        // dingdanjine takes TotalPayMoney and QQshishou takes the bank amount. The keys are passed
        // to JarvisCopyPrintUtil as they stand.
        dingdanjine = entityData.getTotalPayMoney() + "";
        shangjaishishou = entityData.getIncomeMoney() + "";
        youhuijine = entityData.getDiscountAmount() + "";
        tuikuanjine = entityData.getRefundMoney() + "";
        zhifubaoshishou = entityData.getAlipayPayMoney() + "";
        weixinshishou = entityData.getWeiXinPayMoney() + "";
        QQshishou = entityData.getBankPayMoney() + "";
        othershishou = entityData.getOtherPayMoney() + "";
        HashMap<String, String> params = new HashMap<>();
        params.put("shopname", shopname);
        params.put("sellername", sellername);
        params.put("selectime", selectime);
        params.put("dingdanjine", dingdanjine);
        params.put("shangjaishishou", shangjaishishou);
        params.put("youhuijine", youhuijine);
        params.put("tuikuanjine", tuikuanjine);
        params.put("zhifubaoshishou", zhifubaoshishou);
        params.put("weixinshishou", weixinshishou);
        params.put("QQshishou", QQshishou);
        params.put("othershishou", othershishou);
        params.put("headtext", "订单凭据");
        //这是一处在连接蓝牙打印机的打印内容
        SharedPreferences sharedPreferences = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        // ISOPEN in the connectble preferences defaults to false, so no print is sent until that
        // flag has been stored as true.
        boolean isOpen = sharedPreferences.getBoolean("ISOPEN", false);
        // startService is asynchronous, so this call still sees the workThread state from before
        // it was made.
        if (WorkService.workThread == null) {
            Intent intent = new Intent(getContext(), WorkService.class);
            getContext().startService(intent);
        }
        // Printing needs a running work thread, a connected printer and the ISOPEN flag together.
        // If any of them is missing, the user is sent to PrinterActivity.
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && isOpen) {
            SharedPreferences sharedPreferencesPage = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
            // A PAGECOUNT of 0 returns before the toast and prints nothing. A count of 2 calls
            // printHomeBillNewFragment twice with the same params.
            int pagecount = sharedPreferencesPage.getInt("PAGECOUNT", 1);//获取打印的份数，默认为1
            if (pagecount == 0) {
                return;
            }
            Toast.makeText(getActivity(), "开始打印,如不能打印请稍等片刻再试或重启app", Toast.LENGTH_SHORT).show();
            for (int i = 0; i < pagecount; i++) {
                JarvisCopyPrintUtil.printHomeBillNewFragment(params);
            }
        } else {
            JarvisToast.showToast(context, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(context, PrinterActivity.class));
        }
    }

    /**
     * Casts context to Activity to set the exit transition, so the host context has to be an
     * Activity.
     */
    private void finishAndAnimExit() {
        finish();
        ((Activity) context).overridePendingTransition(R.anim.anim_exit, R.anim.from_left_toright);
    }

    @BindView(R.id.ll_text)
    LinearLayout leftorder;
    @BindView(R.id.btn_printer)
    Button btnPrinter;
    @BindView(R.id.ll_text13)
    LinearLayout rightrefound;
    /**
     * Each *Point view pairs with a main amount view and shows the getLastThree part of the same
     * "0.00" string.
     */
    @BindView(R.id.tv_money_point)
    TextView tvMoneyPoint;
    @BindView(R.id.tv_money_second)
    TextView tvMoneySecond;
    @BindView(R.id.tv_money_second_point)
    TextView tvMoneySecondPoint;
    @BindView(R.id.tv_order_num_point)
    TextView tvOrderNumPoint;
    @BindView(R.id.tv_privilege_num_point)
    TextView tvPrivilegeNumPoint;
    @BindView(R.id.tv_refund_point)
    TextView tvRefundPoint;
    @BindView(R.id.tv_wetchat)
    TextView tvWechat;
    @BindView(R.id.tv_middle_wechat)
    TextView tvMiddleWechat;
    @BindView(R.id.tv_end_wechat)
    TextView tvEndWechat;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_alipay_middle)
    TextView tvAlipayMiddle;
    @BindView(R.id.tv_alipay_end)
    TextView tvEndAlipay;
    @BindView(R.id.tv_yinlian)
    TextView tvYinLian;
    @BindView(R.id.tv_yinlian_middle)
    TextView tvYinLianMiddle;
    @BindView(R.id.tv_yinlian_end)
    TextView tvEndYinLian;

    /**
     * Drill-down rows open TurnoverActivity with from_type FROM_02 and the current shop and cashier.
     * They read the dates from Hawk, which holds the same range as begin_time and end_time because
     * every change writes both.
     */
    @OnClick({R.id.btn_printer, R.id.ll_text, R.id.ll_text13, R.id.ll_time, R.id.ll_yinlian, R.id.ll_wechat, R.id.ll_text2, R.id.ll_alipay, R.id.ll_shop, R.id.ll_other, R.id.ll_staff, R.id.tv_money, R.id.tv_money_second})
    public void onViewClicked(View view) {
        // paytype per row: ll_wechat "0", ll_alipay "1", ll_yinlian "3", and ll_other the single
        // string "2,4,5". The two total rows send paytype "-1", with incometype "0" for income and
        // "1" for refunds; the channel rows send incometype "-1".
        switch (view.getId()) {
            //  全部收款
            case R.id.ll_text:
                MobclickAgent.onEvent(context, "all_of_pay");

                Intent intent = new Intent(getContext(), TurnoverActivity.class);
                intent.putExtra("from_type", TurnoverActivity.FROM_02); //数据流入跳转的key
                intent.putExtra("shopid", shop_id);
                intent.putExtra("sellerid", seller_id);
                intent.putExtra("paytype", "-1");
                intent.putExtra("incometype", "0");
                // toString needs Hawk to hold a non-null range; onCreate sets one up before any
                // click can happen.
                intent.putExtra("begintime", Hawk.get("StartTime").toString());
                intent.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent);
                break;
            //     全部退款
            case R.id.ll_text13:
                MobclickAgent.onEvent(context, "all_of_refund");

                Intent intent4 = new Intent(getContext(), TurnoverActivity.class);
                intent4.putExtra("from_type", TurnoverActivity.FROM_02); //数据流入跳转的key
                intent4.putExtra("shopid", shop_id);
                intent4.putExtra("sellerid", seller_id);
                intent4.putExtra("paytype", "-1");
                intent4.putExtra("incometype", "1");
                intent4.putExtra("begintime", Hawk.get("StartTime").toString());
                intent4.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent4);
                break;
            //     商家减免
            case R.id.ll_text2:
                // ll_text2, tv_money and tv_money_second only log an analytics event and open
                // nothing.
                MobclickAgent.onEvent(context, "merchant_reduce");
                break;
            //        微信收款
            case R.id.ll_wechat:
                MobclickAgent.onEvent(context, "transaction_ratio");

                Intent intent6 = new Intent(getContext(), TurnoverActivity.class);
                intent6.putExtra("from_type", TurnoverActivity.FROM_02); //数据流入跳转的key
                intent6.putExtra("shopid", shop_id);
                intent6.putExtra("sellerid", seller_id);
                intent6.putExtra("paytype", "0");
                intent6.putExtra("incometype", "-1");
                intent6.putExtra("begintime", Hawk.get("StartTime").toString());
                intent6.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent6);
                break;
            //        银联收款
            case R.id.ll_yinlian:
                MobclickAgent.onEvent(context, "transaction_ratio");

                Intent intent7 = new Intent(getContext(), TurnoverActivity.class);
                intent7.putExtra("from_type", TurnoverActivity.FROM_02); //数据流入跳转的key
                intent7.putExtra("shopid", shop_id);
                intent7.putExtra("sellerid", seller_id);
                intent7.putExtra("paytype", "3");
                intent7.putExtra("incometype", "-1");
                intent7.putExtra("begintime", Hawk.get("StartTime").toString());
                intent7.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent7);
                break;
            //        其他
            case R.id.ll_other:
                MobclickAgent.onEvent(context, "transaction_ratio");

                Intent intent8 = new Intent(getContext(), TurnoverActivity.class);
                intent8.putExtra("from_type", TurnoverActivity.FROM_02); //数据流入跳转的key
                intent8.putExtra("shopid", shop_id);
                intent8.putExtra("sellerid", seller_id);
                intent8.putExtra("paytype", "2,4,5");
                intent8.putExtra("incometype", "-1");
                intent8.putExtra("begintime", Hawk.get("StartTime").toString());
                intent8.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent8);
                break;
            //        支付宝收款
            case R.id.ll_alipay:
                MobclickAgent.onEvent(context, "transaction_ratio");

                Intent intent9 = new Intent(getContext(), TurnoverActivity.class);
                intent9.putExtra("from_type", TurnoverActivity.FROM_02); //数据流入跳转的key
                intent9.putExtra("shopid", shop_id);
                intent9.putExtra("sellerid", seller_id);
                intent9.putExtra("paytype", "1");
                intent9.putExtra("incometype", "-1");
                intent9.putExtra("begintime", Hawk.get("StartTime").toString());
                intent9.putExtra("endtime", Hawk.get("EndTime").toString());
                startActivity(intent9);
                break;
            //    实收金额（待确认）
            case R.id.tv_money_second:
                MobclickAgent.onEvent(context, "confirm_pay_of_real");

                break;
            //     本月实收金额
            case R.id.tv_money:
                MobclickAgent.onEvent(context, "pay_of_real_month");

                break;
            case R.id.ll_shop:
                MobclickAgent.onEvent(context, "filter_store");

                Intent shop = new Intent(getContext(), HomeBillSelecte.class);//店铺
                shop.putExtra("shoping", Constants.int_SHOPING_NEME);
                // Request code 66 is handled in onActivityResult as the shop result.
                startActivityForResult(shop, 66);
                break;
            case R.id.ll_staff:
                MobclickAgent.onEvent(context, "filter_teller");

                Intent teller = new Intent(getContext(), HomeBillSelecte.class);//收银员
                teller.putExtra("seller", Constants.int_SELLER_NEME);
                // The current shop_id goes to the cashier picker as selecte_shopid; the reply
                // comes back under request code 67.
                teller.putExtra("selecte_shopid", shop_id);
                startActivityForResult(teller, 67);
                break;
            case R.id.ll_time:
                MobclickAgent.onEvent(context, "filter_time");

                Intent time = new Intent(getContext(), HomeBillTimeSelect.class);//时间
                // The current range is passed only when both ends are set; otherwise the picker
                // opens with no range extras.
                if (null != begin_time && null != end_time) {
                    time.putExtra("begin_time", begin_time);
                    time.putExtra("end_time", end_time);
                }
                LogUtils.e("Homebillfregment1", begin_time + "time" + end_time);
                startActivityForResult(time, 68);
                break;
            case R.id.btn_printer:
                MobclickAgent.onEvent(context, "print_report");

                // The dialog's startPrint callback, set in initUI, runs printText.
                mPrintDialog.show();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null data Intent is skipped; resultCode is not checked, so any result that
        // carries data is applied. Each branch writes the range into both Hawk and mAddParams
        // before fetching again, which keeps the drill-down rows and the report on the same dates.
        switch (requestCode) {

            case 66:
                if (data != null) {
                    shop_id = data.getStringExtra("shop_id");
                    shop_name = data.getStringExtra("shop_name");
                    // A cashier chosen under the previous shop is dropped: SiteUserID goes back to
                    // "0" and the label to 全部.
                    seller_id = "0";
                    mAddParams.put("ShopID", shop_id);
                    mTvShop.setText(shop_name);
                    mTvStaff.setText("全部");
                    mAddParams.put("SiteUserID", "0");
                    // Writes begin_time back to Hawk even though the range has not changed, so the
                    // Hawk copy read by the drill-down rows matches what the report sends.
                    Hawk.put("StartTime", begin_time);
                    Hawk.put("EndTime", end_time);
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    getData(mAddParams);
                }
                break;
            case 67:
                if (data != null) {
                    seller_id = data.getStringExtra("seller_id");
                    seller_name = data.getStringExtra("seller_name");
                    mAddParams.put("SiteUserID", seller_id);
                    mTvStaff.setText(seller_name);
                    Hawk.put("StartTime", begin_time);
                    Hawk.put("EndTime", end_time);
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    getData(mAddParams);
                }

                break;
            case 68:
                if (data != null) {
                    // time_id is shown as the date label; begin_time and end_time become the new
                    // range.
                    timename = data.getStringExtra("time_id");
                    begin_time = data.getStringExtra("begin_time");
                    end_time = data.getStringExtra("end_time");
                    Hawk.put("StartTime", begin_time);
                    Hawk.put("EndTime", end_time);
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    LogUtils.e("HomebillNewfregment", begin_time + "time" + end_time);
                    mTvTime.setText(timename);
                    getData(mAddParams);
                }

                break;

            default:
                break;
        }

    }

    /**
     * Runs before onCreateView. It resets the Hawk range to today each time the fragment is
     * created, so findviewBYID and initData start from today's bounds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hawk.put("StartTime", DayWeekMoonTImeUtil.getTodayBeginTime());
        Hawk.put("EndTime", DayWeekMoonTImeUtil.getTodayEndTime());
    }

    @Override
    public void onDestroy() {
        // Clears the shared parameters and the saved shop and seller names, and sets timetype back
        // to 0, so the next instance starts with the 今日 label.
        mAddParams.clear();
        SharedPreferencesUtile.clearSellerName(getContext(), "seller_id");
        SharedPreferencesUtile.clearShopName(getContext(), "shop_id");
        SharedPreferencesUtile.savetime(getContext(), "timetype", 0);
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Closes the dialog that onCreateView opened, even if no report has completed yet.
        ld.close();
    }

}
