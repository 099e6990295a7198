/*
 * Provides an order-filter screen. It loads shop and seller name lists from the server into two
 * horizontal grids. The user can pick one payment type, one order state and a begin and end time,
 * and the chosen payment type and time range go back to the calling activity as a result. Each tap
 * in onViewClicked updates a boolean flag, the matching view's selected state and an entry in
 * serchParams, where all filter values accumulate. The two list requests build the same scope
 * parameters from values stored in Hawk, run on the io scheduler and deliver to the main thread,
 * and onDestroy cancels them through a shared CompositeDisposable.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.SellerNameAdpter;
import com.meltazo.shouyin.mvp.adpter.ShoppingNameAdpter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.GridDivider;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.hawk.Hawk;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The caller must start this screen for a result to receive the filter. The fields marked with
 * BindView stay null until ButterKnife.bind runs in onCreate.
 */
public class OrderInquire extends AppCompatActivity {
    public static final String TAG = "OrderInquire";
    @BindView(R.id.img_serch_ordernumber)
    ImageView imgSerchOrdernumber;
    @BindView(R.id.tv_serch)
    TextView tvSerch;
    @BindView(R.id.rl_serchorder)
    AutoRelativeLayout rlSerchorder;
    @BindView(R.id.img_inquire_weichat)
    ImageView imgInquireWeichat;
    @BindView(R.id.img_inquire_zhifubao)
    ImageView imgInquireZhifubao;
    @BindView(R.id.img_inquire_unionpay)
    ImageView imgInquireUnionpay;
    @BindView(R.id.img_inquire_other)
    ImageView imgInquireOther;
    @BindView(R.id.img_inquire_digital)
    ImageView imgInquireDigital;
    @BindView(R.id.img_inquire_cloud)
    ImageView imgInquireCloud;
    @BindView(R.id.tv_inquire_succuss)
    TextView tvInquireSuccuss;
    @BindView(R.id.tv_inquire_fail)
    TextView tvInquireFail;
    @BindView(R.id.tv_inquire_tuikuan)
    TextView tvInquireTuikuan;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_serch)
    Button btnSerch;
    /**
     * These two grids have no BindView annotation and are looked up with findViewById in initUI,
     * so they are assigned there just before initShoppingName and initSellerName use them.
     */
    RecyclerView rvInquireShopping;
    RecyclerView rvInquireSeller;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_first)
    TextView tvTimeFirst;
    @BindView(R.id.tv_data_first)
    TextView tvDataFirst;
    @BindView(R.id.tv_data_last)
    TextView tvDataLast;
    @BindView(R.id.tv_time_last)
    TextView tvTimeLast;
    private SellerNameAdpter sellerNameAdpter;
    private ShoppingNameAdpter shoppingNameAdpter;
    private Intent timeintent;
    /**
     * Holds both list subscriptions so onDestroy can dispose any request still in flight before
     * its callback reaches the adapters.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Collects filter values under the keys paytype, state, begindate and enddate. The reset
     * button empties it and the search button reads from it.
     */
    HashMap<String, String> serchParams = new HashMap<>();

    private String firstTime = DayWeekMoonTImeUtil.getThisMoonBeginTime();
    private String lastTime;
    /**
     * Shared by both time pickers. The single space between date and time in this pattern is what
     * the picker callbacks split on to fill the separate date and time views.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Each flag mirrors the selected state of one filter view. The six payment flags form one
     * group, and sucess, fail and tuikuan form another. After any click handler runs, at most one
     * flag in each group is true.
     */
    public boolean weichat = false;
    public boolean zhifubao = false;
    public boolean qq = false;
    public boolean cash = false;
    public boolean digital = false;
    public boolean cloud = false;
    public boolean sucess = false;
    public boolean fail = false;
    public boolean tuikuan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_inquire);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must come before initUI, which writes to tvTitle and the other bound views.
        ButterKnife.bind(this);
        // initUI creates both adapters, so it must run before initData, whose response callbacks
        // pass data to them.
        initUI();
        initData();
        timeintent = new Intent(OrderInquire.this, DatePickActivity.class);
    }

    private void initData() {
        getShoppingName();
        getSellerName();
    }


    private void initUI() {
        tvTitle.setText("订单查询");
        // Assigned here rather than by ButterKnife; initShoppingName and initSellerName below
        // would throw a NullPointerException if these lookups were moved after them.
        rvInquireShopping = findViewById(R.id.rv_inquire_shopping);
        rvInquireSeller = findViewById(R.id.rv_inquire_seller);
        initShoppingName();
        initSellerName();
        initTimePicker();
    }

    /**
     * Fills the four date and time views with yesterday's begin and end, the same range the search
     * button falls back to when no date was picked. Each value is split at the space into date and
     * time, and the time is cut to hours and minutes. For example, a time part 23:59:59 splits on
     * colons into 23, 59 and 59 and is shown as 23:59. Both utility strings must contain a space
     * and a colon, otherwise the array indexing throws.
     */
    private void initTimePicker() {
        String yestdayBeginTime = DayWeekMoonTImeUtil.getYestdayBeginTime();
        String yesdayEndTime = DayWeekMoonTImeUtil.getYesdayEndTime();
        String[] split = yestdayBeginTime.split(" ");
        String s = split[0];
        String[] s1 = split[1].split(":");
        String s2 = s1[0]+":"+s1[1];
        String[] split1 = yesdayEndTime.split(" ");
        String s3 = split1[0];
        String[] s4 = split1[1].split(":");
        String s5 = s4[0]+":"+s4[1];
        tvDataFirst.setText(s);
        tvTimeFirst.setText(s2);
        tvDataLast.setText(s3);
        tvTimeLast.setText(s5);

    }

    private void initSellerName() {
        // Two rows laid out horizontally, so items fill column by column and the list scrolls
        // sideways. GridDivider receives the same span count of 2 and the white colour for its
        // dividers.
        rvInquireSeller.setLayoutManager(new GridLayoutManager(OrderInquire.this, 2, GridLayoutManager.HORIZONTAL, false));
        rvInquireSeller.addItemDecoration(new GridDivider(OrderInquire.this, 2, getResources().getColor(R.color.white)));
        sellerNameAdpter = new SellerNameAdpter();
        rvInquireSeller.setAdapter(sellerNameAdpter);
    }

    private void initShoppingName() {
        // Same two-row horizontal grid and white divider as the seller list.
        rvInquireShopping.setLayoutManager(new GridLayoutManager(OrderInquire.this, 2, GridLayoutManager.HORIZONTAL, false));
        rvInquireShopping.addItemDecoration(new GridDivider(OrderInquire.this, 2, getResources().getColor(R.color.white)));
        shoppingNameAdpter = new ShoppingNameAdpter();
        rvInquireShopping.setAdapter(shoppingNameAdpter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests before the adapters are cleared keeps a late response from
        // refilling them afterwards.
        disposables.clear();
        sellerNameAdpter.clearData();
        shoppingNameAdpter.clearDate();
        // Pairs with the addActivity call in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    /**
     * Requests the first page of sellers, scoped by the stored user type, and passes a non-empty
     * result to sellerNameAdpter.
     */
    private void getSellerName() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        // siteusertype is stored as a string and parsed here. If it is absent or not numeric,
        // Integer.parseInt throws NumberFormatException before any request is made.
        int siteusertype = Integer.parseInt(Hawk.get("siteusertype"));
        params.put("siteusertype", "" + siteusertype);
        int groupid, shouid, siteuserid;

        // The user type picks the scope ids. Types 0 and 1 send the stored group, shop and user
        // ids. Type 2 sends only the shop id, with 0 for the other two. Type 3 sends 0 for all
        // three. Type 4 sends the group and shop ids with user id 0. Any other type matches no
        // case, so only pageIndex and siteusertype are sent.
        switch (siteusertype) {
            case 0:
                groupid = Integer.parseInt(Hawk.get("groupid"));
                shouid = Integer.parseInt(Hawk.get("shouid"));
                // siteuserid is read straight into an int, so it must be stored as an Integer.
                // groupid and shouid, by contrast, are stored as strings and parsed. The value
                // under the Hawk key shouid is sent as shopid.
                siteuserid = Hawk.get("siteuserid");
                params.put("groupid", "" + groupid);
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "" + siteuserid);

                break;
            case 1:
                groupid = Integer.parseInt(Hawk.get("groupid"));
                shouid = Integer.parseInt(Hawk.get("shouid"));
                siteuserid = Hawk.get("siteuserid");
                params.put("groupid", "" + groupid);
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "" + siteuserid);

                break;
            case 2:
                shouid = Integer.parseInt(Hawk.get("shouid"));
                params.put("groupid", "0");
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "0");
                break;
            case 3:
                params.put("groupid", "0");
                params.put("shopid", "0");
                params.put("siteuserid", "0");
                break;
            case 4:
                groupid = Integer.parseInt(Hawk.get("groupid"));
                shouid = Integer.parseInt(Hawk.get("shouid"));
                siteuserid = Hawk.get("siteuserid");
                params.put("groupid", "" + groupid);
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "" + 0);
                break;

        }
        // RXRequest.getParams builds the request body from the map. The toasts and the adapter
        // update run on the main thread because of observeOn. A failed request, and in RxJava 2
        // any exception thrown inside the success lambda, goes to the error lambda, which shows a
        // generic network-error toast.
        disposables.add(APIRetrofit.getAPIService().getSellerlist(RXRequest.getParams(params, OrderInquire.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sellerNumberEntity -> {
                    // When Tools.isAvailable returns true for the response, the handler stops
                    // without touching the list or showing any message.
                    if (Tools.isAvailable(sellerNumberEntity)) {
                        return;
                    }
                    int success = sellerNumberEntity.getSuccess();
                    // If success is 1 and the data list is non-empty, the list goes to the
                    // adapter. If success is 1 and the list is empty, a notice is shown and the
                    // adapter is left untouched. Any other success value shows the server's errMsg
                    // instead.
                    if (success == 1) {
                        if (sellerNumberEntity.getData().size() != 0) {
                            List<SellerNumberEntity.DataBean> data = sellerNumberEntity.getData();
                            sellerNameAdpter.setSellerNamedata(data);
                        } else {
                            ToastUtils.showToast(OrderInquire.this, "没有更多数据");
                        }

                    } else {
                        ToastUtils.showToast(OrderInquire.this, "" + sellerNumberEntity.getErrMsg());
                    }
                }, e -> Toast.makeText(OrderInquire.this, "网络异常", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Uses the same scoping rules and response handling as getSellerName, but calls getShoplist
     * and fills shoppingNameAdpter. Its empty-list notice differs only in its text.
     */
    public void getShoppingName() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        // Throws NumberFormatException here if siteusertype is absent or not numeric, just as in
        // getSellerName.
        int siteusertype = Integer.parseInt(Hawk.get("siteusertype"));
        params.put("siteusertype", "" + siteusertype);
        int groupid, shouid, siteuserid;

        switch (siteusertype) {
            case 0:
                groupid = Integer.parseInt(Hawk.get("groupid"));
                shouid = Integer.parseInt(Hawk.get("shouid"));
                siteuserid = Hawk.get("siteuserid");
                params.put("groupid", "" + groupid);
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "" + siteuserid);

                break;
            case 1:
                groupid = Integer.parseInt(Hawk.get("groupid"));
                shouid = Integer.parseInt(Hawk.get("shouid"));
                siteuserid = Hawk.get("siteuserid");
                params.put("groupid", "" + groupid);
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "" + siteuserid);

                break;
            case 2:
                shouid = Integer.parseInt(Hawk.get("shouid"));
                params.put("groupid", "0");
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "0");
                break;
            case 3:
                params.put("groupid", "0");
                params.put("shopid", "0");
                params.put("siteuserid", "0");
                break;
            case 4:
                groupid = Integer.parseInt(Hawk.get("groupid"));
                shouid = Integer.parseInt(Hawk.get("shouid"));
                siteuserid = Hawk.get("siteuserid");
                params.put("groupid", "" + groupid);
                params.put("shopid", "" + shouid);
                params.put("siteuserid", "" + 0);

                break;

        }
        // Same schedulers, disposal and error toast as the seller request.
        disposables.add(APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(params, OrderInquire.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shoppingNumberEntity -> {
                    if (Tools.isAvailable(shoppingNumberEntity)) {
                        return;
                    }
                    int success = shoppingNumberEntity.getSuccess();
                    if (success == 1) {
                        if (shoppingNumberEntity.getData().size() != 0) {
                            List<ShoppingNumberEntity.DataBean> data = shoppingNumberEntity.getData();
                            shoppingNameAdpter.setShoppingData(data);
                        } else {
                            ToastUtils.showToast(OrderInquire.this, "没有数据");
                        }
                    } else {
                        ToastUtils.showToast(OrderInquire.this, "" + shoppingNumberEntity.getErrMsg());
                    }
                }, e -> Toast.makeText(OrderInquire.this, "网络异常", Toast.LENGTH_SHORT).show()));
    }

    /**
     * One handler for every tappable filter view, wired by ButterKnife through this id list and
     * dispatched on the view id. An id missing from the annotation never reaches the switch.
     */
    @OnClick({R.id.btn_back, R.id.btn_reset, R.id.img_inquire_weichat, R.id.img_inquire_zhifubao,
            R.id.img_inquire_unionpay, R.id.img_inquire_other, R.id.img_inquire_digital, R.id.img_inquire_cloud, R.id.tv_inquire_succuss, R.id.tv_inquire_fail, R.id.tv_inquire_tuikuan, R.id.btn_serch, R.id.tv_data_first, R.id.tv_time_first, R.id.tv_data_last, R.id.tv_time_last, R.id.img_serch_ordernumber, R.id.rl_serchorder, R.id.tv_serch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search row, its text and its icon all open OrderNumberSerch with startActivity,
            // so this screen stays underneath it.
            case R.id.rl_serchorder:
            case R.id.tv_serch:
                startActivity(new Intent(OrderInquire.this, OrderNumberSerch.class));
                break;
            case R.id.img_serch_ordernumber:
                startActivity(new Intent(OrderInquire.this, OrderNumberSerch.class));
                break;
            case R.id.btn_back:
                finish();
                break;
            // Clears every flag and selection, resets both adapters, empties serchParams and
            // redisplays yesterday's range. A search right after a reset therefore sends paytype 0
            // with yesterday's begin and end.
            case R.id.btn_reset:
                resetBoolean();
                sellerNameAdpter.reset();
                shoppingNameAdpter.reset();
                serchParams.clear();
                initTimePicker();
                break;
            // Tapping a selected payment icon deselects it and stores paytype 0. Tapping an
            // unselected one selects it, clears the other five flags and icons, and stores its own
            // code. The codes are 1 here, 2 for zhifubao, 3 for other, 4 for unionpay, 6 for cloud
            // and 7 for digital.
            case R.id.img_inquire_weichat:
                if (weichat) {
                    weichat = false;
                    imgInquireWeichat.setSelected(false);
                    // The key is kept with 0 rather than removed. The search button treats this
                    // the same as an absent key, because its default is also 0.
                    serchParams.put("paytype", "0");
                } else {
                    weichat = true;
                    zhifubao = false;
                    qq = false;
                    cash = false;
                    digital = false;
                    cloud = false;
                    imgInquireDigital.setSelected(false);
                    imgInquireCloud.setSelected(cloud);
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "1");

                }
                break;
            // Same toggle as above, with code 2.
            case R.id.img_inquire_zhifubao:
                if (zhifubao) {
                    zhifubao = false;
                    imgInquireZhifubao.setSelected(false);
                    serchParams.put("paytype", "0");
                } else {

                    weichat = false;
                    zhifubao = true;
                    qq = false;
                    cash = false;
                    digital = false;
                    cloud = false;
                    imgInquireDigital.setSelected(false);
                    imgInquireCloud.setSelected(cloud);
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "2");
                }
                break;
            // Same toggle, with code 4; this icon is tracked by the qq flag.
            case R.id.img_inquire_unionpay:
                if (qq) {
                    qq = false;
                    imgInquireUnionpay.setSelected(false);
                    serchParams.put("paytype", "0");
                } else {
                    qq = true;
                    weichat = false;
                    zhifubao = false;
                    cash = false;
                    digital = false;
                    cloud = false;
                    imgInquireDigital.setSelected(false);
                    imgInquireCloud.setSelected(cloud);
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "4");
                }
                break;
            // Same toggle, with code 3; this icon is tracked by the cash flag.
            case R.id.img_inquire_other:
                if (cash) {
                    cash = false;
                    imgInquireOther.setSelected(false);
                    serchParams.put("paytype", "0");
                } else {
                    cash = true;
                    qq = false;
                    weichat = false;
                    zhifubao = false;
                    digital = false;
                    cloud = false;
                    imgInquireDigital.setSelected(false);
                    imgInquireCloud.setSelected(cloud);
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "3");
                }
                break;
            // Same toggle, with code 7. The setSelected calls come in a different order here, but
            // every icon still ends up matching its flag.
            case R.id.img_inquire_digital:
                if (digital) {
                    digital = false;
                    imgInquireDigital.setSelected(false);
                    serchParams.put("paytype", "0");
                } else {
                    digital = true;
                    weichat = false;
                    zhifubao = false;
                    cash = false;
                    qq = false;
                    cloud = false;
                    imgInquireWeichat.setSelected(false);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    imgInquireDigital.setSelected(digital);
                    imgInquireCloud.setSelected(cloud);
                    serchParams.put("paytype", "7");
                }
                break;
            // Same toggle, with code 6.
            case R.id.img_inquire_cloud:
                if (cloud) {
                    cloud = false;
                    imgInquireCloud.setSelected(false);
                    serchParams.put("paytype", "0");
                } else {
                    cash = false;
                    qq = false;
                    weichat = false;
                    zhifubao = false;
                    digital = false;
                    cloud = true;
                    imgInquireDigital.setSelected(false);
                    imgInquireCloud.setSelected(cloud);
                    imgInquireWeichat.setSelected(weichat);
                    imgInquireZhifubao.setSelected(zhifubao);
                    imgInquireUnionpay.setSelected(qq);
                    imgInquireOther.setSelected(cash);
                    serchParams.put("paytype", "6");
                }
                break;
            // Order-state group: selecting sucess stores state 1, tuikuan stores 2 and fail stores
            // 3, and deselecting any of them stores 0. Selecting one clears the other two flags
            // and views.
            case R.id.tv_inquire_succuss:
                if (sucess) {
                    sucess = false;
                    tvInquireSuccuss.setSelected(false);
                    serchParams.put("state", "0");
                } else {
                    sucess = true;
                    fail = false;
                    tuikuan = false;
                    tvInquireSuccuss.setSelected(true);
                    tvInquireFail.setSelected(fail);
                    tvInquireTuikuan.setSelected(tuikuan);
                    serchParams.put("state", "1");
                }
                break;
            // Same toggle for fail, with state 3.
            case R.id.tv_inquire_fail:
                if (fail) {
                    fail = false;
                    tvInquireFail.setSelected(false);
                    serchParams.put("state", "0");
                } else {
                    sucess = false;
                    fail = true;
                    tuikuan = false;
                    tvInquireSuccuss.setSelected(false);
                    tvInquireFail.setSelected(fail);
                    tvInquireTuikuan.setSelected(tuikuan);
                    serchParams.put("state", "3");
                }
                break;
            // Same toggle for tuikuan, with state 2.
            case R.id.tv_inquire_tuikuan:
                if (tuikuan) {
                    tuikuan = false;
                    tvInquireTuikuan.setSelected(false);
                    serchParams.put("state", "0");
                } else {
                    sucess = false;
                    fail = false;
                    tuikuan = true;
                    tvInquireSuccuss.setSelected(false);
                    tvInquireFail.setSelected(fail);
                    tvInquireTuikuan.setSelected(tuikuan);
                    serchParams.put("state", "2");
                }
                break;
            // Either begin view opens a picker with all six columns of the type array enabled. A
            // new picker is built on every tap.
            case R.id.tv_time_first:
            case R.id.tv_data_first:
                TimePickerView timePicker = new TimePickerBuilder(OrderInquire.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked date is formatted with sdf and split at its single space. The
                        // first part goes to the date view and the second, seconds included, to
                        // the time view. initTimePicker shows only hours and minutes, so a time
                        // part 08:30:00 shows as 08:30:00 after a pick but would show as 08:30
                        // after a reset. The full string becomes begindate.
                        firstTime = sdf.format(date);
                        String[] splitsd = firstTime.split(" ");
                        tvDataFirst.setText(splitsd[0]);
                        tvTimeFirst.setText(splitsd[1]);
                        serchParams.put("begindate", firstTime);

                    }
                }).setType(new boolean[]{true, true, true, true, true, true})
                        .build();
                timePicker.show();

                break;
            // Mirrors the begin picker, writing lastTime, the two end views and enddate.
            case R.id.tv_data_last:
            case R.id.tv_time_last:
                TimePickerView timeLastPicker = new TimePickerBuilder(OrderInquire.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        lastTime = sdf.format(date);
                        String[] splitEd = lastTime.split(" ");
                        tvDataLast.setText(splitEd[0]);
                        tvTimeLast.setText(splitEd[1]);
                        serchParams.put("enddate", lastTime);

                    }
                }).setType(new boolean[]{true, true, true, true, true, true})
                        .build();
                timeLastPicker.show();
                break;
            case R.id.btn_serch:
                // Absent keys are filled with defaults: paytype 0, begindate as yesterday's begin
                // and enddate as yesterday's end. These match the range initTimePicker displays.
                if (!serchParams.containsKey("paytype")) {
                    serchParams.put("paytype", "0");
                }
                if (!serchParams.containsKey("begindate")) {
                    serchParams.put("begindate", DayWeekMoonTImeUtil.getYestdayBeginTime());
                }
                if (!serchParams.containsKey("enddate")) {
                    serchParams.put("enddate", DayWeekMoonTImeUtil.getYesdayEndTime());
                }
                // Returns result code 43 with the extras paytype, startDate and enddate. The begin
                // time travels under startDate, not under its serchParams key begindate, so the
                // caller must read startDate.
                setResult(43, new Intent()
                        .putExtra("paytype", serchParams.get("paytype"))
                        .putExtra("startDate", serchParams.get("begindate"))
                        .putExtra("enddate", serchParams.get("enddate")));
                finish();
                break;
        }
    }

    /**
     * Clears all nine flags and deselects all nine filter views, but leaves serchParams unchanged.
     * Any caller that also wants the stored filters gone must clear serchParams as well, as the
     * reset button does.
     */
    public void resetBoolean() {
        weichat = false;
        zhifubao = false;
        qq = false;
        cash = false;
        digital = false;
        cloud = false;
        sucess = false;
        fail = false;
        tuikuan = false;
        imgInquireDigital.setSelected(false);
        imgInquireCloud.setSelected(false);
        imgInquireWeichat.setSelected(false);
        imgInquireZhifubao.setSelected(false);
        imgInquireUnionpay.setSelected(false);
        imgInquireOther.setSelected(false);
        tvInquireSuccuss.setSelected(false);
        tvInquireFail.setSelected(false);
        tvInquireTuikuan.setSelected(false);
    }
}
