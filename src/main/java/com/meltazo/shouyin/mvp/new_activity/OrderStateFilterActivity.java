/*
 * Lets the user pick an order type and then an order state, and returns both to the calling
 * activity as result extras. fillData builds the fixed type list and two state lists. The type
 * click handler then swaps the contents of listState, which the state adapter shows, depending on
 * the tapped position. Choosing 全部类型 returns at once. Any other type reveals the state list, and
 * tapping a state returns the type and state codes and names with RESULT_OK.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderTypeBean;
import com.meltazo.shouyin.mvp.adpter.OrderTypeAdapter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.PeixiDividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选订单的类型的页面
 */
public class OrderStateFilterActivity extends AppCompatActivity {

    @BindView(R.id.recycle_view_type)
    RecyclerView recycleViewType;
    @BindView(R.id.recycle_view_state)
    RecyclerView recycleViewState;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    /**
     * Both adapters are the same class. stateAdapter is built over listState, whose contents are
     * replaced while the list object stays the same.
     */
    private OrderTypeAdapter typeAdapter;
    private OrderTypeAdapter stateAdapter;
    private List<OrderTypeBean> listType = new ArrayList<>();//订单的类型
    private List<OrderTypeBean> listState = new ArrayList<>();//订单的状态
    private List<OrderTypeBean> listState1 = new ArrayList<>();//除了下面两种以外的情况
    private List<OrderTypeBean> listState2 = new ArrayList<>();//预授权那边的点击状态
    /**
     * Holds the last tapped type; the state click handler sends these with the chosen state.
     */
    private String orderType = "0";
    private String orderTypeName = "全部类型";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen sets its own content view and binds itself, then registers with AppManager.
        setContentView(R.layout.activity_order_state_filter);
        ButterKnife.bind(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        recycleViewType.setLayoutManager(new LinearLayoutManager(this));
        recycleViewType.addItemDecoration(new PeixiDividerGridItemDecoration(this, 1, 3, R.color.divider));
        // Hidden until a type other than the first is tapped.
        recycleViewState.setVisibility(View.GONE);
        recycleViewState.setLayoutManager(new LinearLayoutManager(this));
        recycleViewState.addItemDecoration(new PeixiDividerGridItemDecoration(this, 1, 3, R.color.divider));

        fillData();
    }

    private void fillData() {
        // The caller receives the code strings, not the positions.
        listType.add(new OrderTypeBean("全部类型", "0"));
        listType.add(new OrderTypeBean("线下扫码", "1"));
        listType.add(new OrderTypeBean("线上支付", "2"));
        listType.add(new OrderTypeBean("扫码预授权", "3"));
        listType.add(new OrderTypeBean("现金支付", "4"));
        listType.add(new OrderTypeBean("银联刷卡", "5"));
        listType.add(new OrderTypeBean("银联预授权", "6"));
        listState1.add(new OrderTypeBean("全部状态", "0"));
        listState1.add(new OrderTypeBean("付款成功", "1"));
        listState1.add(new OrderTypeBean("已退款", "2"));
        listState1.add(new OrderTypeBean("未付款", "3"));
        listState2.add(new OrderTypeBean("全部状态", "0"));
        // Pre-auth state codes are not in list order: position 1 sends code 5 and position 3 sends
        // code 4.
        listState2.add(new OrderTypeBean("预授权冻资中", "5"));
        listState2.add(new OrderTypeBean("预授权完成", "6"));
        listState2.add(new OrderTypeBean("预授权撤销", "4"));
        listState2.add(new OrderTypeBean("预授权完成撤销", "7"));
        listState2.add(new OrderTypeBean("预授权未付款", "8"));

        typeAdapter = new OrderTypeAdapter(this, listType);
        stateAdapter = new OrderTypeAdapter(this, listState);

        // Single-select: every type is unchecked, then the tapped one is checked and the list
        // redrawn.
        typeAdapter.setOnItemClickListener((view, position) -> {
            orderType = listType.get(position).getCode();
            orderTypeName = listType.get(position).getName();

            for (OrderTypeBean bean : listType) {
                bean.setChecked(false);
            }
            listType.get(position).setChecked(true);
            typeAdapter.notifyDataSetChanged();


            // Branching is by position, so reordering listType changes which type returns
            // immediately and which get the pre-auth states. Positions 3 and 6 are the two 预授权
            // types.
            if (position == 0) {
                recycleViewState.setVisibility(View.GONE);
                // The all-types shortcut resets every filter to 0, returns it with its display
                // names, and closes.
                Intent intent = new Intent();
                intent.putExtra("order_type", "0");
                intent.putExtra("order_type_name", "全部类型");
                intent.putExtra("order_state", "0");
                intent.putExtra("order_state_name", "全部状态");
                setResult(RESULT_OK, intent);
                finish();
            } else if (position == 3 || position == 6) {
                recycleViewState.setVisibility(View.VISIBLE);
                // Clearing and refilling keeps the list object the adapter holds. The beans
                // themselves are shared with listState1 or listState2.
                listState.clear();
                listState.addAll(listState2);
                stateAdapter.notifyDataSetChanged();
            } else {
                recycleViewState.setVisibility(View.VISIBLE);
                listState.clear();
                listState.addAll(listState1);
                stateAdapter.notifyDataSetChanged();
            }
        });

        stateAdapter.setOnItemClickListener((view, position) -> {
            // Example: tapping 银联刷卡 (code 5) and then 已退款 returns order_type 5 and order_state 2.
            OrderTypeBean bean = listState.get(position);
            Intent intent = new Intent();
            intent.putExtra("order_type", orderType);
            intent.putExtra("order_type_name", orderTypeName);
            intent.putExtra("order_state", bean.getCode());
            intent.putExtra("order_state_name", bean.getName());
            setResult(RESULT_OK, intent);
            finish();
        });


        // Both click listeners are set before the adapters are attached.
        recycleViewType.setAdapter(typeAdapter);
        recycleViewState.setAdapter(stateAdapter);
    }


    @OnClick(R.id.img_break)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                // Closing here sets no result, so the caller receives the default cancelled result
                // with no extras.
                finish();
                break;
        }
    }
}
