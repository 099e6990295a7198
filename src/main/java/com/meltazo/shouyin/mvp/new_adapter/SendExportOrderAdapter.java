/*
 * Binds each delivery order row: header texts such as date, order number, consignee, address,
 * amount and item count, plus a nested RecyclerView of the order's products. Orders with more than
 * one product start collapsed, showing only the first product and an expand view. Tapping that
 * view hides it and fills the nested list with every product.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;
import com.meltazo.shouyin.mvp.new_entity.WaiSongOrderListBean;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SendExportOrderAdapter extends CommonAdapter<WaiSongOrderListBean.DataBean> {
    private Context context;

    public SendExportOrderAdapter(Context context, List<WaiSongOrderListBean.DataBean> datas) {
        super(context, R.layout.item_outside_order, datas);
        this.context = context;

    }

    @Override
    protected void convert(final ViewHolder holder, final WaiSongOrderListBean.DataBean dataBean, final int position) {
        // This list is built fresh on each bind and captured by the click handler, so expansion is
        // not remembered and a rebound row starts collapsed again.
        final List<ProductListBean> mProductLists = new ArrayList<>();
        holder.setText(R.id.tv_date, dataBean.getDate())
                .setText(R.id.tv_time, dataBean.getTime())
                .setText(R.id.tv_order, "订单号" + dataBean.getOrderId())
                .setText(R.id.tv_answer, dataBean.getOrderState() + "")
                .setText(R.id.tv_name, "收货人：" + dataBean.getConsignee())
                .setText(R.id.tv_phone, "手机号：" + dataBean.getPhone())
                .setText(R.id.tv_address, "收货地址：" + dataBean.getAddress())
                .setText(R.id.tv_price, "￥" + dataBean.getOrderMoney())
                .setText(R.id.tv_number, "一共" + dataBean.getProductCount() + "件")
                .setText(R.id.tv_marki, "配送员：" + dataBean.getDistributor());

        // For example, an order with three products shows one product plus the expand view, while
        // an order with a single product is shown whole with the expand view hidden.
        if (dataBean.getProductList().size() > 1) {
            holder.setVisible(R.id.Relative_open, true);
            mProductLists.add(dataBean.getProductList().get(0));
        } else {
            holder.setVisible(R.id.Relative_open, false);
            mProductLists.addAll(dataBean.getProductList());
        }
        final ExportOrderListAdapter exportOrderListAdapter = new ExportOrderListAdapter(context, mProductLists);
        RecyclerView recyclerView = holder.getView(R.id.recycler_menu);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        recyclerView.setAdapter(exportOrderListAdapter);
        holder.setOnClickListener(R.id.Relative_open, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.setVisible(R.id.Relative_open, false);
                if (mProductLists.size() > 0) {
                    // The list is emptied before everything is added so the first product is not
                    // duplicated. With three products it goes from [p0] to [] to [p0, p1, p2].
                    mProductLists.removeAll(mProductLists);
                }
                mProductLists.addAll(dataBean.getProductList());
                // The nested adapter was constructed with this same list, so it is notified here
                // rather than replaced.
                exportOrderListAdapter.notifyDataSetChanged();
            }
        });
    }
}
