/*
 * Manages one HuaBei stage activity: a date-range report of totals, plus the current activity's
 * details with create, edit, sync and take-down actions. onCreate binds views, registers with
 * EventBus, sets yesterday as the default range and requests both the report and the activity
 * info. A picked date that passes checkTime reruns the report; an "update_hb" event reruns the
 * info request. The last activity returned by the info request is kept in dataEntity and supplies
 * the id or extra for edit, sync and take-down. onDestroy disposes the tracked requests, unbinds
 * the views and unregisters from EventBus.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetHuaBeiStageActivityInfoEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetHuaBeiStageReportEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.HuaBeiBaseEntity;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//花呗分期管理
public class HuaBeiManagerActivity extends AppCompatActivity {
    /**
     * The create panel and the info panel are shown one at a time, chosen by the info response.
     * Inside the info panel, the sync row and the operate row are likewise exclusive.
     */
    @BindView(R.id.ll_hb_to_create)
    LinearLayout mLlActCreate;
    @BindView(R.id.ll_hb_activities_info)
    LinearLayout mLlActInfo;
    @BindView(R.id.ll_hb_activities_sync)
    LinearLayout mLlActSync;
    @BindView(R.id.ll_hb_activities_operate)
    LinearLayout mLlActOperate;
    @BindView(R.id.tv_hb_activities_state)
    TextView mTvActState;
    @BindView(R.id.tv_hb_fail_reason)
    TextView mTvFailReason;
    @BindView(R.id.tv_hb_activities_name)
    TextView mTvActName;
    @BindView(R.id.tv_hb_activities_budget)
    TextView mTvActBudget;
    @BindView(R.id.tv_hb_activities_time)
    TextView mTvActTime;
    @BindView(R.id.tv_hb_activities_id)
    TextView mTvActId;
    @BindView(R.id.tv_hb_activities_over)
    TextView mTvOver;
    @BindView(R.id.tv_order_amount)
    TextView mTvOrderAmount;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.tv_hb_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_hb_start_date)
    TextView mTvStartTime;
    @BindView(R.id.tv_hb_end_date)
    TextView mTvEndTime;
    Unbinder unbinder;
    /**
     * Report range in yyyy-MM-dd form. initView fills it before the first report request, and
     * later a date is stored only after checkTime accepts it.
     */
    String beginTime = "";
    String endTime = "";
    /**
     * Holds the last non-null activity from the info response. It stays null until one arrives and
     * is not reset when the activity is taken down.
     */
    GetHuaBeiStageActivityInfoEntity.DataBean dataEntity;
    /**
     * A new picker is built on every showTimeSelect call.
     */
    TimePickerView pvTime;
    /**
     * Both are set each time the picker opens: selectedDate is now and serves as the upper limit,
     * and startDate is twenty years earlier as the lower limit.
     */
    Calendar selectedDate;
    Calendar startDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb_manager);
        // Binding must come before initView, which writes into the bound TextViews.
        unbinder = ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    public void initView() {
        //初始化用昨天时间
        beginTime = DayWeekMoonTImeUtil.getYestdayBeginTime().split(" ")[0];
        endTime = DayWeekMoonTImeUtil.getYesdayEndTime().split(" ")[0];
        mTvStartTime.setText(beginTime);
        mTvEndTime.setText(endTime);
        // Both requests start together and complete independently, so their responses may arrive
        // in either order.
        getHuaBeiStageReport();
        //获取花呗分期活动信息
        getHuaBeiStageActivityInfo();
    }

    /**
     * Handles eight ids. Back and take-down run at once; every other branch first checks
     * isFastDoubleClick for an id.
     */
    @OnClick({R.id.tv_hb_start_date, R.id.tv_hb_end_date, R.id.tv_create_activities, R.id.tv_hb_activities_over, R.id.tv_hb_activities_edit, R.id.iv_hb_back, R.id.tv_order_details, R.id.tv_hb_activities_sync})
    public void onClick(View view) {
        // Only the create and edit branches use this Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_order_details://订单详情
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_order_details)) {
                    startActivity(new Intent(HuaBeiManagerActivity.this, HuaBeiListActivity.class));
                }
                break;

            case R.id.iv_hb_back:
                finish();
                break;
            case R.id.tv_create_activities: //创建花呗分期活动
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_create_activities)) {
                    // Create and edit open the same screen. Create sends TYPE 0; edit sends TYPE 1
                    // plus the loaded activity under "activity_info".
                    intent.putExtra("TYPE", 0);
                    intent.setClass(HuaBeiManagerActivity.this, HuaBeiCreateActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_hb_activities_edit://编辑花呗分期活动
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_create_activities)) {
                    intent.putExtra("TYPE", 1);
                    // putExtra accepts the DataBean only because it is Serializable or Parcelable.
                    intent.putExtra("activity_info", dataEntity);
                    intent.setClass(HuaBeiManagerActivity.this, HuaBeiCreateActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_hb_activities_sync:  //同步花呗分期活动
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_hb_activities_sync)) {
                    syncActivity();
                }
                break;
            case R.id.tv_hb_activities_over://下架花呗分期活动
                // Take-down goes through a confirmation dialog; only its OK button calls
                // overActivity.
                showAlertDialog();
                break;
            case R.id.tv_hb_start_date://选择起始日期
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_hb_start_date)) {
                    showTimeSelect("beginTime");
                }
                break;
            case R.id.tv_hb_end_date:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_hb_end_date)) {
                    showTimeSelect("endTime");
                }
                break;
        }
    }

    /**
     * Inflates a fresh dialog view on each call and stores the dialog and view in fields. Both
     * buttons dismiss the dialog; OK then calls overActivity.
     */
    public void showAlertDialog() {
        view = LayoutInflater.from(this).inflate(R.layout.dialog_hb_hint, null);
        view.findViewById(R.id.dialog_hb_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_hb_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                overActivity();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
        dialog = builder.create();
        // Tapping outside or pressing back closes the dialog like Cancel, with no take-down.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    private AlertDialog dialog;
    private View view;
    /**
     * Only the report and info requests add their subscriptions here, so only those are disposed
     * in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing first stops pending responses from reaching views that unbind is about to
        // null.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers on the UI thread, so views may be changed here. A null message or
     * any text other than "update_hb" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String msg = event.getMessage();
        if (msg != null) {
            if (msg.equals("update_hb")) {
                getHuaBeiStageActivityInfo();
            }
        }
    }

    /**
     * A which of "beginTime" edits the start date; any other value edits the end date.
     */
    public void showTimeSelect(final String which) {
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // The picker allows dates from twenty years before now up to now, and opens on now.
        startDate.add(Calendar.YEAR, -20); // 设置为20年前的日期
        // setType shows only the year, month and day columns, so the hour, minute and second
        // labels never appear.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pick is formatted as yyyy-MM-dd, the same pattern checkTime parses.
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (which.equals("beginTime")) {
                    // checkTime(a, b) is true when a is the same day as b or later. With an end on
                    // day 10, a picked start of day 12 fails and only a toast shows; day 10 or
                    // earlier is accepted.
                    if (checkTime(endTime, time)) {
                        beginTime = time;
                        mTvStartTime.setText(beginTime);
                        getHuaBeiStageReport();
                    } else {
                        ToastUtils.showToast(App.getContext(), "起始时间不能大于结束时间");
                    }

                } else {
                    // A new end is kept only if it is on or after the current start. Because equal
                    // days pass both checks, a one-day range is allowed.
                    if (checkTime(time, beginTime)) {
                        endTime = time;
                        mTvEndTime.setText(endTime);
                        getHuaBeiStageReport();
                    } else {
                        ToastUtils.showToast(App.getContext(), "结束不能小于开始时间");
                    }

                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.parseColor("#1799f2"))
                .setSubmitColor(Color.parseColor("#1799f2"))
                .setCancelColor(Color.parseColor("#1799f2"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    //下架花呗分期活动
    public void overActivity() {
        // Sends the stored activity's id as text. On success it shows the create panel and hides
        // the info panel without reloading the info.
        HashMap<String, String> params = new HashMap<>();
        params.put("activityId", dataEntity.getId() + "");
        APIRetrofit.getAPIService().UpdateHuaBeiStageActivityOffline(RXRequest.getParams(params,
                HuaBeiManagerActivity.this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HuaBeiBaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HuaBeiBaseEntity informationEntity) {
                // A success of 1 is the only success case. Any other value shows the server's
                // errMsg, and the + "" turns a null message into the text "null".
                if (informationEntity.getSuccess() == 1) {
                    ToastUtils.showToast(App.getContext(), "下架活动成功");
                    mLlActCreate.setVisibility(View.VISIBLE);
                    mLlActInfo.setVisibility(View.GONE);
                } else {
                    ToastUtils.showToast(App.getContext(), informationEntity.getErrMsg() + "");
                }
            }

            // Request failures show a toast.
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(App.getContext(), "下架活动失败:" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //同步花呗分期活动
    public void syncActivity() {
        // On success it hides the sync row and shows the operate row, the same state the info
        // response sets for an activity that is on shelf, without reloading.
        HashMap<String, String> params = new HashMap<>();
        params.put("activityId", dataEntity.getId() + "");
        APIRetrofit.getAPIService().UpdateHuaBeiStageActivityOnline(RXRequest.getParams(params,
                HuaBeiManagerActivity.this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HuaBeiBaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HuaBeiBaseEntity informationEntity) {
                // The result is handled as in overActivity: 1 updates the rows, and anything else
                // shows errMsg.
                if (informationEntity.getSuccess() == 1) {
                    ToastUtils.showToast(App.getContext(), "活动同步成功");
                    mLlActSync.setVisibility(View.GONE);
                    mLlActOperate.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showToast(App.getContext(), informationEntity.getErrMsg() + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(App.getContext(), "活动同步失败:" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //获取花呗分期报表
    public void getHuaBeiStageReport() {
        // Both dates come from the fields, which only take new values after checkTime accepts
        // them.
        HashMap<String, String> map = new HashMap<>();
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        APIRetrofit.getAPIService().GetHuaBeiStageReport(RXRequest.getParams(map,
                HuaBeiManagerActivity.this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetHuaBeiStageReportEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets onDestroy dispose it before the views are
                        // unbound.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetHuaBeiStageReportEntity informationEntity) {
                        // A missing data object is handled like a failed result: the old figures
                        // stay and a toast shows.
                        if (informationEntity.getSuccess() == 1 && informationEntity.getData() != null) {
                            GetHuaBeiStageReportEntity.DataBean dataBean = informationEntity.getData();
                            // DecimalFormat("0.00") always shows two decimals and rounds
                            // half-even, so 12.5 becomes "12.50" and 3.456 becomes "3.46".
                            mTvAmount.setText(new DecimalFormat("0.00").format((dataBean.getTotalAmount())));
                            mTvOrderAmount.setText(new DecimalFormat("0.00").format((dataBean.getStageAmount())));
                            mTvOrderCount.setText(dataBean.getStageCount() + "");
                        } else {
                            ToastUtils.showToast(App.getContext(), "获取报表信息失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(App.getContext(), "获取报表信息失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //获取花呗分期活动信息
    public void getHuaBeiStageActivityInfo() {
        // The map is empty, so the request carries only what RXRequest.getParams builds from it.
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().GetHuaBeiStageActivityInfo(RXRequest.getParams(map,
                HuaBeiManagerActivity.this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetHuaBeiStageActivityInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetHuaBeiStageActivityInfoEntity informationEntity) {
                        // If success is anything other than 1, both panels and dataEntity stay as
                        // they were and no toast is shown.
                        if (informationEntity.getSuccess() == 1) {
                            GetHuaBeiStageActivityInfoEntity.DataBean dataBean = informationEntity.getData();
                            // No data means there is no current activity, so only the create panel
                            // is shown.
                            if (dataBean == null) {
                                mLlActCreate.setVisibility(View.VISIBLE);
                                mLlActInfo.setVisibility(View.GONE);
                            } else {
                                mLlActCreate.setVisibility(View.GONE);
                                mLlActInfo.setVisibility(View.VISIBLE);
                                // An activity that is on shelf shows the operate row. Otherwise
                                // the sync row shows with a fixed retry message and the reported
                                // open state.
                                if (dataBean.isIsOnShelf()) {
                                    mLlActSync.setVisibility(View.GONE);
                                    mLlActOperate.setVisibility(View.VISIBLE);
                                } else {
                                    //未上架，显示同步
                                    mLlActSync.setVisibility(View.VISIBLE);
                                    mLlActOperate.setVisibility(View.GONE);
                                    mTvFailReason.setText("网络异常，请重新同步");
                                    mTvActState.setText("活动状态: " + dataBean.getOpenState());
                                }
                                mTvActName.setText(dataBean.getActivityName() + "");
                                mTvActBudget.setText(dataBean.getUpperLimitAmount() + "");
                                // Only the day part before the first space is shown in the period
                                // text.
                                String begin = dataBean.getBeginTime().split(" ")[0];
                                String end = dataBean.getEndTime().split(" ")[0];
                                mTvActTime.setText(begin + " 至 " + end);
                                mTvActId.setText(dataBean.getId() + "");
                                // dataEntity is updated only when data is non-null, so a later
                                // empty or failed response keeps the previous activity.
                                dataEntity = dataBean;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(App.getContext(), "获取活动信息失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns true when beginTime falls on the same day as endTime or later, for example day 5
     * against day 3. Text that fails to parse returns false, so the picker rejects the choice.
     */
    public boolean checkTime(String beginTime, String endTime) {
        Date beginDate;
        Date endDate;
        long bTime = 0;
        long eTime = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            beginDate = sdf.parse(beginTime);

            endDate = sdf.parse(endTime);
            bTime = beginDate.getTime();
            eTime = endDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // The comparison is >=, so equal days count as valid; that is what allows a start and end
        // on the same day.
        if (bTime >= eTime) {
            return true;
        }
        return false;
    }
}
