/*
 * Lists order records, one row per OrderDetailBean.DataBean, showing date and time, shop, order
 * code, item count and amount. Each row also holds a nested RecyclerView of that order's products,
 * drawn by ExportOrderListAdapter. Taps on the row's tv_ok button and on any nested product both
 * go to the single ItemOnClickListener set through setItemOnClickListener. The button passes the
 * order's position, and a product tap passes the tapped ProductListBean.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.OrderDetailBean;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderDetailAdapter extends CommonAdapter<OrderDetailBean.DataBean> {
    /**
     * Holds the constructor's context, which convert uses to build the nested adapter and its
     * layout manager.
     */
    private Context mContext;

    public OrderDetailAdapter(Context context, List<OrderDetailBean.DataBean> mDatas) {
        super(context, R.layout.item_check_orderd_etail, mDatas);
        this.mContext = context;
    }


    @Override
    protected void convert(ViewHolder holder, OrderDetailBean.DataBean cashierType, final int position) {
        // Date and time are joined directly, with no separator between them.
        holder.setText(R.id.dateTv, cashierType.getDate() + cashierType.getTime())  // 设置时间
                .setText(R.id.shopNameTv, "门店：" + cashierType.getShopName())
                .setText(R.id.orderCodeTv, "订单号：" + cashierType.getOrderCode())//订单号
                .setText(R.id.productCountTv, "一共" + cashierType.getProductCount() + "件")
                .setText(R.id.feeTv, "￥" + cashierType.getOrderMoney());

        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous order's product list.
        ExportOrderListAdapter exportOrderListAdapter = new ExportOrderListAdapter(mContext, cashierType.getProductList());
        RecyclerView recyclerView = holder.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        recyclerView.setAdapter(exportOrderListAdapter);

        holder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemOnClickListener.setItemOnClickListener(position);
            }
        });
        exportOrderListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The nested position indexes this order's own product list, the same list the
                // nested adapter was built from.
                mItemOnClickListener.setMagnifyingGlass(cashierType.getProductList().get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * 通过接口回调来实现RecycleView的点击
     */
    public interface ItemOnClickListener {
        void setItemOnClickListener(int position);

        void setMagnifyingGlass(ProductListBean bean);//放大镜
    }

    private ItemOnClickListener mItemOnClickListener;

    /**
     * 设置Item的点击事件
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }
}
