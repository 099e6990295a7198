/*
 * Lists the shop's delivery orders one state at a time and runs the actions the adapter reports.
 * showState records the state, colours the tabs, passes the state to the adapter, and reloads.
 * load() fills the orders list the adapter holds, in place, and keeps the whole response for
 * printing. Order actions go through operate(), which reloads the current state on success.
 * Pull-to-refresh also calls load() for the current state.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.Global;
import com.meltazo.shouyin.mvp.new_adapter.ExportOrderAdapter;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.WaiSongOrderListBean;
import com.meltazo.shouyin.util.FireAutomaticPrinTextUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 外送订单 of the shop ("shopId"), by state: 0 waiting (accept or cancel), 1 shipping (confirm
 * delivered), 2 served (/shangou/waisongorderlist/); each row can call the customer, open the order
 * and print it on the Bluetooth printer.
 */
public class ExportOrderListActivity extends AppCompatActivity implements ExportOrderAdapter.OrderOperationInterface {

    @BindView(R.id.tv_shipping)
    RTextView mTvShipping;
    @BindView(R.id.tv_waiting)
    RTextView mTvWaiting;
    @BindView(R.id.tv_served)
    RTextView mTvServed;
    @BindView(R.id.recycler_export)
    RecyclerView mRecyclerExport;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    RelativeLayout mLlBack;
    @BindView(R.id.srl_export_order)
    SmartRefreshLayout mSrlExportOrder;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.linear_include_three)
    LinearLayout mLinearIncludeThree;
    @BindView(R.id.linear_include_two)
    LinearLayout mLinearIncludeTwo;
    /**
     * A second copy of the waiting and served tabs; onClick maps them to the same states, but
     * showState only recolours the first set.
     */
    @BindView(R.id.tv_waiting_two)
    RTextView mTvWaitingTwo;
    @BindView(R.id.tv_served_two)
    RTextView mTvServedTwo;

    /**
     * Taken from the intent once and sent with every request.
     */
    private String shopId;
    /**
     * Selects both the list the server returns and the highlighted tab: 0 waiting, 1 shipping, 2
     * served.
     */
    private int state;
    /**
     * The last full response, passed to printing along with the order list.
     */
    private WaiSongOrderListBean orderList;
    /**
     * The adapter was given this exact list instance, so load() clears and refills it instead of
     * assigning a new one.
     */
    private final ArrayList<WaiSongOrderListBean.DataBean> orders = new ArrayList<>();
    private ExportOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_order_list);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        adapter = new ExportOrderAdapter(this, orders);
        adapter.setOrderOperationInterface(this);
        mRecyclerExport.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerExport.setAdapter(adapter);
        // A pull refreshes whichever state is currently selected.
        mSrlExportOrder.setOnRefreshListener(layout -> load());
        // Opens on the waiting tab, which also triggers the first load.
        showState(0);
    }

    @OnClick({R.id.tv_shipping, R.id.tv_waiting, R.id.tv_served, R.id.btn_back, R.id.tv_waiting_two, R.id.tv_served_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_waiting:
            case R.id.tv_waiting_two:
                showState(0);
                break;
            case R.id.tv_shipping:
                showState(1);
                break;
            case R.id.tv_served:
            case R.id.tv_served_two:
                showState(2);
                break;
        }
    }

    private void showState(int state) {
        this.state = state;
        // Array order matches the state values; for example, state 1 colours mTvShipping blue and
        // the other two grey.
        RTextView[] tabs = {mTvWaiting, mTvShipping, mTvServed};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == state ? Color.rgb(0, 0x90, 0xff) : Color.DKGRAY);
        }
        // The adapter gets the new state before the reload finishes, so it already knows the state
        // when the new rows arrive.
        adapter.setPermissions(state);
        load();
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // State goes as text, for example "2" for served; pageIndex is always "1", so only the
        // first page loads.
        map.put("state", state + "");
        map.put("pageIndex", "1");
        APIRetrofit.getAPIService().waisongorderlist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // finishRefresh runs in both callbacks so the pull indicator stops whatever
                    // the outcome.
                    mSrlExportOrder.finishRefresh();
                    orderList = entity;
                    orders.clear();
                    orders.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                    // The empty image is shown only when the list ends up with zero orders.
                    mIvEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    mSrlExportOrder.finishRefresh();
                    ToastUtils.showToast(this, "网络异常");
                });
    }

    /**
     * Shared by the four server actions: on success it shows the given text and reloads the
     * current state; on refusal or network error the list is left as it is.
     */
    private void operate(Observable<BaseBean> request, String done) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, done);
                        load();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }

    /**
     * Every order action sends the same two fields, wrapped by RXRequest.getParams.
     */
    private Map<String, String> orderParams(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("orderId", orderId);
        return RXRequest.getParams(map, this);
    }

    @Override
    public void setOrder(String orderId, int position) {
        // Accepting a waiting order; the reload in operate() then removes it from the waiting list
        // if the server moved it.
        operate(APIRetrofit.getAPIService().auditwaisongorder(orderParams(orderId)), "已接单");
    }

    @Override
    public void setCancelOrder(String orderId) {
        operate(APIRetrofit.getAPIService().cancelwaisongorder(orderParams(orderId)), "订单已取消");
    }

    @Override
    public void setGoShipping(String orderId) {
        operate(APIRetrofit.getAPIService().sendwaisongorder(orderParams(orderId)), "已开始配送");
    }

    @Override
    public void setDelivery(String orderId) {
        operate(APIRetrofit.getAPIService().finishwaisongorder(orderParams(orderId)), "已确认送达");
    }

    @Override
    public void setCallPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public void setRefund(String orderId) {
        // Opens the same detail screen the dine-in history uses, with a title for delivery orders.
        startActivity(new Intent(this, OrderFinishedActivity.class)
                .putExtra("shopId", shopId)
                .putExtra("orderId", orderId)
                .putExtra("title", "外送订单"));
    }

    @Override
    public void setPrint(int position) {
        // Prints only while the printer reports a connection; otherwise it shows the not-connected
        // toast and opens the printer screen. The print call gets the list, the full response and
        // the row position.
        if (FireAutomaticPrinTextUtil.isConnected()) {
            JarvisCopyPrintUtil.printExportOrderListActivity(orders, orderList, position);
        } else {
            ToastUtils.showToast(this, Global.toast_notconnect);
            startActivity(new Intent(this, PrinterActivity.class));
        }
    }

    @Override
    public void setModifyDate(int position) {
        // Only sets the row's isMore flag; this method does not redraw the row.
        orders.get(position).isMore = true;
    }
}
