/*
 * Lets the user pick a settlement date range (this month, last month, the last three months or a
 * custom span) and returns it to the calling activity. onCreate binds the views, builds a
 * date-range picker, reads any range and type passed in, and highlights the matching option. Taps
 * then update timeType and the highlight, while the picker writes custom dates into beginTime and
 * endTime. Pressing OK turns timeType into begin_time, end_time, time_id and timeType extras, sets
 * them as the result with code 4, and finishes. The activity registers itself with AppManager on
 * create and removes itself on destroy.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.pickerview.TimePicker2View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SettleTimeSelect extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_this_month)
    TextView mTvThisMonth;
    @BindView(R.id.tv_last_month)
    TextView mTvLastMonth;
    @BindView(R.id.tv_near_three_month)
    TextView mTvThreeMonth;
    @BindView(R.id.tv_custom_date)
    TextView mTvCustom;
    @BindView(R.id.rl_this_month)
    RelativeLayout mRlThisMonth;
    @BindView(R.id.rl_last_month)
    RelativeLayout mRlLastMonth;
    @BindView(R.id.rl_three_month)
    RelativeLayout mRlThreeMonth;
    @BindView(R.id.rl_custom_date)
    RelativeLayout mRlCustom;
    @BindView(R.id.ll_settle_date)
    LinearLayout ll_settle_date;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_settle_beginTime)
    TextView mTvBeginTime;
    @BindView(R.id.tv_settle_endTime)
    TextView mTvEndTime;
    public static final String TAG = "SettleTimeSelect";
    /**
     * Result intent, created in initEvent; onCreate must run initEvent before any OK tap reaches
     * swichpostionforselectertime.
     */
    private Intent intent;
    /**
     * 0 本月 1 上月 2 近三月 3 自定义
     */
    private int timeType;
    /**
     * Custom range returned for type 3; it comes from the caller's extras, from today's date, or
     * from the picker.
     */
    private String beginTime;
    private String endTime;
    private TimePicker2View pvTime2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_time_select);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initData then relies on those bound views.
        ButterKnife.bind(this);
        initTimePicker();
        initData();
        initEvent();
    }


    private void initData() {
        // The local intent holds the caller's extras and hides the result-intent field, which
        // initEvent fills afterwards.
        Intent   intent   = getIntent();
        String beiginTime = intent.getStringExtra("begin_time");
        String endTime    = intent.getStringExtra("end_time");
        // A missing timeType defaults to 0, the this-month option.
        timeType = intent.getIntExtra("timeType", 0);
        this.beginTime = beiginTime;
        this.endTime = endTime;
        initSwitchChecked(timeType);

        // The passed range is kept only when both extras are present; if either is missing, both
        // shown dates and both fields fall back to today.
        if (beiginTime != null && endTime != null) {
            mTvBeginTime.setText(beiginTime);
            mTvEndTime.setText(endTime);
        }else{
            // substring keeps the first ten characters; a returned string shorter than ten would
            // throw StringIndexOutOfBoundsException.
            String todayBeginTime = DayWeekMoonTImeUtil.getTodayBeginTime().substring(0, 10);
            String todayEndTime = DayWeekMoonTImeUtil.getTodayEndTime().substring(0, 10);
            mTvBeginTime.setText(todayBeginTime);
            mTvEndTime.setText(todayEndTime);
            this.beginTime = todayBeginTime;
            this.endTime = todayEndTime;
        }


    }

    private void initEvent() {
        intent = new Intent();
    }

    /**
     * Each known type clears every highlight first, so exactly one option ends up selected. Only
     * type 3 shows the custom-date row, and any other value leaves the screen as it is.
     */
    private void initSwitchChecked(int timeType) {
        switch (timeType) {
            case 0:
                clearallchecked();
                mTvThisMonth.setSelected(true);
                break;
            case 1:
                clearallchecked();
                mTvLastMonth.setSelected(true);
                break;
            case 2:
                clearallchecked();
                mTvThreeMonth.setSelected(true);
                break;
            case 3:
                clearallchecked();
                ll_settle_date.setVisibility(View.VISIBLE);
                mTvCustom.setSelected(true);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.rl_this_month, R.id.rl_last_month, R.id.rl_three_month, R.id.btn_ok
            , R.id.rl_custom_date, R.id.tv_settle_beginTime, R.id.tv_settle_endTime})
    public void onViewClicked(View view) {
        // The preset options only change timeType and the highlight; nothing is returned until
        // btn_ok is pressed.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_this_month:
                clearallchecked();
                mTvThisMonth.setSelected(true);
                timeType = 0;
                break;
            case R.id.rl_last_month:
                clearallchecked();
                mTvLastMonth.setSelected(true);
                timeType = 1;
                break;
            case R.id.rl_three_month:
                clearallchecked();
                mTvThreeMonth.setSelected(true);
                timeType = 2;

                break;
            case R.id.rl_custom_date:
                clearallchecked();
                ll_settle_date.setVisibility(View.VISIBLE);
                mTvCustom.setSelected(true);
                timeType = 3;
                break;
            case R.id.btn_ok:
                swichpostionforselectertime();
                break;
            case R.id.tv_settle_beginTime:
            case R.id.tv_settle_endTime:
                // Both date fields open the same range picker, which sets the begin and end dates
                // together.
                pvTime2.show();
                break;
            default:
                break;
        }
    }

    /**
     * Also hides the custom-date row, so choosing any preset hides it again.
     */
    private void clearallchecked() {
        mTvThisMonth.setSelected(false);
        mTvLastMonth.setSelected(false);
        mTvThreeMonth.setSelected(false);
        mTvCustom.setSelected(false);
        ll_settle_date.setVisibility(View.GONE);
    }

    private void swichpostionforselectertime() {
        // Preset ranges are computed when OK is pressed, so they reflect the moment of
        // confirmation rather than when the option was tapped. Type 3 returns the stored beginTime
        // and endTime, and an unmatched value does nothing and leaves the screen open.
        switch (timeType) {
            case -1:
                ToastUtils.showToast(SettleTimeSelect.this, "请选择时间");
                break;
            case 0:
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getThisMoonBeginTime().substring(0, 10));
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getThisMoonEndTime().substring(0, 10));
                intent.putExtra("time_id", "本月");
                intent.putExtra("timeType", 0);
                // Every branch that finishes uses result code 4 with the same four extra keys,
                // differing only in the values.
                setResult(4, intent);
                finish();
                break;
            case 1:
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getLastMoonBeginTime().substring(0, 10));
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getLastMoonEndTime().substring(0, 10));
                intent.putExtra("time_id", "上月");
                intent.putExtra("timeType", 1);
                setResult(4, intent);
                finish();
                break;
            case 2:
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getThreeMoonBeginTime().substring(0, 10));
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getThreeMoonEndTime().substring(0, 10));
                intent.putExtra("time_id", "近三个月");
                intent.putExtra("timeType", 2);
                setResult(4, intent);
                finish();
                break;
            case 3:
                intent.putExtra("begin_time", beginTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("time_id", "自定义");
                intent.putExtra("timeType", 3);
                setResult(4, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns true when the end is at most 30 days after the
     * begin. For day 1 and day 31 of the same month, the gap is 30 × 86,400,000 = 2,592,000,000
     * ms, exactly the limit, so the result is true. An end before the begin also gives true
     * because the difference is negative, and an unparseable string gives false.
     */
    public boolean checkTime(String beginString, String endString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date             date             = null;
        Date             date1            = null;
        try {
            date = simpleDateFormat.parse(beginString);
            date1 = simpleDateFormat.parse(endString);
            Long timeBegin = date.getTime();
            Long timeEnd   = date1.getTime();
            // 60*60*24*30 = 2,592,000 fits in an int before the multiplication by 1000L widens the
            // product to a long.
            if (timeEnd - timeBegin <= 60 * 60 * 24 * 30 * 1000L) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initTimePicker() {

        // The picker opens on the current date for both ends of the range.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate    = Calendar.getInstance();

        Log.e(TAG, "initTimePicker: "+startDate );
        // Calendar months start at 0, so month 1 is the second month. The time of day stays at the
        // current time, taken from getInstance.
        startDate.set(2013, 1, 23);
        Calendar endDate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // Caps selection at the current minute; seconds and milliseconds stay as they were when
        // endDate was created.
        endDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),now.get(Calendar.HOUR_OF_DAY),now.get(Calendar.MINUTE));
        //时间选择器
        pvTime2 = new TimePicker2View.Builder(this, new TimePicker2View.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startDate, View v, Date endDate) {//选中事件回调
                Date date = new Date(System.currentTimeMillis());   //获取当前时间
               // An end before the start is rejected; otherwise both dates must be strictly before
               // the moment of the callback, so a range reaching the current instant is refused.
               if (endDate.before(startDate)){
                   Toast.makeText(SettleTimeSelect.this, getResources().getString(R.string.pickerview_choosedate_error), Toast.LENGTH_SHORT).show();
               }else {
                   if (endDate.before(date) && startDate.before(date)) {
                       // Highlights the custom option and stores the dates but leaves timeType
                       // unchanged, so OK returns these dates only when timeType is already 3.
                       mTvCustom.setSelected( true);
                       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                       beginTime = sdf.format(startDate);
                       endTime = sdf.format(endDate);
                       mTvBeginTime.setText( beginTime);
                       mTvEndTime.setText( endTime);
                   } else {
                       Toast.makeText(SettleTimeSelect.this, "时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                   }
               }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setDate(selectedDate, selectedDate)
                .setRangDate(startDate, endDate, startDate, endDate)
                .setBackgroundId(0x33000000) //设置外部遮罩颜色
                .setDecorView(null)
                .setTitleText(getResources().getString(R.string.pickerview_choosedate))
                .setTitleBgColor(getResources().getColor(R.color.home_main_color))
                .setTitleColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(android.R.color.transparent))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that AppManager no longer holds this destroyed activity.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
