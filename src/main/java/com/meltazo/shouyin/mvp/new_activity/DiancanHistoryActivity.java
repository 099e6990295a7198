package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.DiancanHistoryBean;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 点餐记录: the shop's dine-in orders (/shangou/getfoodorderlist/); a row opens the finished order.
 */
public class DiancanHistoryActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;
    private String shopId;
    private List<DiancanHistoryBean.DataBean> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("点餐记录");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        shopId = getIntent().getStringExtra("shopId");
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, OrderFinishedActivity.class)
                .putExtra("shopId", shopId)
                .putExtra("orderId", orders.get(position).getOrderId())
                .putExtra("title", "点餐订单")));
        load();
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("pageIndex", "1");
        APIRetrofit.getAPIService().getfoodorderlist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    orders = entity.getData();
                    adapter.clear();
                    for (DiancanHistoryBean.DataBean bean : orders) {
                        adapter.add("桌号 " + bean.getTableNumber() + "  ￥" + bean.getOrderMoney() + "  " + bean.getOrderState()
                                + "\n" + bean.getDate() + " " + bean.getTime() + "  " + bean.getProductCount() + "件  " + bean.getOrderDesc());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
