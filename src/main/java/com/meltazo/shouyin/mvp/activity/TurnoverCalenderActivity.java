/*
 * Shows one month at a time as a list of days, newest first, with each day's received and refunded
 * totals. load builds the days from month and shows them at zero straight away. It then asks the
 * server for the whole range and fills in totals by matching day strings. The prev and next
 * buttons shift month and reload. days and rows stay parallel to the list positions, which the
 * click handler relies on.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TurnoverDayEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The transaction flow by day for one month: each day's received and refunded totals
 * (GetTransFlowDayReport), newest first. A day opens that day's flow in TurnoverActivity
 * (from_type FROM_01 with "date").
 */
public class TurnoverCalenderActivity extends AppCompatActivity {

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * The first day of the shown month, at the time of day the screen opened.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Dates as yyyy-MM-dd, newest first; index n is the date of list row n.
     */
    private final List<String> days = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ListView listView;
    private TextView tvMonth;
    /**
     * The request in flight, if any. It is disposed before a new one starts, so a slower reply for
     * a month already left behind cannot overwrite the current one.
     */
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover_calender);
        ((TextView) findViewById(R.id.tv_title)).setText("交易日历");
        tvMonth = findViewById(R.id.tv_month);
        listView = findViewById(R.id.lv_list);
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        findViewById(R.id.btn_prev_month).setOnClickListener(v -> changeMonth(-1));
        findViewById(R.id.btn_next_month).setOnClickListener(v -> changeMonth(1));
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, TurnoverActivity.class)
                .putExtra("from_type", TurnoverActivity.FROM_01).putExtra("date", days.get(position))));
        month.set(Calendar.DAY_OF_MONTH, 1);
        load();
    }

    private void changeMonth(int amount) {
        month.add(Calendar.MONTH, amount);
        load();
    }

    private void load() {
        Calendar last = (Calendar) month.clone();
        // The last day of the shown month, for example the 30th for a 30-day month.
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        // A month that is still running ends today.
        Calendar today = Calendar.getInstance();
        if (last.after(today)) {
            last = today;
        }
        tvMonth.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(month.getTime()));
        days.clear();
        // Walks back one day at a time down to the 1st. If today is the 10th of the shown month,
        // days gets 10 entries, the 10th first. For a month after the current one, last is today,
        // which is already before month, so days stays empty.
        for (Calendar day = (Calendar) last.clone(); !day.before(month); day.add(Calendar.DATE, -1)) {
            days.add(dayFormat.format(day.getTime()));
        }
        rows.clear();
        // Shows every day with 0.00 totals until the reply arrives, and shows the empty hint if
        // there are no days.
        showRows(new ArrayList<>());
        if (days.isEmpty()) {
            return;
        }
        // The same shop and cashier scope as TurnoverActivity's first load.
        String userType = Hawk.get("siteusertype");
        HashMap<String, String> map = new HashMap<>();
        // The oldest day is last in days, so it starts the range and days.get(0) ends it.
        map.put("StartTime", days.get(days.size() - 1) + " 00:00:00");
        map.put("EndTime", days.get(0) + " 23:59:59");
        map.put("BusinessType", "-1");
        map.put("PayType", "-1");
        map.put("IncomeType", "-1");
        map.put("ShopId", "3".equals(userType) ? "-1" : String.valueOf(Hawk.get("shouid")));
        map.put("SiteUserId", "3".equals(userType) || "2".equals(userType) ? "-1" : Hawk.get("siteuserid") + "");
        if (request != null) {
            request.dispose();
        }
        request = APIRetrofit.getAPIService().getTransFlowDayReport(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> showRows(entity.getData() == null ? new ArrayList<>() : entity.getData()),
                        e -> ToastUtils.showToast(this, "网络异常"));
    }

    private void showRows(List<TurnoverDayEntity.DataBean> totals) {
        rows.clear();
        for (String day : days) {
            String in = "0.00";
            String out = "0.00";
            // If several totals share a day, the last one wins; days with no total keep 0.00.
            for (TurnoverDayEntity.DataBean total : totals) {
                if (day.equals(total.getDay())) {
                    in = total.getPayMoney();
                    out = total.getRefundMoney();
                }
            }
            rows.add(day + "    收款：￥" + in + "    退款：￥" + out);
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
