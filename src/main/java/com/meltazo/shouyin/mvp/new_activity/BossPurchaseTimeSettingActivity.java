/*
 * Edits a shop's daily send times and the weekdays they apply to, then saves them to the server.
 * There can be up to three start-end ranges. onCreate reads the shopId extra and calls
 * getShopTime, which fills the shared times list and the weekday boxes and then calls refreshUI.
 * Each tap on a time field opens a picker whose result goes through editTime. editTime accepts or
 * rejects the pick against the other entries, blanks later entries it would contradict, and
 * redraws. The confirm tap turns times into a string with getTimeList and sends it through
 * updateShopTime, with a "1" or "0" flag for each weekday.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShopTimeEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.bossbuy_entity.BusinessTime;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class BossPurchaseTimeSettingActivity extends AppCompatActivity {

    @BindView(R.id.cb_01)
    CheckBox cb01;
    @BindView(R.id.cb_02)
    CheckBox cb02;
    @BindView(R.id.cb_03)
    CheckBox cb03;
    @BindView(R.id.cb_04)
    CheckBox cb04;
    @BindView(R.id.cb_05)
    CheckBox cb05;
    @BindView(R.id.cb_06)
    CheckBox cb06;
    @BindView(R.id.cb_07)
    CheckBox cb07;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.ll_time_one)
    LinearLayout mLlTimeOne;
    @BindView(R.id.ll_time_two)
    LinearLayout mLlTimeTwo;
    @BindView(R.id.ll_time_three)
    LinearLayout mLlTimeThree;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_start_time_one)
    TextView mTvStartTimeOne;
    @BindView(R.id.tv_end_time_one)
    TextView mTvEndTimeOne;
    @BindView(R.id.tv_start_time_two)
    TextView mTvStartTimeTwo;
    @BindView(R.id.tv_end_time_two)
    TextView mTvEndTimeTwo;
    @BindView(R.id.tv_delete_time_two)
    TextView mTvDeleteTimeTwo;
    @BindView(R.id.tv_start_time_three)
    TextView mTvStartTimeThree;
    @BindView(R.id.tv_end_time_three)
    TextView mTvEndTimeThree;
    @BindView(R.id.tv_delete_time_three)
    TextView mTvDeleteTimeThree;
    @BindView(R.id.tv_add_time)
    TextView mTvAddTime;
    /**
     * Holds the seven day boxes in Monday-to-Sunday order, so the select-all handler and the count
     * after loading can loop over them; cbAll itself is not in the list.
     */
    private List<CheckBox> listCheck = new ArrayList<>();
    /**
     * Read from the launching intent in onCreate and sent with both the load request and the save
     * request.
     */
    private String shopId;

    private Calendar cal;
    private int year;
    private int month;
    private int day;
    /**
     * hour and minute hold the clock reading taken in onCreate and are the initial value of every
     * time picker; a pick does not update them.
     */
    private int hour;
    private int minute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_purchase_time_setting);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        // Added after ButterKnife.bind, so the list holds the bound views and not nulls.
        listCheck.add(cb01);
        listCheck.add(cb02);
        listCheck.add(cb03);
        listCheck.add(cb04);
        listCheck.add(cb05);
        listCheck.add(cb06);
        listCheck.add(cb07);
        // The load starts before the clock fields below are set; those fields are read only by
        // showTimePicker, which runs on a later tap.
        getShopTime();
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added to make January 1.
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);

    }

    /**
     * Only the select-all box is bound here, so ticking a single day never changes cbAll. Ticking
     * cbAll checks all seven days, and unticking it clears all seven, including days that were set
     * one by one.
     */
    @OnCheckedChanged(R.id.cb_all)
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_all:
                if (isChecked) {
                    for (CheckBox checkBox : listCheck) {
                        checkBox.setChecked(true);
                    }
                } else {
                    for (CheckBox checkBox : listCheck) {
                        checkBox.setChecked(false);
                    }
                }
                break;
        }
    }

    /**
     * Puts shopId into the caller's map and posts it; the request runs on the IO scheduler and the
     * reply is handled on the main thread. A success value of 1 shows a saved toast and closes the
     * screen. Any other value shows the server's message, and a transport error shows the
     * exception message; in both cases the screen stays open for another try.
     */
    public void updateShopTime(HashMap<String, String> time) {
        time.put("shopId", shopId);
        APIRetrofit.getAPIService().updataShopTimeNew(RXRequest.getParams(time, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    // When Tools.isAvailable reports true for the reply, the handler stops without
                    // a toast.
                    if (Tools.isAvailable(ret)) return;
                    if (ret.getSuccess() == 1) {
                        ToastUtils.showToast(this, "保存成功！");
                        finish();
                    } else {
                        ToastUtils.showToast(this, ret.getErrMsg());
                    }
                }, e -> {
                    ToastUtils.showToast(this, e.getMessage());
                });
    }

    /**
     * Loads the stored ranges and weekday flags for shopId and rebuilds times from them. If the
     * request fails, only a toast appears: times keeps its previous content and the rows are not
     * redrawn.
     */
    public void getShopTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getShopTime(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (Tools.isAvailable(ret)) return;
                    if (ret.getSuccess() == 1) {
                        ShopTimeEntity.DataBean data = ret.getData();
                        // Clearing first stops a repeated load from appending a second copy of the
                        // ranges.
                        times.clear();
                        // Each server range becomes two entries, start then end, so three ranges
                        // give six entries. With no ranges, a default range from 0:00 to 23:00 is
                        // used, so the first row always has values.
                        if (data.getSendTimeList().size() > 0) {
                            for (int i = 0; i < data.getSendTimeList().size(); i++) {
                                times.add(new BusinessTime(data.getSendTimeList().get(i).getStartSendTime(), false));
                                times.add(new BusinessTime(data.getSendTimeList().get(i).getEndSendTime(), false));
                            }
                        } else {
                            times.add(new BusinessTime("0:00", false));
                            times.add(new BusinessTime("23:00", false));
                        }

                        // Each entry after the first is marked next day when compareToTime finds
                        // it earlier than the first start. Example: the range 22:00-02:00 gives
                        // compareToTime("22:00", "02:00") true, so the 02:00 end is next day,
                        // while 08:00-12:00 leaves 12:00 on the same day. An entry equal to the
                        // first start stays on the same day.
                        for (int i = 0; i < times.size(); i++) {
                            if (i == 0) {
                                times.get(i).isNextDay = false;
                            } else {
                                if (compareToTime(times.get(0).time, times.get(i).time)) {
                                    times.get(i).isNextDay = true;
                                } else {
                                    times.get(i).isNextDay = false;
                                }
                            }
                        }


                        refreshUI();
                        cb01.setChecked(data.isMonday());
                        cb02.setChecked(data.isTuesday());
                        cb03.setChecked(data.isWednesday());
                        cb04.setChecked(data.isThursday());
                        cb05.setChecked(data.isFriday());
                        cb06.setChecked(data.isSaturday());
                        cb07.setChecked(data.isSunday());
                        // cbAll is ticked only when all seven days come back set; its listener
                        // then re-checks the seven boxes, which changes nothing. When fewer days
                        // are set, cbAll is left as it was.
                        int size = 0;
                        for (CheckBox checkBox : listCheck) {
                            if (checkBox.isChecked()) size++;
                        }
                        if (size == 7) cbAll.setChecked(true);
                    }
                }, e -> {
                    ToastUtils.showToast(this, e.getMessage());
                });
    }

    /**
     * Stores the ranges as a flat list: index 2k is the start and 2k+1 is the end of range k+1.
     * Once loaded, its size is 2, 4 or 6, and every editing branch reads those fixed positions. An
     * empty time string marks an entry not yet chosen. isNextDay marks a time that falls after
     * midnight relative to the first start, which is how a range crosses midnight.
     */
    List<BusinessTime> times = new ArrayList<>();

    /**
     * Each picker opens only when JarvisButtonUtils.isFastDoubleClick returns false for that view
     * id.
     */
    @OnClick({R.id.img_break, R.id.tv_start_time_one, R.id.tv_end_time_one, R.id.tv_delete_time_two
            , R.id.tv_start_time_three, R.id.tv_end_time_three, R.id.tv_delete_time_three, R.id.tv_add_time,
            R.id.tv_confirm, R.id.tv_start_time_two, R.id.tv_end_time_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_start_time_one:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_start_time_one)) {
                    showTimePicker(R.id.tv_start_time_one);
                }
                break;
            case R.id.tv_end_time_one:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_end_time_one)) {
                    showTimePicker(R.id.tv_end_time_one);
                }
                break;
            case R.id.tv_start_time_two:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_start_time_two)) {
                    showTimePicker(R.id.tv_start_time_two);
                }
                break;
            case R.id.tv_end_time_two:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_end_time_two)) {
                    showTimePicker(R.id.tv_end_time_two);
                }
                break;
            case R.id.tv_delete_time_two:
                // Removing index 2 twice drops the second range's start and then its end, which
                // has shifted into index 2. If a third range exists, it moves up to become the
                // second.
                times.remove(2);
                times.remove(2);
                refreshUI();
                break;
            case R.id.tv_start_time_three:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_start_time_three)) {
                    showTimePicker(R.id.tv_start_time_three);
                }
                break;
            case R.id.tv_end_time_three:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_end_time_three)) {
                    showTimePicker(R.id.tv_end_time_three);
                }
                break;
            case R.id.tv_delete_time_three:
                // Drops the last two entries: first the end, then the start of the final range.
                times.remove(times.size() - 1);
                times.remove(times.size() - 1);
                refreshUI();
                break;
            case R.id.tv_add_time:
                // Six entries already hold three ranges, which is the number of rows refreshUI can
                // show.
                if (times.size() >= 6) {
                    ToastUtils.showToast(this, "您最多只能添加三条时间");
                } else {
                    // The new range starts where the previous one ends, or at the first start if
                    // that end is still blank, and copies that entry's isNextDay. Its end is left
                    // blank for the user to pick. Example: 08:00-12:00 becomes 08:00-12:00 plus
                    // 12:00-"".
                    if (times.size() == 2) {
                        BusinessTime time = new BusinessTime();
                        if (!TextUtils.isEmpty(times.get(1).time)) {
                            time.isNextDay = times.get(1).isNextDay;
                            time.time = times.get(1).time;
                        } else {
                            time.isNextDay = times.get(0).isNextDay;
                            time.time = times.get(0).time;
                        }
                        BusinessTime blankTime = new BusinessTime();
                        blankTime.time = "";
                        blankTime.isNextDay = false;
                        times.add(time);
                        times.add(blankTime);
                    } else if (times.size() == 4) {
                        // With two ranges, the new start takes the first non-blank of range two's
                        // end, range two's start, and the first start, in that order.
                        BusinessTime time = new BusinessTime();
                        if (!TextUtils.isEmpty(times.get(3).time)) {
                            time.isNextDay = times.get(3).isNextDay;
                            time.time = times.get(3).time;
                        } else if (!TextUtils.isEmpty(times.get(2).time)) {
                            time.isNextDay = times.get(2).isNextDay;
                            time.time = times.get(2).time;
                        } else {
                            time.isNextDay = times.get(0).isNextDay;
                            time.time = times.get(0).time;
                        }
                        BusinessTime blankTime = new BusinessTime();
                        blankTime.time = "";
                        blankTime.isNextDay = false;
                        times.add(time);
                        times.add(blankTime);
                    }
                    refreshUI();
                }
                break;


            case R.id.tv_confirm:
                // Ranges with a blank start or end are left out. If no range is complete, nothing
                // is sent and the return leaves the handler.
                String timeList = getTimeList();
                if (TextUtils.isEmpty(timeList)) {
                    ToastUtils.showToast(this, "您没设置营业时间");
                    return;
                }
                HashMap<String, String> time = new HashMap<>();
                time.put("sendTime", timeList);
                // Each weekday is sent as "1" when ticked and "0" otherwise; cb01 to cb07 run
                // Monday to Sunday, the same order used when loading.
                time.put("Monday", cb01.isChecked() ? "1" : "0");
                time.put("Tuesday", cb02.isChecked() ? "1" : "0");
                time.put("Wednesday", cb03.isChecked() ? "1" : "0");
                time.put("Thursday", cb04.isChecked() ? "1" : "0");
                time.put("Friday", cb05.isChecked() ? "1" : "0");
                time.put("Saturday", cb06.isChecked() ? "1" : "0");
                time.put("Sunday", cb07.isChecked() ? "1" : "0");
                updateShopTime(time);
                break;
        }
    }

    /**
     * Opens a 24-hour picker seeded with the hour and minute captured in onCreate. view is the id
     * of the tapped field and is passed to editTime as the edit type. The listener's i and i1 are
     * the chosen hour and minute; each is zero padded to two digits, so 7 and 5 become "07:05".
     * Times loaded from the server keep whatever form they arrived in.
     */
    public void showTimePicker(final int view) {
        new TimePickerDialog(BossPurchaseTimeSettingActivity.this,
                AlertDialog.THEME_HOLO_LIGHT,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        String m;
                        // This local hour hides the field of the same name inside the listener.
                        String hour;
                        if (i1 < 10) {
                            m = "0" + i1;
                        } else {
                            m = "" + i1;
                        }
                        if (i < 10) {
                            hour = "0" + i;
                        } else {
                            hour = "" + i;
                        }
                        String date = hour + ":" + m;
                        editTime(view, date);
                    }
                }, hour, minute, true).show();

    }

    //比较时间 开始时间大于结束时间返回true
    public boolean compareToTime(String one, String two) {
        // Returns true only when one is strictly later than two within a single day, so equal
        // times give false. Both strings must hold an hour and a minute separated by a colon, or
        // parsing throws. Example: ("9:30", "9:15") has equal hours, so the minutes decide and the
        // result is true; ("08:00", "23:00") gives false because 8 is less than 23.
        String[] split = one.split(":");
        String[] split2 = two.split(":");
        int hour = Integer.parseInt(split[0]);
        int min = Integer.parseInt(split[1]);
        int hour2 = Integer.parseInt(split2[0]);
        int min2 = Integer.parseInt(split2[1]);
        if (hour == hour2) {
            if (min > min2) {
                return true;
            } else {
                return false;
            }
        } else if (hour > hour2) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * All three rows are hidden first, then rows one to times.size()/2 are shown and filled in
     * order. Any other size, such as an empty list, leaves every row hidden.
     */
    public void refreshUI() {
        mLlTimeOne.setVisibility(View.GONE);
        mLlTimeTwo.setVisibility(View.GONE);
        mLlTimeThree.setVisibility(View.GONE);
        if (times.size() == 2) {
            mLlTimeOne.setVisibility(View.VISIBLE);
            mLlTimeTwo.setVisibility(View.GONE);
            mLlTimeThree.setVisibility(View.GONE);

            mTvStartTimeOne.setText(times.get(0).time);
            mTvEndTimeOne.setText(times.get(1).time);

        } else if (times.size() == 4) {
            mLlTimeOne.setVisibility(View.VISIBLE);
            mLlTimeTwo.setVisibility(View.VISIBLE);
            mLlTimeThree.setVisibility(View.GONE);

            mTvStartTimeOne.setText(times.get(0).time);
            mTvEndTimeOne.setText(times.get(1).time);
            mTvStartTimeTwo.setText(times.get(2).time);
            mTvEndTimeTwo.setText(times.get(3).time);
        } else if (times.size() == 6) {
            mLlTimeOne.setVisibility(View.VISIBLE);
            mLlTimeTwo.setVisibility(View.VISIBLE);
            mLlTimeThree.setVisibility(View.VISIBLE);

            mTvStartTimeOne.setText(times.get(0).time);
            mTvEndTimeOne.setText(times.get(1).time);
            mTvStartTimeTwo.setText(times.get(2).time);
            mTvEndTimeTwo.setText(times.get(3).time);
            mTvStartTimeThree.setText(times.get(4).time);
            mTvEndTimeThree.setText(times.get(5).time);
        }

    }

    /**
     * Applies a picked time to the entry chosen by the tapped field id. It checks the pick against
     * earlier entries and blanks later entries that the new value would put out of order, then
     * refreshUI shows the result. A rejected pick either shows a toast or leaves times unchanged.
     * The three cases that return early on a pick equal to the first start skip the redraw, since
     * nothing has changed.
     */
    public void editTime(int type, String time) {
        if (TextUtils.isEmpty(time)) return;
        switch (type) {
            case R.id.tv_start_time_one:
                // A new first start resets everything after it: each end is blanked, and each
                // later start is set to the same time on the same day. Example: with four entries,
                // picking 09:00 gives 09:00, "", 09:00, "".
                times.get(0).time = time;
                for (int i = 0; i < times.size(); i++) {
                    if (i == 1 || i == 3 || i == 5) {
                        times.get(i).time = "";
                        times.get(i).isNextDay = false;
                    }
                    if (i == 2 || i == 4) {
                        times.get(i).time = time;
                        times.get(i).isNextDay = false;
                    }
                }
                break;
            case R.id.tv_start_time_two:
                // The second start is checked against the first end, so that end must be chosen
                // first; otherwise only a toast appears.
                if (TextUtils.isEmpty(times.get(1).time)) {
                    ToastUtils.showToast(this, "请先编辑第一条结束时间");
                } else {
                    // Accepted only when earlier than the first start (it then lies on the next
                    // day) or later than the first end. If the first end is next day, it must be
                    // both. Any other pick changes nothing.
                    if (times.get(1).isNextDay
                            ? (compareToTime(times.get(0).time, time) && compareToTime(time, times.get(1).time))
                            : (compareToTime(times.get(0).time, time) || compareToTime(time, times.get(1).time))) {
                        // Example with the same-day first range 08:00-12:00: 13:00 passes as later
                        // than the first end and stays on the same day; 07:00 passes as earlier
                        // than the first start and becomes next day; 10:00 fails both tests, so
                        // nothing changes.
                        times.get(2).time = time;
                        // A next-day second start forces any third start to next day too. The
                        // second end is blanked unless it is also next day and not earlier than
                        // the new start.
                        if (compareToTime(times.get(0).time, time)) {
                            times.get(2).isNextDay = true;
                            if (times.size() >= 5) {
                                times.get(4).isNextDay = true;
                            }
                            if (!TextUtils.isEmpty(times.get(3).time)) {
                                if (times.get(3).isNextDay) {
                                    if (compareToTime(times.get(2).time, times.get(3).time)) {
                                        times.get(3).isNextDay = false;
                                        times.get(3).time = "";
                                    }
                                } else {
                                    times.get(3).isNextDay = false;
                                    times.get(3).time = "";
                                }
                            }
                        } else {
                            // With a same-day second start, a next-day second end is kept, and a
                            // same-day one is blanked only when it is earlier than the new start.
                            times.get(2).isNextDay = false;
                            if (!TextUtils.isEmpty(times.get(3).time)) {
                                if (!times.get(3).isNextDay) {
                                    if (compareToTime(times.get(2).time, times.get(3).time)) {
                                        times.get(3).isNextDay = false;
                                        times.get(3).time = "";
                                    }
                                }
                            }
                        }
                        // When three ranges exist, the third restarts at the new second start,
                        // with a blank end.
                        if (times.size() >= 5) {
                            times.get(4).time = times.get(2).time;
                            times.get(4).isNextDay = times.get(2).isNextDay;
                            times.get(5).time = "";
                            times.get(5).isNextDay = false;
                        }
                    }
                }

                break;
            case R.id.tv_start_time_three:
                // The third start is checked against the second end at index 3, so that end must
                // be set first.
                if (TextUtils.isEmpty(times.get(3).time)) {
                    ToastUtils.showToast(this, "请先编辑第二条结束时间");
                } else {
                    // When the second end is past midnight, the third start must lie after it and
                    // before the first start, so it is next day as well. Example: with first start
                    // 22:00 and second end 01:00, the pick 03:00 is accepted and 23:00 is
                    // rejected.
                    if (times.get(3).isNextDay) {
                        //次日
                        if (compareToTime(time, times.get(3).time)
                                && compareToTime(times.get(0).time, time)) {
                            times.get(4).time = time;
                            times.get(4).isNextDay = true;
                            if (TextUtils.isEmpty(times.get(5).time)) {
                                //未编辑,just set
                            } else {
                                // An existing third end is blanked when it is later than the first
                                // start, or when it is earlier than the new third start.
                                if (compareToTime(times.get(5).time, times.get(0).time)) {
                                    times.get(5).time = "";
                                    times.get(5).isNextDay = false;
                                } else {
                                    if (compareToTime(times.get(4).time, times.get(5).time)) {
                                        times.get(5).time = "";
                                        times.get(5).isNextDay = false;
                                    }
                                }
                            }
                        } else {
                            //时间设置有误
                            ToastUtils.showToast(this, "编辑时间必须大于" + times.get(3).time + "小于" + times.get(0).time);
                        }
                    } else {
                        //不是次日
                        if (compareToTime(time, times.get(3).time) || compareToTime(times.get(0).time, time)) {
                            //设置正确
                            times.get(4).time = time;
                            // With a same-day second end, a pick later than that end stays on the
                            // same day, and a pick earlier than the first start becomes next day.
                            // Example: with first start 08:00 and second end 12:00, 14:00 is same
                            // day and 07:00 is next day.
                            if (compareToTime(time, times.get(3).time)) {
                                //时间落在不是次日范围内
                                times.get(4).isNextDay = false;
                                // A third end that is already set is kept when it is later than
                                // the new start or earlier than the first start; otherwise it is
                                // blanked.
                                if (TextUtils.isEmpty(times.get(5).time)) {
                                    //未编辑 时间随意设置
                                } else {
                                    if (compareToTime(times.get(5).time, times.get(4).time)) {
                                        //时间已经编辑
                                    } else {
                                        if (compareToTime(times.get(0).time, times.get(5).time)) {
                                            //时间已经编辑
                                        } else {
                                            times.get(5).time = "";
                                            times.get(5).isNextDay = false;
                                        }
                                    }
                                }

                            } else {
                                // For a next-day third start, an existing third end is kept only
                                // when it lies between the new start and the first start.
                                if (compareToTime(times.get(0).time, time)) {
                                    times.get(4).isNextDay = true;
                                    if (TextUtils.isEmpty(times.get(5).time)) {
                                        //未编辑 时间随意设置
                                    } else {
                                        if (compareToTime(times.get(5).time, times.get(4).time)) {
                                            if (compareToTime(times.get(0).time, times.get(5).time)) {
                                                //时间已经编辑
                                            } else {
                                                times.get(5).time = "";
                                                times.get(5).isNextDay = false;
                                            }
                                        } else {
                                            times.get(5).time = "";
                                            times.get(5).isNextDay = false;
                                        }
                                    }
                                }
                            }
                        } else {
                            //时间设置有误
                            ToastUtils.showToast(this, "结束时间必须大于" + times.get(3).time + "或者小于" + times.get(0).time);
                        }
                    }
                }


                break;
            case R.id.tv_end_time_three:
                if (TextUtils.isEmpty(times.get(3).time)) {
                    ToastUtils.showToast(this, "请先编辑第三条开始时间");
                } else {
                    // The pick is refused with a toast when its string equals the first start
                    // exactly.
                    if (time.equals(times.get(0).time)) {
                        ToastUtils.showToast(this, "时间设置有误");
                        return;
                    }
                    // A third end is accepted when it is earlier than the first start, which makes
                    // it next day, or later than the third start, which keeps it on the same day.
                    // Example: with first start 08:00 and third start 18:00, 20:00 is accepted as
                    // same day, 06:00 as next day, and 12:00 is rejected.
                    if (compareToTime(times.get(0).time, time) || compareToTime(time, times.get(4).time)) {
                        times.get(5).time = time;
                        if (compareToTime(times.get(0).time, time)) {
                            times.get(5).isNextDay = true;
                        } else {
                            times.get(5).isNextDay = false;
                        }
                    } else {
                        //时间设置有误
                        ToastUtils.showToast(this, "结束时间必须大于" + times.get(3).time + "或者小于" + times.get(0).time);
                    }
                }
                break;
            case R.id.tv_end_time_one:
                if (TextUtils.isEmpty(times.get(0).time)) {
                    ToastUtils.showToast(this, "请先编辑第一条开始时间");
                } else {
                    // The pick is refused with a toast when its string equals the first start
                    // exactly.
                    if (time.equals(times.get(0).time)) {
                        ToastUtils.showToast(this, "时间设置有误");
                        return;
                    }
                    times.get(1).time = time;
                    // An end later than the first start is on the same day; an earlier one wraps
                    // past midnight. Example: start 22:00 with end 02:00 makes the end next day.
                    if (compareToTime(time, times.get(0).time)) {
                        times.get(1).isNextDay = false;
                        if (times.size() >= 4) {
                            // A same-day second start that the new first end has passed would
                            // overlap the first range. It is moved to the new end, and everything
                            // after it is reset: the second end and third end are blanked, and the
                            // third start is set equal to the second start.
                            if (!times.get(2).isNextDay) {
                                if (compareToTime(times.get(1).time, times.get(2).time)) {
                                    times.get(2).time = times.get(1).time;
                                    times.get(3).time = "";
                                    times.get(3).isNextDay = false;
                                    times.get(2).isNextDay = false;
                                    if (times.size() >= 6) {
                                        times.get(4).time = times.get(2).time;
                                        times.get(4).isNextDay = false;
                                        times.get(5).time = "";
                                        times.get(5).isNextDay = false;
                                    }
                                }
                            }

                        }
                    } else {
                        times.get(1).isNextDay = true;
                        if (times.size() >= 4) {
                            // For a next-day first end, a second start on the next-day side
                            // (earlier than the first start) is moved only when the new end has
                            // passed it. A second start on the same-day side is always moved to
                            // the new end as next day, and the later entries are reset the same
                            // way.
                            if (compareToTime(times.get(0).time, times.get(2).time)) {
                                if (compareToTime(times.get(1).time, times.get(2).time)) {
                                    times.get(2).time = times.get(1).time;
                                    times.get(2).isNextDay = true;
                                    times.get(3).time = "";
                                    times.get(3).isNextDay = false;
                                    if (times.size() >= 6) {
                                        times.get(4).time = times.get(2).time;
                                        times.get(4).isNextDay = true;
                                        times.get(5).time = "";
                                        times.get(5).isNextDay = false;
                                    }
                                }
                            } else {
                                times.get(2).time = times.get(1).time;
                                times.get(2).isNextDay = true;
                                times.get(3).time = "";
                                times.get(3).isNextDay = false;
                                if (times.size() >= 6) {
                                    times.get(4).time = times.get(1).time;
                                    times.get(4).isNextDay = true;
                                    times.get(5).time = "";
                                    times.get(5).isNextDay = false;
                                }
                            }

                        }
                    }
                }

                break;
            case R.id.tv_end_time_two:
                // The second end is checked against the second start, so that start must be set
                // first.
                if (TextUtils.isEmpty(times.get(2).time)) {
                    ToastUtils.showToast(this, "请先编辑第二条起始时间");
                } else {
                    if (time.equals(times.get(0).time)) {
                        ToastUtils.showToast(this, "时间设置有误");
                        return;
                    }
                    // Accepted when later than the second start or earlier than the first start.
                    // Whether it is next day is then decided against the first start alone.
                    // Example: with first start 22:00 and second start 01:00, the pick 03:00 is
                    // accepted and is next day because it is earlier than 22:00.
                    if (compareToTime(time, times.get(2).time) || compareToTime(times.get(0).time, time)) {
                        //时间设置正确
                        times.get(3).time = time;

                        if (compareToTime(time, times.get(0).time)) {
                            times.get(3).isNextDay = false;
                            // A same-day second end that has passed a same-day third start moves
                            // that start forward to itself and blanks the third end.
                            if (times.size() >= 6 && !TextUtils.isEmpty(times.get(4).time) && !times.get(4).isNextDay
                                    && compareToTime(times.get(3).time, times.get(4).time)) {
                                times.get(4).time = times.get(3).time;
                                times.get(4).isNextDay = false;
                                times.get(5).time = "";
                                times.get(5).isNextDay = false;
                            }
                        } else {
                            // For a next-day second end, a same-day third start is always moved to
                            // it as next day. A next-day third start is moved only when the new
                            // end has passed it, and a blank third start is left alone.
                            times.get(3).isNextDay = true;
                            if (times.size() >= 6) {
                                if (!TextUtils.isEmpty(times.get(4).time)) {
                                    if (times.get(4).isNextDay) {
                                        if (compareToTime(times.get(3).time, times.get(4).time)) {
                                            times.get(4).time = times.get(3).time;
                                            times.get(4).isNextDay = true;
                                            times.get(5).time = "";
                                            times.get(5).isNextDay = false;
                                        }
                                    } else {
                                        times.get(4).time = times.get(3).time;
                                        times.get(4).isNextDay = true;
                                        times.get(5).time = "";
                                        times.get(5).isNextDay = false;
                                    }
                                }

                            }
                        }
                    } else {
                        ToastUtils.showToast(this, "编辑时间必须大于" + times.get(2).time + "小于" + times.get(0).time);
                    }
                }


                break;

        }
        refreshUI();
    }

    /**
     * Joins complete ranges as start-end pairs separated by commas, skipping any pair with a blank
     * side, and trims the trailing comma. Example: 08:00, 12:00, 13:00, "" gives "08:00-12:00",
     * and an all-blank list gives an empty string, which the confirm handler refuses. The loop
     * steps by two and reads i + 1, so times must hold whole pairs.
     */
    public String getTimeList() {
        String s = "";
        for (int i = 0; i < times.size(); i = i + 2) {
            if (!TextUtils.isEmpty(times.get(i).time) && !TextUtils.isEmpty(times.get(i + 1).time)) {
                s += times.get(i).time + "-" + times.get(i + 1).time + ",";
            }
        }
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }


}
