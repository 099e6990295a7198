/*
 * Shows one state's orders in a plain ListView and opens the detail screen for a tapped row. The
 * fragment must be created through newInstance, given a shop id, then asked to search. search
 * replaces both the order list and the row texts from the reply, keeping them index-aligned so a
 * click position selects the matching order.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.FireNoOrderInvoicingActivity;
import com.meltazo.shouyin.mvp.new_entity.OrderQueryBean;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A page of FireOrderStateActivity: the 2dfire orders of one state (0 waiting to be accepted, 1 waiting
 * for payment) from /erweihuo/OrderQuery/, each opening FireNoOrderInvoicingActivity.
 */
public class FireOrderListFragment extends Fragment {
    private ArrayAdapter<String> ordersAdapter;
    /**
     * Runs parallel to the adapter rows: row i shows orders.get(i), which the click listener
     * relies on.
     */
    private List<OrderQueryBean.DataBean> orders = new ArrayList<>();
    private String shopId;

    public static FireOrderListFragment newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt("state", state);
        FireOrderListFragment fragment = new FireOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView lvOrders = new ListView(getContext());
        ordersAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        lvOrders.setAdapter(ordersAdapter);
        // Turns the tapped order into JSON with Gson and sends it with the state and shop id;
        // shopId is null here if setShopId was never called.
        lvOrders.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(getContext(), FireNoOrderInvoicingActivity.class)
                .putExtra("state", getArguments().getInt("state"))
                .putExtra("gsonBean", new Gson().toJson(orders.get(position)))
                .putExtra("shopId", shopId)));
        return lvOrders;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * seatName must not be null; an empty string leaves out the seat filter and lists every order
     * of the state.
     */
    public void search(String seatName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        // At most the first 50 orders are requested.
        map.put("pageSize", "50");
        map.put("state", getArguments().getInt("state") + "");
        map.put("shopId", shopId);
        if (!seatName.isEmpty()) {
            map.put("seatName", seatName);
        }
        APIRetrofit.getAPIService().orderQuery(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // On a failed status or a null list the current rows stay as they were, and no
                    // message is shown.
                    if (entity.getSuccess() != 1 || entity.getData() == null) {
                        return;
                    }
                    // orders is replaced before the rows are rebuilt in the same order, so
                    // positions keep matching.
                    orders = entity.getData();
                    ordersAdapter.clear();
                    for (OrderQueryBean.DataBean order : orders) {
                        // Seat A3 with 4 people at 12:30 gives "桌号 A3  4人  12:30"; a non-empty
                        // memo adds a second line of "备注：" plus the memo.
                        ordersAdapter.add("桌号 " + order.getSeatName() + "  " + order.getPeopleCount() + "人  " + order.getTime()
                                + (TextUtils.isEmpty(order.getMemo()) ? "" : "\n备注：" + order.getMemo()));
                    }
                }, throwable -> ToastUtils.showToast(getContext(), "网络异常"));
    }
}
