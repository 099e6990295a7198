/*
 * Shows one finished order. onCreate reads the shop id, order id and title from the launching
 * Intent, sets up the product list, and calls getOrderDetail once. That request runs on an io
 * thread and delivers its result on the main thread. A response with success 1 stores the order in
 * mOrderBean, appends its products to mProductLists, which the adapter shares, and then calls
 * processData to fill the header and totals. The title chosen by the caller decides which fields
 * processData shows.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_entity.OrderDetailsBean;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.ruffian.library.widget.RRelativeLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单已完成的页面
 */
public class OrderFinishedActivity extends BaseSmallActivity {
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.tv_marki)
    TextView mTvMarki;
    @BindView(R.id.view_1)
    View mView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_place_order)
    TextView mTvPlaceOrder;
    @BindView(R.id.recycler_menu)
    RecyclerView mRecyclerMenu;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.relative_layout)
    RRelativeLayout mRelativeLayout;

    /**
     * This is the same list instance the adapter reads, so rows appear by adding here and
     * notifying. It is only ever appended to, so each successful response adds its products after
     * any already present.
     */
    private List<ProductListBean> mProductLists = new ArrayList<>();
    private OrderFinishedAdapter mOrderFinishedAdapter;
    /**
     * Set only in onNext on success. processData reads it, so processData must run after that
     * assignment.
     */
    private OrderDetailsBean.DataBean mOrderBean;
    private String orderId;
    private String shopId;
    /**
     * Besides filling the title bar, this decides in processData whether the table-number fields
     * or the delivery fields are shown.
     */
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right below, so binding must be complete by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        orderId = getIntent().getStringExtra("orderId");
        mTitle = getIntent().getStringExtra("title");
        mRecyclerMenu.setLayoutManager(new MyLinearLayoutManager(this));
        mOrderFinishedAdapter = new OrderFinishedAdapter(this, mProductLists);
        mRecyclerMenu.setAdapter(mOrderFinishedAdapter);
        mTvTitle.setText(mTitle);
        getOrderDetail();
        // The back icon hands closing to AppManager instead of calling finish directly.
        mBtnBack.setOnClickListener(v -> AppManager.getAppManager(getApplicationContext()).finishActivity());
    }

    @Override
    protected int getLayoutResId() {
        // Layout resource for this screen; it must contain every id bound above.
        return R.layout.activity_order_finished;
    }

    /**
     * 查询订单详情
     */
    public void getOrderDetail() {
        // The request keys are shopId and orderId from the Intent. Either value is null if that
        // extra was missing.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("orderId", orderId);
        APIRetrofit.getAPIService().getorderdetail(RXRequest.getParams(map, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BlockingBaseObserver<OrderDetailsBean>() {
                @Override
                public void onNext(OrderDetailsBean bean) {
                    // Any other success value leaves the screen untouched and shows no message.
                    if (bean.getSuccess() == 1) {
                        mOrderBean = bean.getData();
                        mProductLists.addAll(bean.getData().getProductList());
                        mOrderFinishedAdapter.notifyDataSetChanged();
                        processData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network or parsing failures show the throwable's message as a toast, and
                    // nothing is retried.
                    ToastUtils.showToast(OrderFinishedActivity.this, e.getMessage());
                }
            });
    }

    public void processData() {
        // Two titles mark in-store orders. For them the marker line shows the table number, and
        // the divider, consignee and address views are hidden. Any other title shows the fixed
        // rider label instead.
        if (mTitle.equals("扫码点餐订单") || mTitle.equals("代客点餐订单")){
            mTvMarki.setText("餐桌号：" + mOrderBean.getTableNumber());
            mView.setVisibility(View.GONE);
            mTvName.setVisibility(View.GONE);
            mTvAddress.setVisibility(View.GONE);
        }else {
            mTvMarki.setText("配送员：");
        }
        mTvDate.setText(mOrderBean.getDate());
        mTvTime.setText(mOrderBean.getTime());
        mTvOrder.setText("订单号：" + mOrderBean.getOrderId());
        mTvAnswer.setText(mOrderBean.getOrderState());
        // Consignee and address are filled in both branches; when hidden they simply stay
        // invisible.
        mTvName.setText("收货人：" + mOrderBean.getConsignee());
        mTvAddress.setText("收货地址：" + mOrderBean.getAddress());
        // For example, a productCount of 3 and an orderMoney of 25.5 show as 一共3件 and ￥：25.5.
        mTvNumber.setText("一共" + mOrderBean.getProductCount() + "件");
        mTvPrice.setText("￥：" + mOrderBean.getOrderMoney());
        // Made visible last, after every field above is filled.
        mRelativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Row adapter over the activity's own product list. Each row shows only the product title in
     * tv_shop_name.
     */
    public class OrderFinishedAdapter extends CommonAdapter<ProductListBean> {

        public OrderFinishedAdapter(Context context, List<ProductListBean> datas) {
            super(context, R.layout.item_order_finished, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ProductListBean productListBean, int position) {
            holder.setText(R.id.tv_shop_name, productListBean.getTitle());
        }
    }
}
