package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 余额: the settlement balance (/card/getindirectcash/): order amount, fee and the amount paid out.
 */
public class BalanceActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("余额");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        load();
    }

    private void load() {
        APIRetrofit.getAPIService().getindirectCash(RXRequest.getParams(new HashMap<>(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    adapter.clear();
                    adapter.add("交易金额：" + entity.getData().getOrderMoney());
                    adapter.add("手续费：" + entity.getData().getCounterFee());
                    adapter.add("结算金额：" + entity.getData().getPayMoney());
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
