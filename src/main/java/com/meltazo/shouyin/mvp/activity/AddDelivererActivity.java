package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserlistBean;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds a staff member of the shop ("shopId" extra, else the signed-in shop) as a quick-buy deliverer: lists the shop's
 * staff (getsiteuserlist) and opens AccessConfigurationActivity for the one chosen, which closes
 * this screen too when it is left.
 */
public class AddDelivererActivity extends AppCompatActivity {

    private final List<GetsiteuserlistBean.DataBean> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText("添加配送员");
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        String shopId = getIntent().hasExtra("shopId") ? getIntent().getStringExtra("shopId") : String.valueOf(Hawk.get("shouid"));
        ListView listView = findViewById(R.id.lv_list);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, AccessConfigurationActivity.class)
                .putExtra("DataBean", users.get(position)).putExtra("shopId", shopId)));
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().getsiteuserlist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg() + "");
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    if (entity.getData() != null) {
                        users.addAll(entity.getData());
                    }
                    for (GetsiteuserlistBean.DataBean user : users) {
                        rows.add(user.getName() + "    " + user.getMobile() + "    " + user.getSiteUserType());
                    }
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                    findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }
}
