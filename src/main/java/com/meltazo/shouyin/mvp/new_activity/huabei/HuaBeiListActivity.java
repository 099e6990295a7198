/*
 * Shows a paged, filterable list of order records fetched from a remote API, with filters for
 * order number, shop, cashier, state and a time range. Every filter change writes its field,
 * resets page to 1 and calls getOrderList. That method sends all filter fields plus page and
 * pageSize, then on the main thread either replaces or extends the shared list that the adapter
 * renders. Shop and cashier choices come back from HuaBeiSearchActivity through onActivityResult
 * with request codes 9999 and 8888, state comes from a bottom popup, and times come from a picker
 * checked by checkTime. The user type read from Hawk in initView decides which filters can be
 * changed before the first load.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetHuaBeiOrderInfosEntity;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HuaBeiListActivity extends AppCompatActivity {

    /**
     * Set in onCreate by ButterKnife.bind and released in onDestroy, after the request
     * subscriptions are disposed.
     */
    Unbinder unbinder;

    @BindView(R.id.et_hb_number)
    EditText mEtHbNumber;

    @BindView(R.id.rv_hb)
    RecyclerView mRvHb;//花呗订单数据列表

    @BindView(R.id.refreshLayout_hb)
    RefreshLayout refreshLayout;

    @BindView(R.id.iv_hb_select_shop)
    ImageView mIvShop;//门店前往选择

    @BindView(R.id.tv_hb_select_shop)
    TextView mTvShop;//门店选择按钮

    @BindView(R.id.iv_hb_select_cashier)
    ImageView mIvCashier;//收银员前往选择

    @BindView(R.id.tv_hb_select_cashier)
    TextView mTvCashier;//收银员选择按钮

    @BindView(R.id.tv_hb_select_state)
    TextView mTvSate;//状态选择按钮

    @BindView(R.id.iv_hb_select_state)
    ImageView mIvSate;//状态选择前往

    @BindView(R.id.tv_hb_begin_time)
    TextView mTvBegin;//起始时间

    @BindView(R.id.tv_hb_end_time)
    TextView mTvEnd;//结束时间

    @BindView(R.id.ll_huabei_no_data)
    LinearLayout mLLNoData;

    /**
     * Backing list handed to the adapter once in setAdapter. getOrderList must clear and add into
     * this same instance, never reassign it, because the adapter keeps this reference and is only
     * told to refresh.
     */
    List<GetHuaBeiOrderInfosEntity.DataBean> list = new ArrayList<>();

    /**
     * Recreated on every showPopupWindow call. The item listeners read this field to dismiss the
     * popup, which works because it is assigned before the popup is shown.
     */
    PopupWindow popupWindow;
    View view;

    BaseQuickAdapter<GetHuaBeiOrderInfosEntity.DataBean, BaseViewHolder> adapter;
    /**
     * Taken from the search box on the search key and cleared by the cancel button; sent unchanged
     * on every request.
     */
    String aliPayOrderId = "";
    /**
     * Kept as a string because it goes straight into the request map; onActivityResult builds it
     * from the selected shop's ID by appending an empty string.
     */
    String shopId = "0";//0：全部店铺，有值：对应店铺ID
    int siteUserId = 0;//0：全部用户，有值：对应用户ID
    /**
     * Set only by the three state popup items, so it takes just the listed values.
     */
    int orderState = 0;//0：全部，1：已付款，-2：已退款
    /**
     * Both bounds are strings that checkTime parses with the pattern yyyy-MM-dd HH:mm:ss. If
     * either is not in that pattern, checkTime returns false and the picker can no longer change
     * the other bound.
     */
    String beginTime = "";
    String endTime = "";
    /**
     * One-based page number. Every filter change resets it to 1 before loading, and load-more
     * increments it first, so getOrderList uses it to choose between replacing and appending.
     */
    int page = 1;
    int pageSize = 20;


    /**
     * The picker and its three calendars are rebuilt on each showTimeSelect call and are not
     * reused between calls.
     */
    TimePickerView pvTime;
    Calendar selectedDate;//选中当前日期
    Calendar startDate;//选中起始日期
    Calendar endDate;//选中最后日期

    int type = 0;//当前用户类型

    /**
     * Collects the subscription of every getOrderList request so onDestroy can cancel them all at
     * once.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb_list);
        // Binding has to come before initView, which reads the bound views and triggers the first
        // load.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        //订单号搜索事件监听
        mEtHbNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes it,
                // while false lets other actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    aliPayOrderId = mEtHbNumber.getText().toString().trim();
                    page = 1;
                    getOrderList();
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before loading so the response is appended, not used as a
                // replacement. finishLoadmore(2000) closes the footer after two seconds whether or
                // not the response has arrived.
                page++;
                getOrderList();
                refreshlayout.finishLoadmore(2000);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 1, so the response replaces the whole list.
                page = 1;
                getOrderList();
                refreshlayout.finishRefresh(2000);
            }
        });

        //根据当前用户的类型决定可查看的门店和收银员
        type = Integer.parseInt(Hawk.get("siteusertype"));
        // Needs the stored siteusertype value to be an integer string, or parseInt throws and
        // onCreate fails. Type 1 pins both shop and cashier, types 2 and 4 pin the shop and leave
        // the cashier selectable, and type 3 leaves both selectable. Any other value matches no
        // case, leaving shopId "0", siteUserId 0 and the views as the layout defines them.
        switch (type) {
            case 1:
                //只能查看自己的数据
                shopId = Hawk.get("groupid");
                // siteuserid must also be an integer string. The shop ID above comes from the
                // groupid key, while types 2 and 4 read shouid.
                siteUserId = Integer.parseInt(Hawk.get("siteuserid"));
                mTvShop.setText((CharSequence) Hawk.get("shopname"));
                // The click binding was attached in onCreate before this runs, so disabling the
                // text view here is not undone by it, and the hidden arrow receives no touches.
                mTvShop.setClickable(false);
                mIvShop.setVisibility(View.INVISIBLE);
                mTvCashier.setText((CharSequence) Hawk.get("siteusername"));
                mIvCashier.setVisibility(View.INVISIBLE);
                mTvCashier.setClickable(false);
                break;

            case 2:
                //只能查看当前店铺下所有收银员的数据
                shopId = Hawk.get("shouid");
                siteUserId = 0;
                mTvShop.setText((CharSequence) Hawk.get("shopname"));
                mTvShop.setClickable(false);
                mIvShop.setVisibility(View.INVISIBLE);
                mTvCashier.setText("全部收银员");
                mIvCashier.setVisibility(View.VISIBLE);
                mTvCashier.setClickable(true);
                break;

            case 3:
                //可以查看所有店铺的所有用户的数据
                shopId = "0";
                siteUserId = 0;
                mTvShop.setText("全部门店");
                mTvShop.setClickable(true);
                mIvShop.setVisibility(View.VISIBLE);
                mTvCashier.setText("全部收银员");
                mIvCashier.setVisibility(View.VISIBLE);
                mTvCashier.setClickable(true);
                break;

            case 4:
                // Same setup as type 2.
                shopId = Hawk.get("shouid");
                siteUserId = 0;
                mTvShop.setText((CharSequence) Hawk.get("shopname"));
                mTvShop.setClickable(false);
                mIvShop.setVisibility(View.INVISIBLE);
                mTvCashier.setText("全部收银员");
                mIvCashier.setVisibility(View.VISIBLE);
                mTvCashier.setClickable(true);
                break;
        }

        // The default range comes from DayWeekMoonTImeUtil and is shown in the two time labels.
        // The picker's later comparisons only pass if these strings match the pattern checkTime
        // parses.
        beginTime = DayWeekMoonTImeUtil.getYestdayBeginTime();
        endTime = DayWeekMoonTImeUtil.getYesdayEndTime();
        mTvBegin.setText(beginTime);
        mTvEnd.setText(endTime);


        // The first load runs only after every filter field has been set, with page still 1.
        getOrderList();
    }

    @OnClick({R.id.iv_hb_back, R.id.iv_hb_select_shop, R.id.iv_hb_select_cashier, R.id.iv_hb_select_state,
    R.id.tv_hb_select_shop, R.id.tv_hb_select_cashier, R.id.tv_hb_select_state, R.id.tv_hb_cancel,
    R.id.tv_hb_begin_time, R.id.tv_hb_end_time})
    public void onClick(View v){

        // A new intent is built for each click, but only the two search cases use it.
        Intent i = new Intent();

        switch (v.getId()){
            case R.id.iv_hb_back:
                finish();
                break;

            case R.id.iv_hb_select_shop:
            case R.id.tv_hb_select_shop:
                // Debounced under the R.id.ll_choose_shop key, so a quick repeat returns without
                // opening the search. The choice comes back through onActivityResult with request
                // code 9999.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.ll_choose_shop)) {
                    return;
                }
                // HuaBeiSearchActivity receives SourceType 0 here and 1 in the cashier case.
                i.putExtra("SourceType", 0);
                i.setClass(HuaBeiListActivity.this, HuaBeiSearchActivity.class);
                startActivityForResult(i, 9999);
                break;

            case R.id.iv_hb_select_cashier:
            case R.id.tv_hb_select_cashier:
                // Debounced under this view's own ID; the chosen cashier comes back with request
                // code 8888.
                if (JarvisButtonUtils.isFastDoubleClick(R.id.iv_hb_select_cashier)) {
                    return;
                }
                i.putExtra("SourceType", 1);
                i.setClass(HuaBeiListActivity.this, HuaBeiSearchActivity.class);
                startActivityForResult(i, 8888);
                break;

            case R.id.iv_hb_select_state:
            case R.id.tv_hb_select_state:
                // The current label text decides which popup item is highlighted.
                showPopupWindow(mTvSate.getText().toString().trim());
                break;

            case R.id.tv_hb_begin_time://选择起始时间
                showTimeSelect("beginTime");
                break;

            case R.id.tv_hb_end_time://选择结束时间
                showTimeSelect("endTime");
                break;

            case R.id.tv_hb_cancel://取消查询，查询当前用户所有订单
                // Clears both the box and the field, then reloads page 1 with every other filter
                // unchanged.
                mEtHbNumber.setText("");
                aliPayOrderId = "";
                page = 1;
                getOrderList();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; only a missing intent is ignored, so a returned intent
        // without an entity falls through to the null checks below.
        if (data == null)
            return;

        if (requestCode == 9999) {
            //店铺信息回调
            ShoppingNumberEntity.DataBean dataBean = (ShoppingNumberEntity.DataBean) data.getSerializableExtra("shopData");
            if (dataBean != null) {
                // For example, an ID of 12 becomes the string "12" sent as shopId.
                shopId = dataBean.getID() + "";
                page = 1;
                String name = dataBean.getName();
                mTvShop.setText(name);
                getOrderList();
            }
        } else if (requestCode == 8888) {
            //收银员信息数据回调
            SellerNumberEntity.DataBean dataBean = (SellerNumberEntity.DataBean) data.getSerializableExtra("sellerData");
            if (dataBean != null){
                // Choosing a cashier keeps the current shop; only siteUserId and its label change.
                siteUserId = dataBean.getID();
                page = 1;
                String name = dataBean.getName();
                mTvCashier.setText(name);
                getOrderList();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing first cancels pending requests, so no callback reaches the views after they
        // are unbound below.
        disposables.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 设置订单数据列表数据
     */
    public void setAdapter() {

        // The adapter is built once over list and later calls only notify it, so the RecyclerView
        // setup below also runs once.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<GetHuaBeiOrderInfosEntity.DataBean, BaseViewHolder
                    >(R.layout.item_huabei_order_list, list) {
                @Override
                protected void convert(BaseViewHolder helper, GetHuaBeiOrderInfosEntity.DataBean item) {

                    helper.setText(R.id.tv_alipay_number, item.getAliPayOrderId());
                    // The 0.00 pattern always prints two decimals: 12.5 shows as 12.50 and 3 as
                    // 3.00. A half at the third decimal rounds to even, so 0.125 shows as 0.12.
                    helper.setText(R.id.tv_order_amount, new DecimalFormat("0.00").format(item.getPaymentAmount()) + "");

                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    helper.setText(R.id.tv_subsidy_amount, decimalFormat.format(item.getServiceAmount()));

                    helper.setText(R.id.tv_alipay_shop, item.getShopName());
                    helper.setText(R.id.tv_cashier, item.getSiteUserName());
                    helper.setText(R.id.tv_pay_time, item.getPayTime());
                    // Only states 1 and -2 write a state text; any other value leaves that view
                    // untouched.
                    int orderState = item.getOrderState();
                    switch (orderState) {

                        case 1:
                            helper.setText(R.id.tv_order_state, "已付款");
                            break;

                        case -2:
                            helper.setText(R.id.tv_order_state, "已退款");
                            break;
                    }
                }
            };

            // Tells RecyclerView that content changes do not change its own size.
            mRvHb.setHasFixedSize(true);
            mRvHb.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this
                    , LinearLayoutManager.VERTICAL, false);
            mRvHb.setLayoutManager(linearLayoutManager);
            mRvHb.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 订单状态选择
     */
    public void showPopupWindow(String state){
        // Inflated fresh on each call, so the colors and listeners below are set on new views
        // every time.
        view = LayoutInflater.from(this).inflate(R.layout.pop_huabei_state, null);

        TextView itemOne = view.findViewById(R.id.tv_hb_item_one);
        TextView itemTwo = view.findViewById(R.id.tv_hb_item_two);
        TextView itemThree = view.findViewById(R.id.tv_hb_item_three);

        // Either all-states label highlights the first item, and the paid label highlights the
        // second. Any other text, including the refunded label, highlights the third.
        if (state.equals("全部") || state.equals("全部状态")){
            itemOne.setTextColor(Color.parseColor("#1799f2"));
            itemTwo.setTextColor(Color.parseColor("#313133"));
            itemThree.setTextColor(Color.parseColor("#313133"));
        } else if (state.equals("已付款")){
            itemOne.setTextColor(Color.parseColor("#313133"));
            itemTwo.setTextColor(Color.parseColor("#1799f2"));
            itemThree.setTextColor(Color.parseColor("#313133"));
        } else {
            itemOne.setTextColor(Color.parseColor("#313133"));
            itemTwo.setTextColor(Color.parseColor("#313133"));
            itemThree.setTextColor(Color.parseColor("#1799f2"));
        }

        // Each item dismisses the popup, writes its label and orderState, and reloads from page 1.
        // The label it writes is one the highlight check above recognizes the next time the popup
        // opens.
        itemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mTvSate.setText("全部状态");
                orderState = 0;
                page = 1;
                getOrderList();
            }
        });

        itemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mTvSate.setText("已付款");
                orderState = 1;
                page = 1;
                getOrderList();
            }
        });

        itemThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mTvSate.setText("已退款");
                orderState = -2;
                page = 1;
                getOrderList();
            }
        });

        // Full width, content height, anchored to the bottom of the window, and allowed to react
        // to touches outside it.
        popupWindow = new PopupWindow(view, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选择时间
     */
    public void showTimeSelect(String which){
        //时间选择器
        selectedDate = Calendar.getInstance();
        // The picker opens on the current time of day minus one day, within twenty years either
        // side of now.
        selectedDate.add(Calendar.DATE, -1);

        startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -20);

        endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 20);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats with the same pattern checkTime parses, so the stored bounds stay
                // comparable with each other.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String begin = simpleDateFormat.format(date);
                if (which.equals("beginTime")){
                    // A new start is kept only if the current endTime is not earlier. For example,
                    // with an end of 10:00:00 and a pick of 11:00:00 on the same day, the check
                    // fails and a toast appears; equal times pass.
                    if (checkTime(endTime, begin)){
                        //结束时间不小于开始时间
                        beginTime = begin;
                        page = 1;
                        mTvBegin.setText(beginTime);
                        getOrderList();
                    } else {
                        ToastUtils.showToast(App.getContext(),"起始时间不能大于开始时间");
                    }
                } else {
                    // A new end is kept only if it is not earlier than the current beginTime. A
                    // rejection leaves every filter and the list as they were.
                    if (checkTime(begin, beginTime)){
                        //结束时间不小于开始时间
                        endTime = begin;
                        page = 1;
                        mTvEnd.setText(endTime);
                        getOrderList();
                    } else {
                        ToastUtils.showToast(App.getContext(),"结束时间不能小于开始时间");
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.parseColor("#1799f2"))
                .setSubmitColor(Color.parseColor("#1799f2"))
                .setCancelColor(Color.parseColor("#1799f2"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .build();
        // Tapping outside does not close the picker, because setOutSideCancelable is false.
        pvTime.show();
    }


    /**
     *  花呗订单查询
     */
    public void getOrderList() {
        // Every filter is sent each time, with numbers turned into strings, so each request
        // reflects all current fields, not only the one that changed.
        HashMap<String, String> map = new HashMap<>();
        map.put("aliPayOrderId", aliPayOrderId);
        map.put("shopId", shopId + "");
        map.put("siteUserId", siteUserId + "");
        map.put("orderState", orderState + "");
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        // The call runs on the IO scheduler and results are delivered on the main thread, where
        // the callbacks update the list and views.
        APIRetrofit.getAPIService().GetHuaBeiOrderInfos(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetHuaBeiOrderInfosEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetHuaBeiOrderInfosEntity response) {
                        // A response counts only with success 1 and non-null data. An empty data
                        // list still counts and, on page 1, ends with the no-data view shown.
                        if (response.getSuccess() == 1 && response.getData() != null) {
                            List<GetHuaBeiOrderInfosEntity.DataBean> listData = response.getData();
                            // Page 1 replaces the whole list. Later pages use the page rules
                            // below.
                            if (page == 1){
                                list.clear();
                                list.addAll(listData);
                                setAdapter();
                            } else {
                                if (page == 1) {
                                    list.clear();
                                    list.addAll(listData);
                                } else if (response.getPageIndex() <= response.getPageCount()) {
                                    // Later pages are appended only while the server's pageIndex
                                    // does not exceed pageCount; past that the list stays as it
                                    // is, and page keeps its advanced value.
                                    list.addAll(listData);
                                }
                                setAdapter();
                            }

                            // Checked against the whole list, so an empty later page keeps earlier
                            // rows and still hides the no-data view.
                            if (list.isEmpty()){
                                mLLNoData.setVisibility(View.VISIBLE);
                            } else {
                                mLLNoData.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // Shows the server's message and the no-data view without clearing the
                            // list.
                            ToastUtils.showToast(App.getContext(), "暂无数据：" + response.getErrMsg());
                            mLLNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion errors show the no-data view and the throwable's
                        // message; list and page keep their values.
                        mLLNoData.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(App.getContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //判断前一个时间是否不小于后一个时间
    public boolean checkTime(String time1, String time2) {
        // Both strings must use this exact pattern to be compared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        Date date2;
        //判断时间大小
        try {
            date1 = simpleDateFormat.parse(time1);
            date2 = simpleDateFormat.parse(time2);
            // True when time1 is at or after time2. For example, 12:00:00 against 12:00:00 on the
            // same day returns true.
            if (date1.getTime() >= date2.getTime()) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            // Unparsable input ends here and the method returns false, which the picker callback
            // treats as a rejected time.
            e.printStackTrace();
        }
        return false;
    }

}
