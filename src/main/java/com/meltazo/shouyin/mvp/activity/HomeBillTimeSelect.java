/*
 * Lets the user pick a bill time range, either one of five presets (today, yesterday, last 7 days,
 * this month, last month) or a custom start and end from a two-date picker. The range goes back to
 * the caller as result code 4 with begin_time, end_time and time_id extras. onCreate binds the
 * views, builds the picker, restores the last preset from SharedPreferences, and fills the custom
 * date and time labels from the incoming extras or from today's bounds. Row clicks and the picker
 * callback both write the shared field positon, and the OK button reads it to decide which range
 * to return. Preset rows save their index under "timetype" so the next launch preselects the same
 * row.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.SharedPreferencesUtile;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.pickerview.TimePicker2View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeBillTimeSelect extends AppCompatActivity {
    public static final String TAG = "HomeBillTimeSelect";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img_today)
    TextView imgToday;
    @BindView(R.id.tv_today)
    RelativeLayout tvToday;
    @BindView(R.id.img_yesterday)
    TextView imgYesterday;
    @BindView(R.id.tv_yesterday)
    RelativeLayout tvYesterday;
    @BindView(R.id.img_near7day)
    TextView imgNear7day;
    @BindView(R.id.tv_near7day)
    RelativeLayout tvNear7day;
    @BindView(R.id.img_thismonth)
    TextView imgThismonth;
    @BindView(R.id.tv_thismonth)
    RelativeLayout tvThismonth;
    @BindView(R.id.img_lastmonth)
    TextView imgLastmonth;
    @BindView(R.id.img_cusum)
    TextView imgcustom;
    @BindView(R.id.tv_lastmonth)
    RelativeLayout tvLastmonth;
    @BindView(R.id.cusum)
    RelativeLayout cusum;
    @BindView(R.id.rl_dismisorshow)
    RelativeLayout rl_dismisorshow;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.timepickerstartdata)
    TextView timepickerstartdata;
    @BindView(R.id.timpickerstarttime)
    TextView timpickerstarttime;
    @BindView(R.id.enddatatimepicker)
    TextView enddatatimepicker;
    @BindView(R.id.endtimetimepicker)
    TextView endtimetimepicker;
    /**
     * Selected range index: 0 to 4 are the presets, 5 is custom, and -1 means nothing is selected.
     * swichpostionforselectertime maps it to the returned range.
     */
    private int positon = -1;// 标记位置
    /**
     * Custom range strings in the form date, space, then hour:minute and possibly more. They seed
     * the custom labels and are returned unchanged when positon is 5.
     */
    private String begintime, endtime;
    /**
     * Result intent, created in initEvent and filled only when OK succeeds.
     */
    private Intent intent;
    /**
     * Two-date picker built once in initTimePicker and shown by any of the four date/time labels.
     */
    private TimePicker2View pvTime2;
    private Date beginDate;
    private Date endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_bill_time_select);
        // Registers with the app-wide activity list. onDestroy removes it again, so the two calls
        // must stay paired.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must come before the init calls below, because each of them touches bound views.
        ButterKnife.bind(this);
        initTimePicker();
        initUI();
        initData();
        initEvent();
    }

    /**
     * When both extras are present, each must contain a space followed by at least hour:minute, or
     * the index lookups below throw. A value like D HH:mm:ss splits into D and HH:mm. If either
     * extra is missing, both fall back to today's bounds, and the time labels are fixed to 00:00
     * and 23:59 instead of being read from the strings.
     */
    private void initData() {
        Intent intent = getIntent();
        begintime = intent.getStringExtra("begin_time");
        endtime = intent.getStringExtra("end_time");
        if (begintime != null && endtime != null) {
            String[] begins = begintime.split(" ");
            String[] ends = endtime.split(" ");
            timepickerstartdata.setText(begins[0]);
            // Only hour and minute are shown, so a value ending in :mm:ss loses its seconds in the
            // label while begintime keeps them.
            String[] times = begins[1].split(":");
            timpickerstarttime.setText(times[0] + ":" + times[1]);

            enddatatimepicker.setText(ends[0]);
            String[] time = ends[1].split(":");
            endtimetimepicker.setText(time[0] + ":" + time[1]);
        } else {
            begintime = DayWeekMoonTImeUtil.getTodayBeginTime();
            endtime = DayWeekMoonTImeUtil.getTodayEndTime();
            String[] begins = begintime.split(" ");
            timepickerstartdata.setText(begins[0]);
            timpickerstarttime.setText("00:00");
            String[] ends = endtime.split(" ");
            enddatatimepicker.setText(ends[0]);
            endtimetimepicker.setText("23:59");
        }
    }

    /**
     * Restores the preset last saved under "timetype", defaulting to 0 (today). A stored value
     * outside 0 to 5 selects nothing and leaves positon at -1.
     */
    private void initUI() {
        int timetype = SharedPreferencesUtile.gettime(this, "timetype", 0);
        initSwichChecked(timetype);


    }

    /**
     * Creates the result intent. It must run before any OK click, because OK writes extras into
     * it.
     */
    private void initEvent() {
        intent = new Intent();


    }

    /*
     * 记住用户
     * */
    private void initSwichChecked(int timetype) {
        // Each case clears every row first so that only one stays selected. Case 5 also shows the
        // custom date panel, which clearallchecked hides, so the visibility call must come after
        // the clear.
        switch (timetype) {
            case 0:
                clearallchecked();
                imgToday.setSelected(true);
                positon = 0;
                break;
            case 1:
                clearallchecked();
                imgYesterday.setSelected(true);
                positon = 1;
                break;
            case 2:
                clearallchecked();
                imgNear7day.setSelected(true);
                positon = 2;
                break;
            case 3:
                clearallchecked();
                imgThismonth.setSelected(true);
                positon = 3;
                break;
            case 4:
                clearallchecked();
                imgLastmonth.setSelected(true);
                positon = 4;
                break;
            case 5:
                clearallchecked();
                rl_dismisorshow.setVisibility(View.VISIBLE);
                imgcustom.setSelected(true);
                positon = 5;
                break;
        }
    }

    /**
     * One handler for every bound click. The four date/time labels all open the same picker, which
     * chooses start and end together. Preset rows save their index to preferences before updating
     * the selection, so the choice is kept for the next launch even if the user backs out without
     * pressing OK.
     */
    @OnClick({R.id.btn_back, R.id.tv_today, R.id.tv_yesterday, R.id.tv_timepicker, R.id.tv_near7day, R.id.tv_thismonth, R.id.tv_lastmonth
            , R.id.cusum, R.id.btn_ok, R.id.timepickerstartdata, R.id.timpickerstarttime, R.id.enddatatimepicker, R.id.endtimetimepicker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timepickerstartdata:
            case R.id.timpickerstarttime:
            case R.id.endtimetimepicker:
            case R.id.enddatatimepicker:
                pvTime2.show();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_today:
                SharedPreferencesUtile.savetime(this, "timetype", 0);
                clearallchecked();
                imgToday.setSelected(true);
                positon = 0;
                break;
            case R.id.tv_yesterday:
                SharedPreferencesUtile.savetime(this, "timetype", 1);
                clearallchecked();
                imgYesterday.setSelected(true);
                positon = 1;
                break;
            case R.id.tv_near7day:
                SharedPreferencesUtile.savetime(this, "timetype", 2);
                clearallchecked();
                imgNear7day.setSelected(true);
                positon = 2;
                break;
            case R.id.tv_thismonth:
                SharedPreferencesUtile.savetime(this, "timetype", 3);
                clearallchecked();
                imgThismonth.setSelected(true);
                positon = 3;
                break;
            case R.id.tv_lastmonth:
                SharedPreferencesUtile.savetime(this, "timetype", 4);
                clearallchecked();
                imgLastmonth.setSelected(true);
                positon = 4;
                break;
            // Choosing custom only shows the panel. The range itself comes from begintime and
            // endtime, which are set by initData or by the picker callback.
            case R.id.cusum:
                SharedPreferencesUtile.savetime(this, "timetype", 5);
                clearallchecked();
                rl_dismisorshow.setVisibility(View.VISIBLE);
                imgcustom.setSelected(true);
                positon = 5;
                break;
            // OK is the only path that sets a result and finishes with a range; back finishes
            // without one.
            case R.id.btn_ok:
                swichpostionforselectertime();
                break;
        }
    }

    /*
     *  清除多余图片
     * */
    private void clearallchecked() {
        // Resets all six selection markers and hides the custom panel. Callers re-select one
        // marker afterwards.
        imgToday.setSelected(false);
        imgYesterday.setSelected(false);
        imgNear7day.setSelected(false);
        imgThismonth.setSelected(false);
        imgLastmonth.setSelected(false);
        imgcustom.setSelected(false);
        rl_dismisorshow.setVisibility(View.GONE);

    }

    /*
     *
     * 选择时间
     * */
    private void swichpostionforselectertime() {
        // Presets compute their bounds from DayWeekMoonTImeUtil when OK is pressed, not when the
        // row was tapped. Every successful branch sets result code 4 and finishes. The -1 case
        // only shows a "please select a time" toast and keeps the screen open.
        switch (positon) {
            case 0:// 今日
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getTodayBeginTime());
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getTodayEndTime());
                intent.putExtra("time_id", "今日");
                setResult(4, intent);
                finish();
                break;
            case 1:// 昨天
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getYestdayBeginTime());
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getYesdayEndTime());
                intent.putExtra("time_id", "昨日");
                setResult(4, intent);
                finish();
                break;
            case 2:// 近7天
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getLastWeekBeginTime());
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getLastWeekEndTime());
                intent.putExtra("time_id", "近7日");
                setResult(4, intent);
                finish();
                break;
            case 3:// 这个月
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getThisMoonBeginTime());
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getThisMoonEndTime());
                intent.putExtra("time_id", "本月");
                setResult(4, intent);
                finish();
                break;
            case 4:// 上个月
                intent.putExtra("begin_time", DayWeekMoonTImeUtil.getLastMoonBeginTime());
                intent.putExtra("end_time", DayWeekMoonTImeUtil.getLastMoonEndTime());
                intent.putExtra("time_id", "上月");
                setResult(4, intent);
                finish();
                break;
            case 5:// 自定义
                // A custom range is returned only when checkTime accepts the span. Otherwise a
                // toast about the 31-day limit appears and the screen stays open.
                LogUtils.e("Homebillselecter", begintime + "time" + endtime);
                if (checkTime(begintime, endtime)) {
                    intent.putExtra("begin_time", begintime);
                    intent.putExtra("end_time", endtime);
                    intent.putExtra("time_id", "自定义");
                    setResult(4, intent);
                    finish();

                } else {
                    ToastUtils.showToast(this, "起始结束时间间隔不能大于31天");
                }
                break;
            case -1:
                ToastUtils.showToast(this, "请选择时间");
                break;
            default:
        }

    }

    /**
     * 核对时间间隔
     */
    public boolean checkTime(String begin, String end) {
        // Parses both strings to minute precision. DateFormat.parse(String) ignores trailing text,
        // so values ending in :00 or :59 seconds still parse. Unparseable input prints the stack
        // trace and returns false.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date beginTime = sf.parse(begin);
            Date endTime = sf.parse(end);

            // 同年同月
            if (beginTime.getYear() == endTime.getYear() && beginTime.getMonth() == endTime.getMonth()) {
                // Any two times in the same calendar month pass without the span being measured.
                return true;
            } else {
                Long begin1 = beginTime.getTime();
                Long end1 = endTime.getTime();
                Long spanMillis = (end1 - begin1);
                // 30 days is 2,592,000,000 ms. Beginning on the 20th of one month and ending on
                // the 25th of the next spans more than 30 days, so the result is false. The 20th
                // to the 15th of the next month passes.
                Long mm = 24L * 60 * 60 * 1000 * 30;// 30天的时间差
                if (spanMillis <= mm) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }

    //时间选择器
    private void initTimePicker() {
        // The picker opens on the current moment for both start and end.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Log.e(TAG, "initTimePicker: "+startDate );
        // Calendar months count from zero, so the 1 here is the second month. Hour and minute keep
        // their current values.
        startDate.set(2013, 1, 23);
        Calendar endDate = Calendar.getInstance();
        Calendar semEndDate = Calendar.getInstance();
        // Supplies the upper bound given to setRangDate below: the current year, month, day, hour
        // and minute.
        endDate.set(semEndDate.get(Calendar.YEAR), semEndDate.get(Calendar.MONTH),
                semEndDate.get(Calendar.DATE), semEndDate.get(Calendar.HOUR_OF_DAY),
                semEndDate.get(Calendar.MINUTE));
        // The callback runs when the user confirms the picker. setType below shows year through
        // minute and hides seconds.
        pvTime2 = new TimePicker2View.Builder(HomeBillTimeSelect.this, new TimePicker2View.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v, Date date2) {
                // date is the chosen start and date2 the end. An end before the start is rejected.
                // Otherwise both must lie before the current millisecond, or a "cannot be later
                // than now" toast appears and nothing changes.
                Date date1 = new Date(System.currentTimeMillis());
                if (date2.before(date)) {
                    Toast.makeText(HomeBillTimeSelect.this, getResources().getString(R.string.pickerview_choosedate_error), Toast.LENGTH_SHORT).show();
                } else if (date.before(date1) && date2.before(date1)) {
                    // Switching to custom here lets OK return this range without tapping the
                    // custom row first.
                    positon = 5;
                    imgcustom.setSelected(true);
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    String datastrart = sf.format(date);//起始时间
                    // Splitting the formatted value on the space gives the yyyy-MM-dd date label
                    // and the HH:mm time label.
                    String datastart[] = datastrart.split(" ");
                    timepickerstartdata.setText(datastart[0]);
                    timpickerstarttime.setText(datastart[1]);

                    //结束时间
                    String datastrartend = sf.format(date2);
                    String dataend[] = datastrartend.split(" ");
                    enddatatimepicker.setText(dataend[0]);
                    endtimetimepicker.setText(dataend[1]);

                    StringBuffer sb = new StringBuffer();
                    // Seconds are appended so the start covers the whole first minute and the end
                    // the whole last minute. For example, 10:05 to 10:05 becomes 10:05:00 to
                    // 10:05:59.
                    begintime = sf.format(date) + ":00";
                    endtime = sf.format(date2) + ":59";
                    sb.append("从" + begintime)
                            .append("至" + endtime);

                    //起始时间与结束时间的Date对象，采用赋值打时分秒的0:0:0与23:59:59
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    beginDate = cal.getTime();
                    cal.setTime(date2);
                    cal.set(Calendar.HOUR_OF_DAY, 23);
                    cal.set(Calendar.MINUTE, 59);
                    cal.set(Calendar.SECOND, 59);
                    cal.set(Calendar.MILLISECOND, 999);
                    HomeBillTimeSelect.this.endDate = cal.getTime();
                } else {
                    Toast.makeText(HomeBillTimeSelect.this, "时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)
                .setDate(selectedDate, selectedDate)
                .setRangDate(startDate, endDate, startDate, endDate)//起始终止年月日设定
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
        // Pairs with addActivity in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
