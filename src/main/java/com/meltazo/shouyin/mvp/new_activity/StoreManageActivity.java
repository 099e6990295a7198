/*
 * Shop management list: load() fetches the first page of shops into shops and shows one
 * "name\naddress" row for each, so a row's position is also its index in shops. A tap, or the
 * action view for a new shop, opens edit(), a dialog with name and address fields; a long press
 * asks before deleting. Both save and delete go through submit(), whose callback reloads the whole
 * list.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.meltazo.shouyin.entity.ShopMangerResultEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 门店管理: the merchant's shops (/Shop/GetShopList/), name and address. "新增" or a tap on a shop opens
 * the shop's name and address for saving (/Shop/EditShop/, id 0 adds); a long press deletes it
 * (/Shop/DeleteShop/).
 */
public class StoreManageActivity extends PlainListActivity {

    /**
     * Runs parallel to the adapter rows: it is replaced on each load, and click positions index
     * into it, so it must change only together with the adapter.
     */
    private List<ShoppingNumberEntity.DataBean> shops = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView action = findViewById(R.id.tv_list_action);
        // The action view is made visible here; it calls edit(null), which means a new shop.
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> edit(null));
        listView.setOnItemClickListener((parent, view, position, id) -> edit(shops.get(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            ShoppingNumberEntity.DataBean shop = shops.get(position);
            new AlertDialog.Builder(this)
                    .setMessage("删除门店 " + shop.getShopName() + "？")
                    .setPositiveButton("删除", (dialog, which) -> {
                        HashMap<String, String> map = new HashMap<>();
                        // Concatenating the ID with "" gives the String value that the parameter
                        // map holds.
                        map.put("id", shop.getID() + "");
                        submit(APIRetrofit.getAPIService().getDeleteShopMangerResult(RXRequest.getParams(map, this)));
                    })
                    .setNegativeButton("取消", null)
                    .show();
            // Returning true consumes the long press, so the ordinary item click does not also
            // open the edit dialog.
            return true;
        });
    }

    @Override
    String listTitle() {
        return "门店管理";
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        // Only page 1 is fetched, so shops on later pages are never listed, edited or deleted
        // here.
        map.put("pageIndex", "1");
        requestOk(APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(map, this)), entity -> {
            // shops is reassigned before the rows are rebuilt, so the positions of later clicks
            // index the new data.
            shops = entity.getData();
            adapter.clear();
            for (ShoppingNumberEntity.DataBean bean : shops) {
                adapter.add(bean.getShopName() + "\n" + bean.getAddress());
            }
        });
    }

    /**
     * A null shop means a new one: empty fields, the title "新增门店" and id "0". Otherwise the fields
     * are prefilled and the shop's ID is sent, so a shop with ID 12 is saved with id "12".
     */
    private void edit(ShoppingNumberEntity.DataBean shop) {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText etName = new EditText(this);
        etName.setHint("门店名称");
        EditText etAddress = new EditText(this);
        etAddress.setHint("门店地址");
        if (shop != null) {
            etName.setText(shop.getShopName());
            etAddress.setText(shop.getAddress());
        }
        form.addView(etName);
        form.addView(etAddress);
        new AlertDialog.Builder(this)
                .setTitle(shop == null ? "新增门店" : "编辑门店")
                .setView(form)
                .setPositiveButton("保存", (dialog, which) -> {
                    // An empty name shows a toast and sends nothing, though the dialog still
                    // closes because AlertDialog buttons dismiss it. The address may be left
                    // empty.
                    if (TextUtils.isEmpty(etName.getText())) {
                        ToastUtils.showToast(this, "请输入门店名称");
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", shop == null ? "0" : shop.getID() + "");
                    map.put("shopname", etName.getText().toString().trim());
                    map.put("address", etAddress.getText().toString().trim());
                    submit(APIRetrofit.getAPIService().getShopMangerResult(RXRequest.getParams(map, this)));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Add, edit and delete all share this path. The requestOk callback calls load(), which
     * refetches the list instead of patching single rows.
     */
    private void submit(Observable<ShopMangerResultEntity> request) {
        requestOk(request, entity -> load());
    }
}
