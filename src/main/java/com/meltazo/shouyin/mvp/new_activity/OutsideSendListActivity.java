package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.WaiSongOrderListBean;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 外送订单: the shop's delivery orders (/shangou/getwaisongorderlist/).
 */
public class OutsideSendListActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("外送订单");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        shopId = getIntent().getStringExtra("shopId");
        load();
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("pageIndex", "1");
        APIRetrofit.getAPIService().getwaisongorderlist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    adapter.clear();
                    for (WaiSongOrderListBean.DataBean bean : entity.getData()) {
                        adapter.add(bean.getConsignee() + " " + bean.getPhone() + "  ￥" + bean.getOrderMoney() + "  " + bean.getOrderState()
                                + "\n" + bean.getAddress() + "\n" + bean.getDate() + " " + bean.getTime());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
