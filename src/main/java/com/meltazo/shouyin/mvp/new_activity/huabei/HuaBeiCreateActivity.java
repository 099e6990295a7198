/*
 * Shows a form for creating or editing a merchant interest-subsidy activity, chosen by the integer
 * TYPE intent extra, where 0 means create and any other value means edit. onCreate binds the views
 * and then calls initView. In edit mode initView locks most fields, fills them from the serialized
 * activity_info extra and records activityId; in both modes it then asks the server which payment
 * channels to show. The submit tap goes to createActivities, which checks every field before
 * sending all of them, or to updateActivity, which sends only the end date and activityId. Both
 * requests run on an IO thread and report on the main thread; on success they post an update_hb
 * event and close the screen.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetChannelInfosEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.GetHuaBeiStageActivityInfoEntity;
import com.meltazo.shouyin.mvp.new_activity.huabei.entity.HuaBeiBaseEntity;
import com.meltazo.shouyin.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Bound fields stay null until ButterKnife.bind runs in onCreate, so no method here may touch them
 * before that.
 */
public class HuaBeiCreateActivity extends AppCompatActivity {

    @BindView(R.id.tv_hb_title)
    TextView mTvTitle;
    @BindView(R.id.et_activities_name)
    EditText mEtName;
    @BindView(R.id.tv_activities_begin)
    TextView mTvTimeBegin;
    @BindView(R.id.tv_activities_end)
    TextView mTvTimeEnd;
    @BindView(R.id.et_interest_free_min)
    EditText mEtFreeMin;
    @BindView(R.id.et_interest_free_max)
    EditText mEtFreeMax;
    @BindView(R.id.et_activities_budget_limit)
    EditText mEtBudgetLimit;
    @BindView(R.id.cb_stages_six)
    CheckBox mCbStageSix;
    @BindView(R.id.cb_stages_twelve)
    CheckBox mCbStageTweLve;
    @BindView(R.id.cb_stages_le)
    CheckBox mCbStageLe;
    @BindView(R.id.cb_stages_sxf)
    CheckBox mCbStageSxf;
    @BindView(R.id.cb_stages_ryx)
    CheckBox mCbStageRyx;
    @BindView(R.id.et_hb_warning_amount)
    EditText mEtWarnAmount;
    @BindView(R.id.tv_hb_warning_tel)
    EditText mEtWarnTel;
    @BindView(R.id.tv_hb_submit)
    TextView mTvSubmit;

    int type = 0;//0-创建，1-编辑

    /**
     * Activity being edited, read from the intent in edit mode. It stays null in create mode or
     * when the extra is absent.
     */
    GetHuaBeiStageActivityInfoEntity.DataBean dataBean;
    /**
     * Id sent with the channel and update requests. It remains 0 unless initData copies the edited
     * activity's id, so create mode always sends 0.
     */
    private int activityId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb_create);
        // Binding has to run before initView, because initView reads and changes the bound views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

        // A missing extra defaults to 0, so the screen opens in create mode unless the caller
        // passes a nonzero TYPE.
        type = getIntent().getIntExtra("TYPE", 0);
        if (type == 0) {
            mTvTitle.setText("创建商户贴息活动");
            mTvSubmit.setText("创建");
        } else {
            mTvTitle.setText("编辑商户贴息活动");
            mTvSubmit.setText("编辑");

            // This runs after bind has attached a click listener, which had made the view
            // clickable. Clearing clickable afterwards keeps the start date fixed while the end
            // date stays editable.
            mTvTimeBegin.setClickable(false);

            mEtName.setEnabled(false);
            mEtFreeMin.setEnabled(false);
            mEtFreeMax.setEnabled(false);
            mEtBudgetLimit.setEnabled(false);
            mEtWarnTel.setEnabled(false);
            mEtWarnAmount.setEnabled(false);


            // Filling the form and setting activityId happen before getChannelInfos below, so the
            // channel query carries the edited activity's id. If the extra is missing, the id
            // stays 0 and the fields stay empty.
            dataBean = (GetHuaBeiStageActivityInfoEntity.DataBean) getIntent().getSerializableExtra("activity_info");
            if (dataBean != null) {
                initData();
            }
        }

        // This runs in both modes; in create mode it queries with activityId 0.
        getChannelInfos();


    }

    @OnClick({R.id.iv_hb_back, R.id.tv_activities_begin, R.id.tv_activities_end, R.id.tv_hb_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hb_back:
                finish();
                break;
            case R.id.tv_activities_begin:
                showTimeSelect("beginTime");
                break;
            case R.id.tv_activities_end:
                showTimeSelect("endTime");
                break;
            case R.id.tv_hb_submit:
                // One button serves both modes, and initView set its label to match the mode.
                if (type == 0) {
                    createActivities();
                } else {
                    updateActivity();
                }

                break;
        }
    }

    public void initData() {
        // The empty-string prefix turns each value, numeric ones included, into text that setText
        // can take.
        mEtName.setText("" + dataBean.getActivityName());
        // Keeps only the text before the first space, so a stored value with a time after the date
        // shows just the date. That matches the date-only text the picker writes into the same
        // view.
        mTvTimeBegin.setText("" + dataBean.getBeginTime().split(" ")[0]);
        mTvTimeEnd.setText("" + dataBean.getEndTime().split(" ")[0]);
        mEtFreeMin.setText("" + dataBean.getMinAmount());
        mEtFreeMax.setText("" + dataBean.getMaxAmount());
        mEtBudgetLimit.setText("" + dataBean.getUpperLimitAmount());
        mEtWarnAmount.setText("" + dataBean.getRemindAmount());
        mEtWarnTel.setText("" + dataBean.getRemindPhone());
        // Stored here so that updateActivity and getChannelInfos send this id.
        activityId = dataBean.getId();
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast, so each tap
     * shows at most one message. Values go into the request as the trimmed strings the user typed,
     * not as the parsed numbers.
     */
    public void createActivities() {
        HashMap<String, String> map = new HashMap();

        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(App.getContext(), "活动名称不能为空");
            return;
        }
        String beginTime = mTvTimeBegin.getText().toString().trim();
        if (TextUtils.isEmpty(beginTime)) {
            ToastUtils.showToast(App.getContext(), "活动开始时间不能为空");
            return;
        }
        String endTime = mTvTimeEnd.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showToast(App.getContext(), "活动结束时间不能为空");
            return;
        }
        String minAmount = mEtFreeMin.getText().toString().trim();
        if (TextUtils.isEmpty(minAmount)) {
            ToastUtils.showToast(App.getContext(), "最低免息金额不能为空");
            return;
        } else {
            try {
                double min = Double.parseDouble(minAmount);
                // The lower bound is 100 yuan inclusive, so 100 passes and 99.99 is rejected. Text
                // that does not parse as a number is rejected too.
                if (min < 100) {
                    ToastUtils.showToast(App.getContext(), "最低免息金额不能低于100元");
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showToast(App.getContext(), "最低免息金额不正确");
                return;
            }
        }

        String maxAmount = mEtFreeMax.getText().toString().trim();
        if (TextUtils.isEmpty(maxAmount)) {
            ToastUtils.showToast(App.getContext(), "最高免息金额不能为空");
            return;
        }
        String upperLimitAmount = mEtBudgetLimit.getText().toString().trim();
        if (TextUtils.isEmpty(upperLimitAmount)) {
            ToastUtils.showToast(App.getContext(), "活动预算上限不能为空");
            return;
        }
        String remindAmount = mEtWarnAmount.getText().toString().trim();
        if (TextUtils.isEmpty(remindAmount)) {
            ToastUtils.showToast(App.getContext(), "预警预算金额不能为空");
            return;
        } else {
            try {
                double budget = Double.parseDouble(remindAmount);
                // Equal values pass: with a budget limit of 5000, a warning amount of 5000 is
                // accepted and 5000.01 is rejected. The limit is parsed here too, so a non-numeric
                // limit ends in the same catch as a non-numeric warning amount.
                if (budget > Double.parseDouble(upperLimitAmount)) {
                    ToastUtils.showToast(App.getContext(), "预警预算金额不能大于活动预算上限");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showToast(App.getContext(), "预警预算金额或活动预算上限不正确");
                return;
            }
        }

        String remindPhone = mEtWarnTel.getText().toString().trim();
        if (TextUtils.isEmpty(remindPhone)) {
            ToastUtils.showToast(App.getContext(), "预警手机号不能为空");
            return;
        } else {
            // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9, as
            // PhoneNumberutil does. For example, 13 followed by nine digits passes, but 12 followed
            // by nine digits fails.
            String regex = "^1[3-9][0-9]{9}$";
            // Pattern.matches compiles the expression on each call and needs the whole trimmed
            // string to match, so no extra characters are allowed before or after the number.
            boolean isPhone = Pattern.matches(regex, remindPhone);
            if (!isPhone) {
                ToastUtils.showToast(App.getContext(), "预警手机号不正确");
                return;
            }
        }


        // The map is filled only after every check has passed, so a request never carries a
        // partial form.
        map.put("activityName", name);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("minAmount", minAmount);
        map.put("maxAmount", maxAmount);
        map.put("upperLimitAmount", upperLimitAmount);
        map.put("remindAmount", remindAmount);
        map.put("remindPhone", remindPhone);

        // subscribeOn runs the network call on the IO scheduler, and observeOn delivers the
        // callbacks on the main thread. The toasts, finish and view changes in the callbacks need
        // that main thread.
        APIRetrofit.getAPIService().CreateHuaBeiStageActivity(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuaBeiBaseEntity>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HuaBeiBaseEntity entity) {
                        // A success value of 1 means the request worked. Any other value keeps the
                        // screen open with the server's error message, so the user can correct the
                        // form and submit again.
                        if (entity.getSuccess() == 1) {
                            ToastUtils.showToast(App.getContext(), "创建成功");
                            // Posted before finish so any EventBus subscriber for update_hb hears
                            // of the change while this screen closes.
                            EventBus.getDefault().post(new MessageEvent("update_hb"));
                            finish();
                        } else {
                            ToastUtils.showToast(App.getContext(), "创建失败：" + entity.getErrMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending an empty string turns a null message into the text null, so
                        // the toast always receives a string.
                        ToastUtils.showToast(App.getContext(), e.getMessage() + "");

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Edit mode sends only the end date and activityId, because initView disabled the other
     * fields. The end date is therefore the only field checked here.
     */
    public void updateActivity() {
        String endTime = mTvTimeEnd.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showToast(App.getContext(), "活动结束时间不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap();
        map.put("endTime", endTime);
        map.put("activityId", activityId + "");
        APIRetrofit.getAPIService().UpdateHuaBeiStageActivity(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuaBeiBaseEntity>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HuaBeiBaseEntity entity) {
                        // Same rule as in createActivities: only a success value of 1 closes the
                        // screen and posts update_hb.
                        if (entity.getSuccess() == 1) {
                            ToastUtils.showToast(App.getContext(), "更新成功");
                            EventBus.getDefault().post(new MessageEvent("update_hb"));
                            finish();
                        } else {
                            ToastUtils.showToast(App.getContext(), "更新失败:" + entity.getErrMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(App.getContext(), e.getMessage() + "");

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Makes the SuiXingFu, LeShua and RuiYinXin checkboxes visible when their exact,
     * case-sensitive names appear in the returned list. A checkbox whose name is missing keeps its
     * layout visibility, because nothing here hides it. The six- and twelve-stage checkboxes are
     * not affected.
     */
    public void getChannelInfos() {

        HashMap<String, String> map = new HashMap();
        map.put("activityId", activityId + "");
        APIRetrofit.getAPIService().GetChannelInfos(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetChannelInfosEntity>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetChannelInfosEntity entity) {
                        // A successful response with a null data list also goes to the error
                        // branch.
                        if (entity.getSuccess() == 1 && entity.getData() != null) {
                            for (int i = 0; i < entity.getData().size(); i++) {
                                if (entity.getData().get(i).equals("SuiXingFu")) {
                                    mCbStageSxf.setVisibility(View.VISIBLE);
                                }

                                if (entity.getData().get(i).equals("LeShua")) {
                                    mCbStageLe.setVisibility(View.VISIBLE);
                                }
                                if (entity.getData().get(i).equals("RuiYinXin")) {
                                    mCbStageRyx.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtils.showToast(App.getContext(), "查询通道失败:" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(App.getContext(), e.getMessage() + "");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Picker state is rebuilt on each showTimeSelect call and is not reused between calls.
     */
    TimePickerView pvTime;
    Calendar selectedDate;
    Calendar startDate;
    Calendar endDate;


    /**
     * The argument chooses the field to fill: the text beginTime fills the start date view, and
     * any other value fills the end date view.
     */
    public void showTimeSelect(final String which) {
        //时间选择器
        selectedDate = Calendar.getInstance();

        endDate = Calendar.getInstance();
        // The range ends 20 years after the moment the picker opens. Because selectedDate is both
        // the range start and the initial value, the picker opens on today and earlier dates
        // cannot be chosen.
        endDate.add(Calendar.YEAR, 20);

        // A new picker is built on every call. setType below shows only the year, month and day
        // wheels, so only the date part of the chosen Date is formatted.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Pattern gives a four-digit year, a two-digit month and a two-digit day joined by
                // hyphens, and this text is what the submit methods send.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                if (which.equals("beginTime")) {
                    mTvTimeBegin.setText(time);
                } else {
                    mTvTimeEnd.setText(time);

                }


            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.parseColor("#1799f2"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1799f2"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1799f2"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)//当前时间设置
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒单位文字
                .build();

        pvTime.show();
    }


}
