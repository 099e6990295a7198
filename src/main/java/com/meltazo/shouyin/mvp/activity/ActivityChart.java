/*
 * Shows a single list: its first row counts the received activities, and further rows are added
 * once the report request answers on the main thread. The adapter is set again at that point so
 * the new rows appear. A failed request leaves only the count row and shows a toast.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetCouponActivitysEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Statistics of the coupon activities handed over as "ActivitysBean" (Memberfragment): their
 * number, then each figure of the activity report (GetCouponActivityReport).
 */
public class ActivityChart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ((TextView) findViewById(R.id.tv_title)).setText("活动统计");
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        // Throws NullPointerException if the extra is missing or its Data is null, since neither
        // is checked before size().
        GetCouponActivitysEntity activitys = (GetCouponActivitysEntity) getIntent().getSerializableExtra("ActivitysBean");
        List<String> rows = new ArrayList<>();
        rows.add("活动数：" + activitys.getData().size());
        ListView listView = findViewById(R.id.lv_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        HashMap<String, String> map = new HashMap<>();
        // Only the first report page is requested.
        map.put("page", "1");
        APIRetrofit.getAPIService().GetCouponActivityReport(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Data is untyped; only a JSON object, parsed as a Map, adds rows, one
                    // key：value line per entry in reply order, and any other shape adds nothing.
                    if (entity.getData() instanceof Map) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) entity.getData()).entrySet()) {
                            rows.add(entry.getKey() + "：" + entry.getValue());
                        }
                    }
                    // rows is the same list the first adapter wraps, so setting a fresh adapter
                    // here is what makes the appended entries redraw.
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }
}
