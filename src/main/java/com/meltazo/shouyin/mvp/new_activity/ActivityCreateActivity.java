/*
 * Collects a name, two amounts and a start and end date. `save` validates them, sends them and
 * closes the screen on success. `save` puts only the name and dates into the request map. The
 * amount keys are added in `post`, which is package-visible and not final, so a subclass can send
 * the same form under other keys.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ActivityModifyEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 会员充值送: creates a member recharge-gift activity (/member/addchangeset/): recharge at least the
 * given amount within the dates and the gift amount is added. AcSettingFragment opens it with tag 2 (create).
 * RedPackageActivity fills the same form for red packets.
 */
public class ActivityCreateActivity extends AppCompatActivity {

    private EditText etName;
    private EditText etFirst;
    private EditText etSecond;
    private TextView tvStart;
    private TextView tvEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_recharge_activity);
        etName = findViewById(R.id.et_ac_name);
        etFirst = findViewById(R.id.et_ac_recharge);
        etSecond = findViewById(R.id.et_ac_send);
        tvStart = findViewById(R.id.tv_ac_start);
        tvEnd = findViewById(R.id.tv_ac_end);
        // Leaves without saving; nothing is kept between visits.
        findViewById(R.id.tv_ac_back).setOnClickListener(v -> finish());
        // The chosen dates exist only as the text of these two views, and `save` reads them back
        // from there.
        tvStart.setOnClickListener(v -> DateFields.pick(tvStart));
        tvEnd.setOnClickListener(v -> DateFields.pick(tvEnd));
        findViewById(R.id.bt_ac_save).setOnClickListener(v -> save());
    }

    private void save() {
        String start = tvStart.getText().toString();
        String end = tvEnd.getText().toString();
        // The amounts are only checked for being non-empty. They are sent as typed, untrimmed,
        // while the name is trimmed.
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etFirst.getText()) || TextUtils.isEmpty(etSecond.getText())) {
            ToastUtils.showToast(this, "请填写完整的活动信息");
            return;
        }
        // `DateFields.rangeOk` decides whether the two date strings are acceptable. On false,
        // `save` stops before any request is made.
        if (!DateFields.rangeOk(this, start, end)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", etName.getText().toString().trim());
        map.put("starttime", start);
        map.put("endtime", end);
        post(map, etFirst.getText().toString(), etSecond.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only `success == 1` counts as saved. The toast reuses the screen title from
                    // `tv_ac_title`, so it follows whatever title the layout shows.
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, ((TextView) findViewById(R.id.tv_ac_title)).getText() + "成功");
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    /** Sends the activity with its two amounts: the least recharge and the gift. */
    Observable<ActivityModifyEntity> post(HashMap<String, String> map, String first, String second) {
        // The amounts are written into the caller's map, so the map passed in is changed.
        map.put("rechargemoney", first);
        map.put("sendmoney", second);
        return APIRetrofit.getAPIService().addActivity(RXRequest.getParams(map, this));
    }
}
