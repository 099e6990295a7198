/*
 * Lets the user pick one shop or one cashier from a server list and returns the choice to the
 * caller as an activity result. onCreate sets the mode from the intent and seeds the parallel ids
 * and names lists with the catch-all entry. It then fires one Rx request on the io scheduler,
 * whose success callback appends rows on the main thread and calls show to bind names to the
 * ListView. A row tap reads both lists at the same position, so they must stay the same length and
 * order.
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
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the bill's shop ("shoping" extra) or cashier ("seller" extra, limited to
 * "selecte_shopid"), "全部" first, and hands it back as shop_id/shop_name or
 * seller_id/seller_name, as HomeBillNewFragment reads them.
 */
public class HomeBillSelecte extends AppCompatActivity {

    /**
     * Parallel to names: index i of each describes the same row, and index 0 is always the "0"
     * entry added in onCreate.
     */
    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    /**
     * True when the intent carries "shoping"; it picks the request, the title and the prefix of
     * the result keys.
     */
    private boolean shop;
    /**
     * Held so onDestroy can cancel the pending list request.
     */
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        shop = getIntent().hasExtra("shoping");
        ((TextView) findViewById(R.id.tv_title)).setText(shop ? "选择门店" : "选择收银员");
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String prefix = shop ? "shop" : "seller";
            // Example: with shops 5 and 8 loaded, ids is ["0","5","8"]; tapping row 2 returns
            // shop_id "8" with its name, and row 0 returns "0".
            setResult(RESULT_OK, new Intent().putExtra(prefix + "_id", ids.get(position)).putExtra(prefix + "_name", names.get(position)));
            finish();
        });
        // Seeded before the request so the catch-all row stays at position 0, ahead of every
        // server row.
        ids.add("0");
        names.add("全部");
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        if (shop) {
            map.put("name", "");
            request = APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(map, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        // A reply that is not a success, or has no data, still reaches show and
                        // leaves only the catch-all row.
                        if (entity.getSuccess() == 1 && entity.getData() != null) {
                            for (ShoppingNumberEntity.DataBean bean : entity.getData()) {
                                ids.add(bean.getID() + "");
                                names.add(bean.getShopName());
                            }
                        }
                        show(listView);
                    }, e -> ToastUtils.showToast(this, "网络异常"));
        } else {
            // Only a site user of type "4" sends its stored groupid; every other type sends "0".
            map.put("groupid", "4".equals(Hawk.get("siteusertype")) ? String.valueOf(Hawk.get("groupid")) : "0");
            // No shop chosen yet lists the cashiers of all shops ("0").
            String shopId = getIntent().getStringExtra("selecte_shopid");
            map.put("shopid", shopId == null ? "0" : shopId);
            map.put("siteUserName", "");
            request = APIRetrofit.getAPIService().getSellerlist(RXRequest.getParams(map, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        if (entity.getSuccess() == 1 && entity.getData() != null) {
                            for (SellerNumberEntity.DataBean bean : entity.getData()) {
                                ids.add(bean.getID() + "");
                                names.add(bean.getName());
                            }
                        }
                        show(listView);
                    }, e -> ToastUtils.showToast(this, "网络异常"));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callbacks from touching views after the activity is gone.
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }

    private void show(ListView listView) {
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // names never drops below one entry here, so the empty hint shows exactly when nothing
        // beyond the catch-all row arrived.
        findViewById(R.id.tv_empty).setVisibility(names.size() > 1 ? View.GONE : View.VISIBLE);
    }
}
