/*
 * Shows a reconciliation report for a chosen shop, cashier and time range: order, discount and
 * refund totals, detail rows, and a pie chart of each part's share. The report can also be printed
 * on a Bluetooth receipt printer. initData fills the filters from values stored with Hawk and the
 * user type, writes them into the shared mAddParams map and calls getData. The shop, cashier and
 * time pickers return through onActivityResult, which updates the same map and calls getData
 * again. Each response becomes curCheckBillBean, fills the four totals and hands the bean to
 * setDetailBill, which rewrites the seven rows and refills the values and colors lists that
 * initPicChart bound to the chart. The four tabs and the print callback read that same stored
 * bean.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CheckBillBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.HomeBillTimeSelect;
import com.meltazo.shouyin.mvp.activity.ParamSelecterActivity;
import com.meltazo.shouyin.mvp.activity.TurnoverActivity;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.PrintDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter state lives in plain fields on the fragment, not in the view. When onCreateView runs
 * again for a new view, initData finds the earlier shop, cashier and time choices still set and
 * reuses them.
 */
public class NewCheckBillFragment extends Fragment {

    /**
     * Big figures of the summary block. Each total has a value view, set with two decimals, and a
     * count view; onNext fills both.
     */
    @BindView(R.id.tv_check_bill_reality_value)
    TextView mTvRealityValue;
    @BindView(R.id.tv_check_bill_reality_count)
    TextView mTvRealityCount;
    @BindView(R.id.tv_paid_value)
    TextView mTvPaidValue;
    @BindView(R.id.tv_paid_count)
    TextView mTvPaidCount;
    @BindView(R.id.tv_preferential_value)
    TextView mTvPreferentialValue;
    @BindView(R.id.tv_preferential_count)
    TextView mTvPreferentialCount;
    @BindView(R.id.tv_refund_value)
    TextView mTvRefundValue;
    @BindView(R.id.tv_refund_count)
    TextView mTvRefundCount;
    /**
     * Shop and cashier filters. Depending on the user type, initData hides their arrows and makes
     * the rows unclickable, so a fixed filter cannot open a picker.
     */
    @BindView(R.id.ll_choose_shop)
    LinearLayout mLlChooseShop;
    @BindView(R.id.iv_choose_shop)
    ImageView mIvChooseShop;
    @BindView(R.id.tv_choose_shop)
    TextView mTvChooseShop;
    @BindView(R.id.ll_choose_cashier)
    LinearLayout mLlChooseCashier;
    @BindView(R.id.iv_choose_cashier)
    ImageView mIvChooseCashier;
    @BindView(R.id.tv_choose_cashier)
    TextView mTvChooseCashier;
    /**
     * Time filter label. Its text is timeName, which is either the today default or the time_id
     * extra returned by the picker.
     */
    @BindView(R.id.iv_choose_time)
    ImageView mIvChooseTime;
    @BindView(R.id.tv_choose_time)
    TextView mTvChooseTime;
    /**
     * Opens mPrintDialog; the printing itself happens only through the dialog's startPrint
     * callback.
     */
    @BindView(R.id.tv_print_bill)
    TextView mTvPrintBill;
    /**
     * Arrow icons of the seven detail rows. They are shown only on the payment tab, where the rows
     * can open a turnover list.
     */
    @BindView(R.id.iv_part_one_right)
    ImageView mIvPartOneRight;
    @BindView(R.id.iv_part_two_right)
    ImageView mIvPartTwoRight;
    @BindView(R.id.iv_part_three_right)
    ImageView mIvPartThreeRight;
    @BindView(R.id.iv_part_four_right)
    ImageView mIvPartFourRight;
    @BindView(R.id.iv_part_five_right)
    ImageView mIvPartFiveRight;
    @BindView(R.id.iv_part_six_right)
    ImageView mIvPartSixRight;
    @BindView(R.id.iv_part_seven_right)
    ImageView mIvPartSevenRight;
    /**
     * Click areas of the seven rows. setDetailBill makes them clickable on tab 0 only, so a tap on
     * them under any other tab does not reach onClick.
     */
    @BindView(R.id.ll_part_one_right)
    LinearLayout mLlPartOneRight;
    @BindView(R.id.ll_part_two_right)
    LinearLayout mLlPartTwoRight;
    @BindView(R.id.ll_part_three_right)
    LinearLayout mLlPartThreeRight;
    @BindView(R.id.ll_part_four_right)
    LinearLayout mLlPartFourRight;
    @BindView(R.id.ll_part_five_right)
    LinearLayout mLlPartFiveRight;
    @BindView(R.id.ll_part_six_right)
    LinearLayout mLlPartSixRight;
    @BindView(R.id.ll_part_seven_right)
    LinearLayout mLlPartSevenRight;
    /**
     * Refund total block; a tap opens the turnover list with incometype 1.
     */
    @BindView(R.id.ll_refund)
    LinearLayout mLlRefund;
    /**
     * Containers of the seven rows. Tabs 0 to 3 show 7, 3, 2 and 5 of them and hide the rest with
     * INVISIBLE, so hidden rows keep their space in the layout.
     */
    @BindView(R.id.ll_part_one)
    LinearLayout mLlPartOne;
    @BindView(R.id.ll_part_two)
    LinearLayout mLlPartTwo;
    @BindView(R.id.ll_part_three)
    LinearLayout mLlPartThree;
    @BindView(R.id.ll_part_four)
    LinearLayout mLlPartFour;
    @BindView(R.id.ll_part_five)
    LinearLayout mLlPartFive;
    @BindView(R.id.ll_part_six)
    LinearLayout mLlPartSix;
    @BindView(R.id.ll_part_seven)
    LinearLayout mLlPartSeven;
    /**
     * Paid and discount total blocks. Both are listed in onClick, but only the paid block opens a
     * screen.
     */
    @BindView(R.id.ll_Paid)
    LinearLayout mLlPaid;
    @BindView(R.id.ll_preferential)
    LinearLayout mLlPreferential;
    /**
     * Left, mid and right text of each row: label with count, percent, and amount with a yuan
     * sign. What each row stands for changes with the tab drawn by setDetailBill.
     */
    @BindView(R.id.tv_part_one_left)
    TextView mTvPartOneLeft;
    @BindView(R.id.tv_part_one_mid)
    TextView mTvPartOneMid;
    @BindView(R.id.tv_part_one_right)
    TextView mTvPartOneRight;
    @BindView(R.id.tv_part_two_left)
    TextView mTvPartTwoLeft;
    @BindView(R.id.tv_part_two_mid)
    TextView mTvPartTwoMid;
    @BindView(R.id.tv_part_two_right)
    TextView mTvPartTwoRight;
    @BindView(R.id.tv_part_three_left)
    TextView mTvPartThreeLeft;
    @BindView(R.id.tv_part_three_mid)
    TextView mTvPartThreeMid;
    @BindView(R.id.tv_part_three_right)
    TextView mTvPartThreeRight;
    @BindView(R.id.tv_part_four_left)
    TextView mTvPartFourLeft;
    @BindView(R.id.tv_part_four_mid)
    TextView mTvPartFourMid;
    @BindView(R.id.tv_part_four_right)
    TextView mTvPartFourRight;
    @BindView(R.id.tv_part_five_left)
    TextView mTvPartFiveLeft;
    @BindView(R.id.tv_part_five_mid)
    TextView mTvPartFiveMid;
    @BindView(R.id.tv_part_five_right)
    TextView mTvPartFiveRight;
    @BindView(R.id.tv_part_six_left)
    TextView mTvPartSixLeft;
    @BindView(R.id.tv_part_six_mid)
    TextView mTvPartSixMid;
    @BindView(R.id.tv_part_six_right)
    TextView mTvPartSixRight;
    @BindView(R.id.tv_part_seven_left)
    TextView mTvPartSevenLeft;
    @BindView(R.id.tv_part_seven_mid)
    TextView mTvPartSevenMid;
    @BindView(R.id.tv_part_seven_right)
    TextView mTvPartSevenRight;

    /**
     * The four tab titles. switchIndicate gives the selected one the text_switch_one style and the
     * other three text_switch_two.
     */
    @BindView(R.id.tv_switch_one)
    TextView mTvSwitchOne;
    @BindView(R.id.tv_switch_two)
    TextView mTvSwitchTwo;
    @BindView(R.id.tv_switch_three)
    TextView mTvSwitchThree;
    @BindView(R.id.tv_switch_four)
    TextView mTvSwitchFour;
    /**
     * Indicator images under the tabs. After switchIndicate with a tab id, exactly one of them is
     * visible.
     */
    @BindView(R.id.iv_indicate_one)
    ImageView mIvIndicateOne;
    @BindView(R.id.iv_indicate_two)
    ImageView mIvIndicateTwo;
    @BindView(R.id.iv_indicate_three)
    ImageView mIvIndicateThree;
    @BindView(R.id.iv_indicate_four)
    ImageView mIvIndicateFour;
    /**
     * Built once in initPicChart around the values and colors lists, then redrawn by
     * setDetailBill.
     */
    @BindView(R.id.pie_chart)
    PieChart mPieChart;

    /**
     * Both times start null, so the first initData falls back to today's range. After that they
     * keep the picker's choice across view recreation.
     */
    private String begin_time = null;
    private String end_time = null;
    /**
     * shop_id starts null and shop_name starts empty; initData treats either one being empty as
     * unset.
     */
    private String shop_id, shop_name = "";
    private String timeName = "";
    /**
     * A seller_id of "0" is always paired with the all-cashiers label, in initData and in the shop
     * branch of onActivityResult.
     */
    private String seller_name = "", seller_id;
    /**
     * Read from Hawk on every initData call; it must hold a number for the switch there.
     */
    private String userType;            // 判断用户类型
    /**
     * Request parameters shared by every getData call: StartTime, EndTime, ShopID and SiteUserID.
     * Each caller writes all four keys before the call, so the map carries the current filters.
     */
    private HashMap<String, String> mAddParams = new HashMap<>();
    /**
     * Set in onAttach and used for toasts, analytics events and the print dialog.
     */
    Context context;
    Unbinder unbinder;
    /**
     * Last report received. Tab switches and printing read it. After onError sets it to null, tab
     * switches change only the indicator and the print callback skips printing.
     */
    CheckBillBean curCheckBillBean;

    /**
     * Created anew in initData on each view creation, and given its startPrint callback there.
     */
    private PrintDialog mPrintDialog;

    /**
     * Collects the subscription of each request so onDestroyView can cancel them together. clear
     * is used rather than dispose, so the same container accepts new requests when the view is
     * created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    //    饼图各扇区的颜色，最后一个也用于无数据时
    private String[] arrayColors = new String[] {
            "#3AA0FF",
            "#37CBCB",
            "#F2637B",
            "#FA8537",
            "#FAD337",
            "#975FE4",
            "#DFE0E2"
    };

    /**
     * Slice values for the current tab, in the same order as arrayColors. setDetailBill takes
     * color j for entry j, so tab 0's seven entries use all seven colors, and an eighth entry
     * would index past the array.
     */
    private List<PieEntry> values = new ArrayList<>();       //设置显示的饼图级别
    private List<Integer> colors = new ArrayList<>();        //设置显示的饼图级别对应的颜色



    public NewCheckBillFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle. The fragment reads no arguments and takes its filters from Hawk
     * and the pickers.
     */
    public static NewCheckBillFragment newInstance() {
        Bundle args = new Bundle();
        NewCheckBillFragment fragment = new NewCheckBillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only logs; all setup waits for the view in onCreateView.
        Log.d("Tag123", "执行了创建");
    }

    /**
     * Stores the host before any view exists, so initData can build the print dialog and send
     * analytics with it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Binds the views, then initData starts the request and initPicChart binds the chart. This
     * order works because the response is observed on the main thread and cannot be handled before
     * this method returns, by which time the chart already holds its data set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_bill, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.context = context;
        initData();
        initPicChart();
        return view;
    }

    /**
     * Pending requests are cancelled before unbinding, so a late response cannot write to views
     * that ButterKnife has released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDisposables.clear();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

//    初始化饼状图
    public void initPicChart() {
//        绑定数据
        PieDataSet pieDataSet = new PieDataSet(values, "Label");
        // The data set is built around the fields values and colors themselves. setDetailBill
        // later refills these same lists and asks the chart to redraw, rather than building a new
        // PieData.
        pieDataSet.setColors(colors);
//        绑定尺寸
        PieData pieData = new PieData(pieDataSet);
        // On this first call both lists are still empty, so the chart is blank until the first
        // response reaches setDetailBill.
        mPieChart.setData(pieData);
        mPieChart.invalidate();
//        进行样式更改
        mPieChart.setTransparentCircleRadius(0);                            //透明度
        // The hole size goes through Tools.Dp2Px with 28 and the context stored in onAttach.
        mPieChart.setHoleRadius(Tools.Dp2Px(context,28));           //空心圆的内直径大小
        // Values, slice labels, description and legend are all switched off. The slices carry no
        // text, and the amounts appear only in the center text and in the rows.
        pieData.setDrawValues(false);                                       //设置是否显示数据实体
        mPieChart.setDrawSliceText(false);                                  //不绘制内容项
        Description description = new Description();
        description.setText("");
        mPieChart.setDescription(description);                         //设置右下角文字描述
//        设置描述性文字为空
        Legend legend = mPieChart.getLegend();
        legend.setEnabled(false);                                       //隐藏图例
    }

    /**
     * Sets up the filters, sends the first request and wires the print callback. It runs on every
     * onCreateView, so it must tolerate fields left over from an earlier view.
     */
    public void initData() {
//        本地初始化打印信息
        mPrintDialog = new PrintDialog(context);
//        获取用户级别
        userType = Hawk.get("siteusertype");
        // userType must parse as an int, or parseInt throws NumberFormatException. A type other
        // than 0 to 4 matches no case, leaving the shop and cashier fields and labels as they
        // were; on the first pass that means null ids.
        switch (Integer.parseInt(userType)) {
//            类型0、1：门店和收银员都固定为当前账号的，并且无法点击
            case 0:
            case 1:
                // Types 0 and 1 pin both filters to the logged-in account. Arrows are hidden and
                // the rows made unclickable, so no picker can change them.
                shop_id = Hawk.get("shouid");
                // Concatenating with "" turns the stored user id into a String, whatever type it
                // was stored as.
                seller_id = Hawk.get("siteuserid") + "";
                shop_name = Hawk.get("shopname");
                seller_name = Hawk.get("siteusername");
                mIvChooseShop.setVisibility(View.INVISIBLE);
                mIvChooseCashier.setVisibility(View.INVISIBLE);
                mTvChooseShop.setText(shop_name);
                mTvChooseCashier.setText(seller_name);
                mLlChooseShop.setClickable(false);
                mLlChooseCashier.setClickable(false);
                break;
//            类型2、4：保存其店铺id，店铺不可选，收银员可选
            case 2:
            case 4:
                // The shop is pinned, but the cashier fields survive view recreation, so a cashier
                // picked earlier is kept. "0" and the all-cashiers label are used only when either
                // field is empty.
                shop_id = Hawk.get("shouid");
                shop_name = Hawk.get("shopname");
                if (TextUtils.isEmpty(seller_id) || TextUtils.isEmpty(seller_name)) {
                    seller_id = "0";
                    seller_name = "全部收银员";
                }
                mIvChooseShop.setVisibility(View.INVISIBLE);
                mTvChooseShop.setText(shop_name);
                mTvChooseCashier.setText(seller_name);
                mLlChooseShop.setClickable(false);
                // The cashier picker stays open to this type, and onClick sends it the pinned
                // shop_id as the shopid extra.
                mLlChooseCashier.setClickable(true);
                break;
//            类型3：店铺和收银员都可选
            case 3:
                // A shop chosen earlier is kept. Only on the first pass, when shop_id is still
                // null, does it fall back to "0", paired with the all-shops label.
                if (TextUtils.isEmpty(shop_id) || TextUtils.isEmpty(shop_name)) {
                    shop_id = "0";
                    shop_name = "全部门店";
                }
                // The same cashier default as for types 2 and 4.
                if (TextUtils.isEmpty(seller_id) || TextUtils.isEmpty(seller_name)) {
                    seller_id = "0";
                    seller_name = "全部收银员";
                }
                mTvChooseShop.setText(shop_name);
                mLlChooseShop.setClickable(true);
                mTvChooseCashier.setText(seller_name);
                mLlChooseCashier.setClickable(true);
                break;
        }
//        初始化时间
        if (TextUtils.isEmpty(timeName) || TextUtils.isEmpty(begin_time) || TextUtils.isEmpty(end_time)) {
            // If any of the three is empty, the whole time filter is reset to today, so the label
            // and the range cannot disagree. For example, on first creation timeName is "" and
            // both times are null, so all three are set here.
            timeName = "今天";
            begin_time = DayWeekMoonTImeUtil.getTodayBeginTime();
            end_time = DayWeekMoonTImeUtil.getTodayEndTime();
        }
        mTvChooseTime.setText(timeName);

//        将上述参数放到集合中，进行网络请求
        mAddParams.put("StartTime", begin_time);
        mAddParams.put("EndTime", end_time);
        mAddParams.put("ShopID", shop_id);
        mAddParams.put("SiteUserID", seller_id);
        // getData only sends the request; the screen is filled later, in onNext on the main
        // thread.
        getData(mAddParams);
//        设置打印回调
        mPrintDialog.setPrintPerformInterface(new PrintDialog.PrintPerformInterface() {
            @Override
            public void startPrint() {
                // The dialog can be shown before the first response or after a failed one. With no
                // report, printing is skipped without a message.
                if (curCheckBillBean != null) {
                    printText();
                }
            }
        });
    }


    /**
     * Every handled view goes through JarvisButtonUtils.isFastDoubleClick keyed on its own id, so
     * a repeat tap the helper judges too fast is dropped. Pickers are started for a result and
     * answered in onActivityResult; the totals and rows open TurnoverActivity with the current
     * shop, cashier and range.
     */
    @OnClick({R.id.ll_choose_shop, R.id.ll_choose_cashier, R.id.ll_choose_time, R.id.ll_part_one_right,
        R.id.ll_part_two_right, R.id.ll_part_three_right, R.id.ll_part_four_right, R.id.ll_part_five_right,
        R.id.ll_part_six_right, R.id.ll_part_seven_right, R.id.ll_Paid, R.id.ll_preferential,
        R.id.tv_switch_one, R.id.tv_switch_two, R.id.tv_switch_three, R.id.tv_switch_four, R.id.ll_refund,
        R.id.tv_print_bill
    })
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_choose_shop:{
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_choose_shop)) {
                    // MobclickAgent events only record which filter or total was tapped; they do
                    // not change the request.
                    MobclickAgent.onEvent(context, "filter_store");
                    intent = new Intent(getContext(), ParamSelecterActivity.class);
                    intent.putExtra("type", "shop");
                    // Request code 44 is answered by the shop branch of onActivityResult.
                    startActivityForResult(intent, 44);
                }
                break;
            }
            case R.id.ll_choose_cashier: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_choose_cashier)) {
                    MobclickAgent.onEvent(context, "filter_teller");
                    intent = new Intent(getContext(), ParamSelecterActivity.class);
                    intent.putExtra("type", "seller");
                    intent.putExtra("shopid", shop_id);
                    // Request code 45 returns the cashier; the picker receives the current
                    // shop_id.
                    startActivityForResult(intent, 45);
                }
                break;
            }
            case R.id.ll_choose_time: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_choose_time)) {
                    intent = new Intent(getContext(), HomeBillTimeSelect.class);
                    // The current range is passed only when both ends are set. Request code 68
                    // brings back the new range.
                    if (begin_time != null && end_time != null) {
                        intent.putExtra("begin_time", begin_time);
                        intent.putExtra("end_time", end_time);
                    }
                    startActivityForResult(intent, 68);
                }
                break;
            }
            case R.id.tv_print_bill: {  //打印单据
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_print_bill)) {
                    // The startPrint callback set in initData leads from this dialog to printText.
                    mPrintDialog.show();
                }
                break;
            }
            case R.id.tv_switch_one: {  //支付明细
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_switch_one)) {
                    // The indicator moves even when curCheckBillBean is null. setDetailBill then
                    // returns at once, and the rows keep what they showed.
                    switchIndicate(R.id.tv_switch_one);
                    setDetailBill(0, curCheckBillBean);
                }
                break;
            }
            case R.id.tv_switch_two: {  //优惠明细
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_switch_two)) {
                    switchIndicate(R.id.tv_switch_two);
                    setDetailBill(1, curCheckBillBean);
                }
                break;
            }
            case R.id.tv_switch_three: {  //退款明细
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_switch_three)) {
                    switchIndicate(R.id.tv_switch_three);
                    setDetailBill(2, curCheckBillBean);
                }
                break;
            }
            case R.id.tv_switch_four: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_switch_four)) {
                    switchIndicate(R.id.tv_switch_four);
                    setDetailBill(3, curCheckBillBean);
                }
                break;
            } case R.id.ll_Paid: {  //总支付
                // Total paid opens the turnover list with paytype -1 and incometype 0. The refund
                // block below differs only in incometype 1; both pass the same shop, cashier and
                // range.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_Paid)) {
                    MobclickAgent.onEvent(context, "all_of_pay");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "-1");
                    intent.putExtra("incometype",  "0");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            } case R.id.ll_refund: {    //总退款
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_refund)) {
                    MobclickAgent.onEvent(context, "all_of_refund");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype", "-1");
                    intent.putExtra("incometype", "1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            } case R.id.ll_preferential: {  //总优惠
                // Only records the analytics event; no screen is opened.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_preferential)) {
                    MobclickAgent.onEvent(context, "merchant_reduce");
                }
                break;
            } case R.id.ll_part_one_right: {
                // Each row passes its own paytype code with incometype -1. The codes are not in
                // row order: rows one to seven send 1, 0, 5, 3, 6, 2 and 4. These branches run
                // only on tab 0, the one state where the rows are clickable.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_part_one_right)) {
                    MobclickAgent.onEvent(context, "transaction_ratio");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "1");
                    intent.putExtra("incometype", "-1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            }  case R.id.ll_part_two_right: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_part_two_right)) {
                    MobclickAgent.onEvent(context, "transaction_ratio");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "0");
                    intent.putExtra("incometype", "-1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            }   case R.id.ll_part_three_right: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_part_three_right)) {
                    MobclickAgent.onEvent(context, "transaction_ratio");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "5");
                    intent.putExtra("incometype", "-1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            }   case R.id.ll_part_four_right: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_part_four_right)) {
                    MobclickAgent.onEvent(context, "transaction_ratio");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "3");
                    intent.putExtra("incometype", "-1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            }   case R.id.ll_part_five_right: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_part_five_right)) {
                    MobclickAgent.onEvent(context, "transaction_ratio");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "6");
                    intent.putExtra("incometype", "-1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            }   case R.id.ll_part_six_right: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_part_six_right)) {
                    MobclickAgent.onEvent(context, "transaction_ratio");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "2");
                    intent.putExtra("incometype", "-1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            }   case R.id.ll_part_seven_right: {
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_part_seven_right)) {
                    MobclickAgent.onEvent(context, "transaction_ratio");
                    intent = new Intent(getContext(), TurnoverActivity.class);
                    intent.putExtra("from_type", TurnoverActivity.FROM_02);
                    intent.putExtra("shopid", shop_id);
                    intent.putExtra("sellerid", seller_id);
                    intent.putExtra("paytype",  "4");
                    intent.putExtra("incometype", "-1");
                    intent.putExtra("begintime", begin_time);
                    intent.putExtra("endtime", end_time);
                    startActivity(intent);
                }
                break;
            }

        }
    }

    /**
     * Id must be the view id of one of the four tabs. Any other value leaves all four titles
     * unselected and hides all four indicators. Styles are applied with the context from
     * App.getContext().
     */
    public void switchIndicate(int Id) {
//        选中项的文字样式
        Log.i("闪退", App.getContext() + "");
        mTvSwitchOne.setTextAppearance(App.getContext(), Id==R.id.tv_switch_one ? R.style.text_switch_one : R.style.text_switch_two);
        mTvSwitchTwo.setTextAppearance(App.getContext(), Id==R.id.tv_switch_two ? R.style.text_switch_one : R.style.text_switch_two);
        mTvSwitchThree.setTextAppearance(App.getContext(), Id==R.id.tv_switch_three ? R.style.text_switch_one : R.style.text_switch_two);
        mTvSwitchFour.setTextAppearance(App.getContext(), Id==R.id.tv_switch_four ? R.style.text_switch_one : R.style.text_switch_two);
//        下方选中的指示
        mIvIndicateOne.setVisibility(Id == R.id.tv_switch_one ? View.VISIBLE : View.INVISIBLE);
        mIvIndicateTwo.setVisibility(Id == R.id.tv_switch_two ? View.VISIBLE : View.INVISIBLE);
        mIvIndicateThree.setVisibility(Id == R.id.tv_switch_three ? View.VISIBLE : View.INVISIBLE);
        mIvIndicateFour.setVisibility(Id == R.id.tv_switch_four ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only requests 44, 45 and 68 are handled, and only when data is non-null. resultCode is not
     * checked, so any returned Intent is applied. Each branch writes all four request keys and
     * then calls getData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String ID;
        switch (requestCode) {
//            选择店铺
            case 44:
                if (data != null) {
                    ID = data.getStringExtra("shopid");
                    // The shop's id and name come from the shopid and shopname extras.
                    shop_id = ID;
                    shop_name = data.getStringExtra("shopname");
                    mAddParams.put("ShopID", shop_id);
                    mTvChooseShop.setText(shop_name);
//                    选择店铺重新加载之后，就不适合当前选中收银员了，所以需要初始化收银员
                    mTvChooseCashier.setText("全部收银员");
                    // The field and the request map are both set to "0", so the next request and
                    // later cashier lookups agree on all cashiers.
                    seller_id = "0";
                    seller_name = "全部收银员";
                    mAddParams.put("SiteUserID", "0");
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    getData(mAddParams);
                }
                break;
//            选择收银员
            case 45:
                if (data != null) {
                    ID = data.getStringExtra("sellerid");
                    seller_id = ID;
                    seller_name = data.getStringExtra("sellername");
                    mAddParams.put("SiteUserID", seller_id);
                    // ShopID is written again so the request carries the current shop even though
                    // only the cashier changed.
                    mAddParams.put("ShopID", shop_id);
                    mTvChooseCashier.setText(seller_name);
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    getData(mAddParams);
                }
                break;
            case 68:{
                if (data != null) {
                    // The time_id extra is used directly as the label text.
                    timeName = data.getStringExtra("time_id");
                    begin_time = data.getStringExtra("begin_time");
                    end_time = data.getStringExtra("end_time");

//                    开始进行时间的同步
                    mAddParams.put("StartTime", begin_time);
                    mAddParams.put("EndTime", end_time);
                    mAddParams.put("SiteUserID", seller_id);
                    mAddParams.put("ShopID", shop_id);
//                    这行代码是将前面的时间id传输进去
                    mTvChooseTime.setText(timeName);
                    getData(mAddParams);
                }
                break;
            }

        }
    }

    /**
     * Sends the filters through RXRequest.getParams to getOrderReport. The call runs on the io
     * scheduler, and the result is delivered on the main thread, where views may be touched.
     */
    private void getData(HashMap<String ,String> hashMap) {
        APIRetrofit.getAPIService().getOrderReport(RXRequest.getParams(hashMap, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckBillBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so that onDestroyView can cancel this call.
                mDisposables.add(d);
            }

            @Override
            public void onNext(CheckBillBean checkBillBean) {
                // A null bean or null data is ignored, leaving the old figures and
                // curCheckBillBean as they were. Otherwise every response also resets the detail
                // area to tab 0, whichever tab was selected before.
                if (checkBillBean != null && checkBillBean.getData() != null) {
                    curCheckBillBean = checkBillBean;
//                    实收金额
                    String df = new DecimalFormat("0.00").format(checkBillBean.getData().getPayMoney());
                    // All amounts use the pattern 0.00, giving two decimals: 1234.5 becomes
                    // "1234.50" and 0 becomes "0.00".
                    String paid = new DecimalFormat("0.00").format(checkBillBean.getData().getOrderMoney());
                    String getDiscount = new DecimalFormat("0.00").format(checkBillBean.getData().getDiscountMoney());
                    String refund = new DecimalFormat("0.00").format(checkBillBean.getData().getRefundMoney());
                    mTvRealityValue.setText(df);
                    mTvRealityCount.setText("实收笔数:" + checkBillBean.getData().getPayCount());
                    mTvPaidValue.setText(paid);
                    // The paid and refund counts end with ">", matching the two blocks that open a
                    // turnover list in onClick. The discount block opens nothing, and its count
                    // has no ">".
                    mTvPaidCount.setText("笔数:" + checkBillBean.getData().getOrderCount() + ">");
//                  优惠详情
                    mTvPreferentialValue.setText(getDiscount);
                    mTvPreferentialCount.setText("笔数:" + checkBillBean.getData().getDiscountCount());
//                  退款详情
                    mTvRefundValue.setText(refund);
                    mTvRefundCount.setText("笔数:" + checkBillBean.getData().getRefundCount() + ">");
//                    紧接着切换到后面详情的相关内容（默认显示支付明细）
                    setDetailBill(0, checkBillBean);
//                    将下划线指示切换到第一项
                    switchIndicate(R.id.tv_switch_one);

                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is logged and shown. The screen keeps the last figures, but
                // they no longer match the filters, so that report is not printed.
                Log.i("NewCheckBillFragment", e.getMessage() + "");
                curCheckBillBean = null;
                JarvisToast.showToast(context, "网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     *
     * @param i：0：支付；1：优惠；2：退款；3：其他（会员卡，预授权，手续费）；
     * @param checkBillBean：数据内容
     */
    public void setDetailBill(int i, CheckBillBean checkBillBean) {
        // Null happens when a tab is tapped before any report arrived or after onError cleared it.
        // Nothing changes then, not even the chart.
        if (checkBillBean == null) {
            return;
        }
//        更换显示内容之前，将前面的数据都进行清除，防止重复叠加
        values.clear();
        colors.clear();
        // Each case shows its rows, sets their text, adds one pie entry per shown row and sets the
        // center text. Rows hidden by a case keep the text of the previous tab underneath.
        switch (i) {
            case 0: {
                // Tab 0 is the only state in which rows are clickable and show arrows, and every
                // new response returns to it.
                mLlPartOne.setVisibility(View.VISIBLE);
                mLlPartTwo.setVisibility(View.VISIBLE);
                mLlPartThree.setVisibility(View.VISIBLE);
                mLlPartFour.setVisibility(View.VISIBLE);
                mLlPartFive.setVisibility(View.VISIBLE);
                mLlPartSix.setVisibility(View.VISIBLE);
                mLlPartSeven.setVisibility(View.VISIBLE);
                mLlPartOneRight.setClickable(true);
                mLlPartTwoRight.setClickable(true);
                mLlPartThreeRight.setClickable(true);
                mLlPartFourRight.setClickable(true);
                mLlPartFiveRight.setClickable(true);
                mLlPartSixRight.setClickable(true);
                mLlPartSevenRight.setClickable(true);
                mIvPartOneRight.setVisibility(View.VISIBLE);
                mIvPartTwoRight.setVisibility(View.VISIBLE);
                mIvPartThreeRight.setVisibility(View.VISIBLE);
                mIvPartFourRight.setVisibility(View.VISIBLE);
                mIvPartFiveRight.setVisibility(View.VISIBLE);
                mIvPartSixRight.setVisibility(View.VISIBLE);
                mIvPartSevenRight.setVisibility(View.VISIBLE);

                     //                        此处为支付详情
                mTvPartOneLeft.setText("支付宝("+ checkBillBean.getData().getAlipayPayCount() +")笔");
                // Percent getters are concatenated as they come, so their digits follow the bean's
                // values; amounts instead go through the 0.00 pattern.
                mTvPartOneMid.setText(checkBillBean.getData().getAlipayPercent() + "%");
                mTvPartOneRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getAlipayPayMoney()));
                mTvPartTwoLeft.setText("微信("+ checkBillBean.getData().getWeiXinPayCount() +")笔");
                mTvPartTwoMid.setText(checkBillBean.getData().getWeiXinPercent() + "%");
                mTvPartTwoRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getWeiXinPayMoney()));
                mTvPartThreeLeft.setText("云闪付("+ checkBillBean.getData().getYsfPayCount() +")笔");
                mTvPartThreeMid.setText(checkBillBean.getData().getYsfPercent() + "%");
                mTvPartThreeRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getYsfPayMoney()));
                mTvPartFourLeft.setText("银联("+ checkBillBean.getData().getBankPayCount() +")笔");
                mTvPartFourMid.setText(checkBillBean.getData().getBankPercent() + "%");
                mTvPartFourRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getBankPayMoney()));
                mTvPartFiveLeft.setText("数币("+ checkBillBean.getData().getDcPayCount() +")笔");
                mTvPartFiveMid.setText(checkBillBean.getData().getDcPercent() + "%");
                mTvPartFiveRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getDcPayMoney()));
                mTvPartSixLeft.setText("现金("+ checkBillBean.getData().getCashPayCount() +")笔");
                mTvPartSixMid.setText(checkBillBean.getData().getCashPercent() + "%");
                mTvPartSixRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getCashPayMoney()));
                mTvPartSevenLeft.setText("其它("+ checkBillBean.getData().getOtherPayCount() +")笔");
                mTvPartSevenMid.setText(checkBillBean.getData().getOtherPercent() + "%");
                mTvPartSevenRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getOtherPayMoney()));
                // Entries are added in the order Alipay, WeiXin, Ysf, Bank, Cash, Other, Dc, not
                // in row order. Colors are taken by this index, so Dc gets the seventh color.
                values.add(new PieEntry(checkBillBean.getData().getAlipayPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getWeiXinPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getYsfPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getBankPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getCashPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getOtherPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getDcPercent(), ""));
                String payMoneyText = new DecimalFormat("0.00").format(checkBillBean.getData().getPayMoney());
                // The center text is a four-character label, a newline, then the amount; getText
                // styles the two parts by fixed offsets.
                mPieChart.setCenterText(getText("实收金额\n" + payMoneyText));
                break;
            } case 1: {
//              此项是优惠详情
                mLlPartOne.setVisibility(View.VISIBLE);
                mLlPartTwo.setVisibility(View.VISIBLE);
                mLlPartThree.setVisibility(View.VISIBLE);
                mLlPartFour.setVisibility(View.INVISIBLE);
                mLlPartFive.setVisibility(View.INVISIBLE);
                mLlPartSix.setVisibility(View.INVISIBLE);
                mLlPartSeven.setVisibility(View.INVISIBLE);
                mLlPartOneRight.setClickable(false);
                mLlPartTwoRight.setClickable(false);
                mLlPartThreeRight.setClickable(false);
                mLlPartFourRight.setClickable(false);
                mLlPartFiveRight.setClickable(false);
                mLlPartSixRight.setClickable(false);
                mLlPartSevenRight.setClickable(false);
                mIvPartOneRight.setVisibility(View.INVISIBLE);
                mIvPartTwoRight.setVisibility(View.INVISIBLE);
                mIvPartThreeRight.setVisibility(View.INVISIBLE);
                mIvPartFourRight.setVisibility(View.INVISIBLE);
                mIvPartFiveRight.setVisibility(View.INVISIBLE);
                mIvPartSixRight.setVisibility(View.INVISIBLE);
                mIvPartSevenRight.setVisibility(View.INVISIBLE);
                // Discount tab: three rows, three entries and three colors.
                mTvPartOneLeft.setText("营销红包(" + checkBillBean.getData().getHongBaoCount() + ")笔");
                mTvPartOneMid.setText(checkBillBean.getData().getHongBaoPercent() + "%");
                mTvPartOneRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getHongBaoMoney()));
                mTvPartTwoLeft.setText("商家折扣(" + checkBillBean.getData().getLevelDiscountCount() + ")笔");
                mTvPartTwoMid.setText(checkBillBean.getData().getLevelDiscountPercent() + "%");
                mTvPartTwoRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getLevelDiscountMoney()));
                mTvPartThreeLeft.setText("核销金额(" + checkBillBean.getData().getCouponCount() + ")笔");
                mTvPartThreeMid.setText(checkBillBean.getData().getCouponPercent() + "%");
                mTvPartThreeRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getCouponMoney()));
                values.add(new PieEntry(checkBillBean.getData().getHongBaoPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getLevelDiscountPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getCouponPercent(), ""));
                // The center shows the discount total from the bean, not a sum computed from the
                // three rows.
                String discountText = new DecimalFormat("0.00").format(checkBillBean.getData().getDiscountMoney());
                mPieChart.setCenterText(getText("优惠明细\n" + discountText));
                break;
            } case 2: {
                mLlPartOne.setVisibility(View.VISIBLE);
                mLlPartTwo.setVisibility(View.VISIBLE);
                // Refund tab: two rows and two entries. Rows three to seven are hidden.
                mLlPartThree.setVisibility(View.INVISIBLE);
                mLlPartFour.setVisibility(View.INVISIBLE);
                mLlPartFive.setVisibility(View.INVISIBLE);
                mLlPartSix.setVisibility(View.INVISIBLE);
                mLlPartSeven.setVisibility(View.INVISIBLE);
                mLlPartOneRight.setClickable(false);
                mLlPartTwoRight.setClickable(false);
                mLlPartThreeRight.setClickable(false);
                mLlPartFourRight.setClickable(false);
                mLlPartFiveRight.setClickable(false);
                mLlPartSixRight.setClickable(false);
                mLlPartSevenRight.setClickable(false);
                mIvPartOneRight.setVisibility(View.INVISIBLE);
                mIvPartTwoRight.setVisibility(View.INVISIBLE);
                mIvPartThreeRight.setVisibility(View.INVISIBLE);
                mIvPartFourRight.setVisibility(View.INVISIBLE);
                mIvPartFiveRight.setVisibility(View.INVISIBLE);
                mIvPartSixRight.setVisibility(View.INVISIBLE);
                mIvPartSevenRight.setVisibility(View.INVISIBLE);
                mTvPartOneLeft.setText("扫码退款(" + checkBillBean.getData().getScanRefundCount() + ")笔");
                mTvPartOneMid.setText(checkBillBean.getData().getScanRefundPercent() + "%");
                mTvPartOneRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getScanRefundMoney()));
                mTvPartTwoLeft.setText("银联退款(" + checkBillBean.getData().getBankRefundCount() + ")笔");
                mTvPartTwoMid.setText(checkBillBean.getData().getBankRefundPercent() + "%");
                mTvPartTwoRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getBankRefundMoney()));
                values.add(new PieEntry(checkBillBean.getData().getScanRefundPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getBankRefundPercent(), ""));
                // The center shows the refund total from the bean.
                String refundText = new DecimalFormat("0.00").format(checkBillBean.getData().getRefundMoney());
                mPieChart.setCenterText(getText("退款明细\n" + refundText));
                break;
            } case 3: {
                mLlPartOne.setVisibility(View.VISIBLE);
                mLlPartTwo.setVisibility(View.VISIBLE);
                mLlPartThree.setVisibility(View.VISIBLE);
                mLlPartFour.setVisibility(View.VISIBLE);
                mLlPartFive.setVisibility(View.VISIBLE);
                mLlPartSix.setVisibility(View.INVISIBLE);
                mLlPartSeven.setVisibility(View.INVISIBLE);
                mLlPartOneRight.setClickable(false);
                mLlPartTwoRight.setClickable(false);
                mLlPartThreeRight.setClickable(false);
                mLlPartFourRight.setClickable(false);
                mLlPartFiveRight.setClickable(false);
                mLlPartSixRight.setClickable(false);
                mLlPartSevenRight.setClickable(false);
                mIvPartOneRight.setVisibility(View.INVISIBLE);
                mIvPartTwoRight.setVisibility(View.INVISIBLE);
                mIvPartThreeRight.setVisibility(View.INVISIBLE);
                mIvPartFourRight.setVisibility(View.INVISIBLE);
                mIvPartFiveRight.setVisibility(View.INVISIBLE);
                mIvPartSixRight.setVisibility(View.INVISIBLE);
                mIvPartSevenRight.setVisibility(View.INVISIBLE);
                mTvPartOneLeft.setText("会员卡充值(" + checkBillBean.getData().getMemberRechargeCount() + ")笔");
                mTvPartOneMid.setText(checkBillBean.getData().getMemberRechargePercent() + "%");
                mTvPartOneRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getMemberRechargeMoney()));
                mTvPartTwoLeft.setText("会员卡消费(" + checkBillBean.getData().getMemberConsumeCount() + ")笔");
                mTvPartTwoMid.setText(checkBillBean.getData().getMemberConsumePercent() + "%");
                mTvPartTwoRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getMemberConsumeMoney()));
                mTvPartThreeLeft.setText("银联预授权(" + checkBillBean.getData().getBankDepositCount() + ")笔");
                mTvPartThreeMid.setText(checkBillBean.getData().getBankDepositPercent() + "%");
                mTvPartThreeRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getBankDepositMoney()));
                mTvPartFourLeft.setText("扫码预授权(" + checkBillBean.getData().getScanDepositCount() + ")笔");
                mTvPartFourMid.setText(checkBillBean.getData().getScanDepositPercent() + "%");
                mTvPartFourRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getScanDepositMoney()));
                // Row five's label carries no count, unlike the other rows.
                mTvPartFiveLeft.setText("预估手续费");
                mTvPartFiveMid.setText(checkBillBean.getData().getSellerFeePercent() + "%");
                mTvPartFiveRight.setText("￥" + new DecimalFormat("0.00").format(checkBillBean.getData().getSellerFee()));
                values.add(new PieEntry(checkBillBean.getData().getMemberRechargePercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getMemberConsumePercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getBankDepositPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getScanDepositPercent(), ""));
                values.add(new PieEntry(checkBillBean.getData().getSellerFeePercent(), ""));
                // The center amount is the sum of the five row amounts, computed here. For
                // example, 100 + 50 + 0 + 0 + 1.2 gives 151.2, shown as "151.20".
                double otherMoney = checkBillBean.getData().getMemberRechargeMoney() + checkBillBean.getData().getMemberConsumeMoney() + checkBillBean.getData().getBankDepositMoney() + checkBillBean.getData().getScanDepositMoney() + checkBillBean.getData().getSellerFee();
                String otherMoneyText = new DecimalFormat("0.00").format(otherMoney);
                mPieChart.setCenterText(getText("其他金额\n" + otherMoneyText));
            }
        }
//        百分比的总结计算
        float percentCount = 0;
        // Adds up the entry values and assigns color j to entry j. No case adds more than seven
        // entries, so j stays within arrayColors.
        for (int j = 0; j < values.size(); j++) {
            percentCount += values.get(j).getValue();
            colors.add(Color.parseColor(arrayColors[j]));
            Log.d("co112", arrayColors[j]);
        }
        // When the shown percents add up to zero, both lists are replaced by one slice of 100 with
        // the no-data label and the last color. For example, the refund tab with 0 and 0 sums to 0
        // and draws only that slice.
        if (percentCount == 0) {
            values.clear();
            colors.clear();
            values.add(new PieEntry(100, "暂无数据"));
            colors.add(Color.parseColor(arrayColors[6]));
        }
        // The lists were changed in place, so the chart is told its data changed and then redrawn.
        mPieChart.notifyDataSetChanged();
        mPieChart.invalidate();
    }

//    用于拼接中间文字的色彩值
    public SpannableString getText(String text) {
        // Expects a four-character label, a newline, then the amount, which is what every caller
        // passes. Characters 0 to 4 become light and 1.5 times larger; from index 5 on the text is
        // dark, bold and scaled by its length. A string shorter than five characters would put the
        // spans out of range.
        SpannableString s = new SpannableString(text);
        //给前面四个文字设置成一个颜色
        int textFirstColor = Color.parseColor("#A7AFC5");
        s.setSpan(new ForegroundColorSpan(textFirstColor), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new RelativeSizeSpan(1.5f), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
//        给换行后的文字设置成一个颜色
        int textSecondColor = Color.parseColor("#364571");
        s.setSpan(new ForegroundColorSpan(textSecondColor), 5, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Longer texts get a smaller amount, each extra character taking 0.2 off the scale.
        // "实收金额\n1234.56" has length 12, giving (15 - 12) * 0.2 + 2 = 2.6; a length of 15 gives
        // 2.0, and a length of 20 gives 1.0.
        float proportion = (15 - text.length()) * 0.2f + 2;
        s.setSpan(new RelativeSizeSpan(proportion), 5, text.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD), 5, text.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return s;

    }

    public void printText() {
        // Copies every total of curCheckBillBean into a String map for
        // JarvisCopyPrintUtil.printNewCheckBill. It needs a non-null bean, which the dialog
        // callback checks before calling. Amounts are joined with "" rather than formatted, so
        // 12.5 is sent as "12.5" while the screen shows "12.50".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("headText", "对账");  //头标题
        hashMap.put("BeginTime", begin_time);
        hashMap.put("EndTime", end_time);
        // Falls back to the not-found text when no company is stored.
        hashMap.put("BusinessInfo", Hawk.get("company","未查到"));
        hashMap.put("Shop", shop_name);
        hashMap.put("Seller", seller_name);
        hashMap.put("Terminal", "APP");
        hashMap.put("OrderCount", curCheckBillBean.getData().getOrderCount() + "");
        hashMap.put("OrderMoney", curCheckBillBean.getData().getOrderMoney() + "");
        hashMap.put("DiscountCount", curCheckBillBean.getData().getDiscountCount() + "");
        hashMap.put("DiscountMoney", curCheckBillBean.getData().getDiscountMoney() + "");
        hashMap.put("HongBaoMoney", curCheckBillBean.getData().getHongBaoMoney() + "");
        hashMap.put("HongBaoCount", curCheckBillBean.getData().getHongBaoCount() + "");
        hashMap.put("LevelDiscountMoney", curCheckBillBean.getData().getLevelDiscountMoney() + "");
        hashMap.put("LevelDiscountCount", curCheckBillBean.getData().getLevelDiscountCount() + "");
        hashMap.put("CouponMoney", curCheckBillBean.getData().getCouponMoney() + "");
        hashMap.put("CouponCount", curCheckBillBean.getData().getCouponCount() + "");
        hashMap.put("RefundCount", curCheckBillBean.getData().getRefundCount() + "");
        hashMap.put("RefundMoney", curCheckBillBean.getData().getRefundMoney() + "");
        hashMap.put("ScanRefundMoney", curCheckBillBean.getData().getScanRefundMoney() + "");
        hashMap.put("ScanRefundCount", curCheckBillBean.getData().getScanRefundCount() + "");
        hashMap.put("BankRefundMoney", curCheckBillBean.getData().getBankRefundMoney() + "");
        hashMap.put("BankRefundCount", curCheckBillBean.getData().getBankRefundCount() + "");
        hashMap.put("PayCount", curCheckBillBean.getData().getPayCount() + "");
        hashMap.put("PayMoney", curCheckBillBean.getData().getPayMoney() + "");
        hashMap.put("AlipayPayCount", curCheckBillBean.getData().getAlipayPayCount() + "");
        hashMap.put("AlipayPayMoney", curCheckBillBean.getData().getAlipayPayMoney() + "");
        hashMap.put("WeiXinPayCount", curCheckBillBean.getData().getWeiXinPayCount() + "");
        hashMap.put("WeiXinPayMoney", curCheckBillBean.getData().getWeiXinPayMoney() + "");
        hashMap.put("YsfPayCount", curCheckBillBean.getData().getYsfPayCount() + "");
        hashMap.put("YsfPayMoney", curCheckBillBean.getData().getYsfPayMoney() + "");
        hashMap.put("BankPayCount", curCheckBillBean.getData().getBankPayCount() + "");
        hashMap.put("BankPayMoney", curCheckBillBean.getData().getBankPayMoney() + "");
        hashMap.put("DcPayCount", curCheckBillBean.getData().getDcPayCount() + "");
        hashMap.put("DcPayMoney", curCheckBillBean.getData().getDcPayMoney() + "");
        hashMap.put("CashPayCount", curCheckBillBean.getData().getCashPayCount() + "");
        hashMap.put("CashPayMoney", curCheckBillBean.getData().getCashPayMoney() + "");
        hashMap.put("OtherPayCount", curCheckBillBean.getData().getOtherPayCount() + "");
        hashMap.put("OtherPayMoney", curCheckBillBean.getData().getOtherPayMoney() + "");
        hashMap.put("MemberRechargeCount", curCheckBillBean.getData().getMemberRechargeCount() + "");
        hashMap.put("MemberRechargeMoney", curCheckBillBean.getData().getMemberRechargeMoney() + "");
        hashMap.put("MemberConsumeCount", curCheckBillBean.getData().getMemberConsumeCount() + "");
        hashMap.put("MemberConsumeMoney", curCheckBillBean.getData().getMemberConsumeMoney() + "");
        hashMap.put("BankDepositCount", curCheckBillBean.getData().getBankDepositCount() + "");
        hashMap.put("BankDepositMoney", curCheckBillBean.getData().getBankDepositMoney() + "");
        hashMap.put("ScanDepositCount", curCheckBillBean.getData().getScanDepositCount() + "");
        hashMap.put("ScanDepositMoney", curCheckBillBean.getData().getScanDepositMoney() + "");
        hashMap.put("SellerFee", curCheckBillBean.getData().getSellerFee() + "");

        // Printer state is kept in two SharedPreferences files: ISOPEN in connectble and PAGECOUNT
        // in printpage. ISOPEN defaults to false.
        SharedPreferences connectable = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean isOpen = connectable.getBoolean("ISOPEN", false);
        // Starts WorkService when there is no worker thread. The check below comes right after, so
        // this call prints only if a thread already exists, is connected and ISOPEN is true.
        if (WorkService.workThread == null) {
            Intent intent = new Intent(getContext(), WorkService.class);
            getContext().startService(intent);
        }
        // Otherwise the user is told to connect a Bluetooth printer, PrinterActivity is opened,
        // and nothing is printed.
        if (WorkService.workThread == null || !WorkService.workThread.isConnected() || isOpen == false) {
            JarvisToast.showToast(context, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(context, PrinterActivity.class));
            return;
        }
//        获取当前打印机打印的数目,设置打印份数
        SharedPreferences printPage = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
        // PAGECOUNT defaults to one copy. Zero returns without printing and without any message;
        // any other count N sends the same map N times.
        int page = printPage.getInt("PAGECOUNT", 1);
        if (page == 0) {
            return;
        }
        // The toast is shown once before the loop, whatever the copy count.
        ToastUtils.showToast(getActivity(), "开始打印,如未能打印请稍等片刻再试或重启app");
        for (int i = 0; i < page; i++) {
            JarvisCopyPrintUtil.printNewCheckBill(hashMap);
        }

    }

    }
