/*
 * Lists a shop's orders in a RecyclerView, filtered by an order type and an order state the user
 * picks from two dialogs. Tapping a row opens the detail screen. The shop id and first type come
 * from the intent. The first onCreate call, each filter change and each pull-to-refresh run
 * load(), which asks for page 1 and replaces the whole list. Replies become generic Gson
 * JsonObjects, so each row prints whatever primitive fields the order carries as "key: value"
 * lines.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 已完成订单 of the mini-program shop (/shangou/getorderlist/), filtered by order type ("order_type":
 * 0 self-shopping, 1 delivery, 2 scan ordering, 4 agent orders) and state; a row opens
 * OrderFinishedActivity.
 */
public class OrderListActivity extends AppCompatActivity {

    /**
     * Parallel arrays: the name at index i labels the server code at index i, and a dialog's which
     * index is used in both, so they must keep the same length and order. Code 3 is not offered.
     */
    private static final String[] TYPE_NAMES = {"自助购", "外卖", "扫码点餐", "代客下单"};
    private static final String[] TYPE_IDS = {"0", "1", "2", "4"};
    /**
     * The chosen index is sent as orderState directly: 0 all, 1 finished, 2 refunded.
     */
    private static final String[] STATE_NAMES = {"全部状态", "已完成", "已退款"};

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.linear_type)
    RLinearLayout mLinearType;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.linear_state)
    RLinearLayout mLinearState;
    @BindView(R.id.recycler_order_list)
    RecyclerView mRecyclerOrderList;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout mSrlOrderList;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;

    private String shopId;
    /**
     * When the intent's value matches none of TYPE_IDS, the type label keeps its layout text and
     * the value is still sent as is.
     */
    private String orderType;
    /**
     * Starts at 0, the "全部状态" entry.
     */
    private int state;
    /**
     * Read by the adapter on every bind; it is replaced only after a successful reply.
     */
    private final List<JsonObject> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        orderType = getIntent().getStringExtra("order_type");
        // Linear search for the intent's code so the label shows its name, e.g. "2" picks "扫码点餐".
        for (int i = 0; i < TYPE_IDS.length; i++) {
            if (TYPE_IDS[i].equals(orderType)) {
                mTvType.setText(TYPE_NAMES[i]);
            }
        }
        mRecyclerOrderList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerOrderList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Padding is in pixels, not dp.
                row.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                JsonObject order = orders.get(position);
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, JsonElement> field : order.entrySet()) {
                    // Nested objects and arrays are skipped; primitive fields appear in the order
                    // the JSON tree holds them.
                    if (field.getValue().isJsonPrimitive()) {
                        // A newline goes before every field but the first, e.g. two fields give
                        // "A: 1\nB: 2".
                        text.append(text.length() == 0 ? "" : "\n").append(field.getKey()).append(": ").append(field.getValue().getAsString());
                    }
                }
                ((TextView) holder.itemView).setText(text);
                // Each bind captures its own order. A row without OrderId passes an empty id, and
                // the current type label is passed as the detail screen's title.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(OrderListActivity.this, OrderFinishedActivity.class)
                        .putExtra("shopId", shopId)
                        .putExtra("orderId", order.has("OrderId") ? order.get("OrderId").getAsString() : "")
                        .putExtra("title", mTvType.getText().toString())));
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        });
        // A refresh reloads with the current type and state.
        mSrlOrderList.setOnRefreshListener(layout -> load());
        load();
    }

    @OnClick({R.id.btn_back, R.id.linear_type, R.id.linear_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.linear_type:
                // Picking a type stores its code and label, then reloads at once; the state filter
                // is kept.
                new AlertDialog.Builder(this).setItems(TYPE_NAMES, (dialog, which) -> {
                    orderType = TYPE_IDS[which];
                    mTvType.setText(TYPE_NAMES[which]);
                    load();
                }).show();
                break;
            case R.id.linear_state:
                new AlertDialog.Builder(this).setItems(STATE_NAMES, (dialog, which) -> {
                    state = which;
                    mTvState.setText(STATE_NAMES[which]);
                    load();
                }).show();
                break;
        }
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("orderType", orderType);
        map.put("orderState", state + "");
        // Only the first page is ever requested.
        map.put("pageIndex", "1");
        APIRetrofit.getAPIService().getorderlist(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The refresh indicator is ended on both the success and the error path, or
                    // the spinner would keep turning.
                    mSrlOrderList.finishRefresh();
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    // Rows are cleared only after a successful reply, so a refused or failed load
                    // keeps the old rows on screen.
                    orders.clear();
                    // Data goes through a JSON tree. Anything but an array, such as an object or
                    // null, leaves the list empty, and the empty image then shows.
                    JsonElement data = new Gson().toJsonTree(entity.getData());
                    if (data.isJsonArray()) {
                        for (JsonElement item : data.getAsJsonArray()) {
                            orders.add(item.getAsJsonObject());
                        }
                    }
                    mRecyclerOrderList.getAdapter().notifyDataSetChanged();
                    // The empty image is shown exactly when no rows remain after a successful
                    // load.
                    mIvEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    mSrlOrderList.finishRefresh();
                    ToastUtils.showToast(this, "网络异常");
                });
    }
}
