/*
 * A dialog that lists the merchant's shops by name. Building it starts the request, so the
 * default-shop event is posted when the reply arrives even if the dialog is never shown. shops and
 * the adapter are filled in the same order, so a list position indexes directly into shops.
 */
package com.meltazo.shouyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ShopBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The quick-buy shop picker. It loads the merchant's shops (/shangou/getshoplist/) as soon as it is
 * built and announces the first one as "MenDian_Default" (or "MenDian_ZERO" with 0 when there is
 * none); picking a shop in the list announces it as "MenDian_Select". The payload is the ShopBean.
 */
public class MendianSeleceDialog extends Dialog {

    private Context context;
    /**
     * Kept parallel to the adapter: index i of each describes the same shop.
     */
    private List<ShopBean> shops = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public MendianSeleceDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.dialog_mendian_select);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = findViewById(R.id.list_view);
        // The adapter holds only display names; the ShopBean objects stay in shops.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position picks the ShopBean that becomes the event payload.
            post("MenDian_Select", shops.get(position));
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The request starts in the constructor, before show() is called.
        getShopList();
    }

    private void post(String message, Object o) {
        MessageEvent event = new MessageEvent(message);
        event.setO(o);
        EventBus.getDefault().post(event);
    }

    private void getShopList() {
        // An empty map is passed, so no request-specific fields are added here.
        APIRetrofit.getAPIService().getShopList(RXRequest.getParams(new HashMap<>(), context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((IResult result) -> {
                    if (result.getSuccess() != 1) {
                        // On failure, the current list is kept and no shop event is posted.
                        ToastUtils.showToast(context, result.getErrMsg());
                        return;
                    }
                    List<ShopBean> list = result.getGsonList(ShopBean.class);
                    // Both lists are cleared together so they stay parallel when a reply replaces
                    // earlier data.
                    shops.clear();
                    adapter.clear();
                    // A null list is treated the same as an empty one.
                    if (list != null) {
                        shops.addAll(list);
                        for (ShopBean shop : list) {
                            adapter.add(shop.getShopName());
                        }
                    }
                    if (shops.isEmpty()) {
                        // The payload here is the integer 0 rather than a ShopBean, so listeners
                        // must check the message before casting.
                        post("MenDian_ZERO", 0);
                    } else {
                        post("MenDian_Default", shops.get(0));
                    }
                }, throwable -> ToastUtils.showToast(context, throwable.getMessage()));
    }
}
