package com.meltazo.shouyin.mvp.new_activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 红包大派送: creates a red-packet activity (/hongbao/addhongbao/): the number of packets of the given
 * amount handed out within the dates. AcSettingFragment opens it with tag 2 (create).
 */
public class RedPackageActivity extends AppCompatActivity {

    private EditText etName;
    private EditText etFirst;
    private EditText etSecond;
    private TextView tvStart;
    private TextView tvEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package);
        etName = findViewById(R.id.et_rp_name);
        etFirst = findViewById(R.id.et_rp_money);
        etSecond = findViewById(R.id.et_rp_count);
        tvStart = findViewById(R.id.tv_rp_start);
        tvEnd = findViewById(R.id.tv_rp_end);
        findViewById(R.id.tv_rp_back).setOnClickListener(v -> finish());
        tvStart.setOnClickListener(v -> pickDate(tvStart));
        tvEnd.setOnClickListener(v -> pickDate(tvEnd));
        findViewById(R.id.bt_rp_save).setOnClickListener(v -> save());
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save() {
        String start = tvStart.getText().toString();
        String end = tvEnd.getText().toString();
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etFirst.getText()) || TextUtils.isEmpty(etSecond.getText())) {
            ToastUtils.showToast(this, "请填写完整的活动信息");
            return;
        }
        if (!start.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}") || start.compareTo(end) > 0) {
            ToastUtils.showToast(this, "请选择正确的活动日期");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", etName.getText().toString().trim());
        map.put("money", etFirst.getText().toString());
        map.put("count", etSecond.getText().toString());
        map.put("starttime", start);
        map.put("endtime", end);
        APIRetrofit.getAPIService().addhongbao(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "红包创建成功");
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
