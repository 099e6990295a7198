/*
 * Binds one delivery-order card per WaiSongOrderListBean.DataBean and shows the action buttons
 * that match the dataType set through setPermissions. Each card embeds a nested
 * ExportOrderListAdapter for the order's products. Every convert call builds a fresh product list
 * and nested adapter. When an order has more than one product and isMore is false, only the first
 * product is shown until the "open" row is tapped. Button clicks go to OrderOperationInterface
 * with the order id, phone or adapter position, so setOrderOperationInterface must be called
 * before any card is clicked.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.WaiSongOrderListBean;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExportOrderAdapter extends CommonAdapter<WaiSongOrderListBean.DataBean> {
    private Context context;
    /**
     * Selects the button set: 0 shows pick and cancel, 1 shows distribution plus the barcode row,
     * and 2 shows confirm-delivery plus the barcode row. Any other value sets no visibility, so a
     * recycled view keeps its earlier buttons.
     */
    private int dataType;
    private OrderOperationInterface mOrderOperationInterface;

    public ExportOrderAdapter(Context context, List<WaiSongOrderListBean.DataBean> datas) {
        super(context, R.layout.item_export_order, datas);
        this.context = context;
    }

    /**
     * Only stores the mode and triggers no refresh, so rows already on screen keep their old
     * buttons until they are bound again.
     */
    public void setPermissions(int dataType) {
        this.dataType = dataType;
    }

    public void setOrderOperationInterface(OrderOperationInterface orderOperationInterface) {
        mOrderOperationInterface = orderOperationInterface;
    }

    /**
     * Host callbacks for the card's buttons; the adapter itself performs no order action.
     */
    public interface OrderOperationInterface {
        void setDelivery(String orderId);
        void setGoShipping(String orderId);
        void setOrder(String orderId, int position);
        void setCancelOrder(String orderId);
        void setCallPhone(String phone);
        void setRefund(String orderId);
        void setPrint(int position);
        void setModifyDate(int position);
    }

    @Override
    protected void convert(final ViewHolder holder, final WaiSongOrderListBean.DataBean dataBean, final int position) {
        //按订单状态显示不同的操作按钮
        if (dataType == 0) {
            holder.setVisible(R.id.tv_pick, true).setVisible(R.id.tv_cancel_order, true)
                    .setVisible(R.id.tv_distribution, false)
                    .setVisible(R.id.tv_confirm_delivery, false)
                    .setVisible(R.id.ll_barcode, false);
        }else if (dataType == 1) {
            holder.setVisible(R.id.tv_pick, false).setVisible(R.id.tv_cancel_order, false)
                    .setVisible(R.id.tv_distribution, true)
                    .setVisible(R.id.tv_confirm_delivery, false)
                    .setVisible(R.id.ll_barcode, true);
        }else if (dataType == 2) {
            holder.setVisible(R.id.tv_pick, false).setVisible(R.id.tv_cancel_order, false)
                    .setVisible(R.id.tv_distribution, false)
                    .setVisible(R.id.tv_confirm_delivery, true)
                    .setVisible(R.id.ll_barcode, true);
        }
        // Created per bind and shared by the nested adapter and the expand click listener, so both
        // work on the same product rows for this card only.
        final List mProductLists = new ArrayList<>();
        //显示商品的种类，数量 商品列表
        final ExportOrderListAdapter exportOrderListAdapter = new ExportOrderListAdapter(context, mProductLists);
        RecyclerView recyclerView = holder.getView(R.id.recycler_menu);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        recyclerView.setAdapter(exportOrderListAdapter);
        holder.setText(R.id.tv_date, dataBean.getDate())
                .setText(R.id.tv_time, dataBean.getTime())
                .setText(R.id.tv_order, "订单号：" + dataBean.getOrderId())
                .setText(R.id.tv_answer, dataBean.getOrderState())
                .setText(R.id.tv_name, dataBean.getConsignee())
                .setText(R.id.tv_phone, dataBean.getPhone())
                .setText(R.id.tv_address, dataBean.getAddress())
                .setText(R.id.tv_price, "￥" + dataBean.getOrderMoney())
                .setText(R.id.tv_note, "备注：" + dataBean.getOrderDesc()) //备注
                .setText(R.id.tv_number, "一共" + dataBean.getProductCount() + "件");
        // With a null product list, no products are shown and the expand row is hidden. When
        // isMore is true, every product is shown. Otherwise a list longer than one is collapsed:
        // for example, three products show one row plus the expand row, while a single product is
        // shown in full.
        if (dataBean.getProductList() != null) {   //自定义属性 判断更多那个view
            if (dataBean.isMore) {
                holder.setVisible(R.id.view_open, true).setVisible(R.id.relative_open, false);
                mProductLists.addAll(dataBean.getProductList());
            }else{
                if (dataBean.getProductList().size() > 1) {
                    holder.setVisible(R.id.view_open, false).setVisible(R.id.relative_open, true);
                    mProductLists.add(dataBean.getProductList().get(0));
                } else {
                    holder.setVisible(R.id.view_open, true).setVisible(R.id.relative_open, false);
                    mProductLists.addAll(dataBean.getProductList());
                }
            }
        } else {
            holder.setVisible(R.id.view_open, true).setVisible(R.id.relative_open, false);
        }
        //展开全部商品
        holder.setOnClickListener(R.id.relative_open, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position to the host before expanding. The local expansion lives
                // only in this bind's list, so after a rebind the row follows the bean's isMore
                // flag again.
                mOrderOperationInterface.setModifyDate(position);
                holder.setVisible(R.id.view_open, true).setVisible(R.id.relative_open, false);
                // Empties the shared list before adding the full product list, so the first
                // product is not duplicated: one collapsed item becomes exactly the three
                // products, not four.
                if (mProductLists.size() > 0) mProductLists.removeAll(mProductLists);
                mProductLists.addAll(dataBean.getProductList());
                exportOrderListAdapter.notifyDataSetChanged();
            }
        });
        //电话
        holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or whitespace-only phone shows a toast instead of calling the host.
                if (dataBean.getPhone() != null && !dataBean.getPhone().toString().trim().isEmpty()) {
                    mOrderOperationInterface.setCallPhone(dataBean.getPhone());
                } else {
                    ToastUtils.showToast(context, "没有用户手机号");
                }
            }
        });
        //条码按钮：退款
        holder.setOnClickListener(R.id.iv_barcode, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               mOrderOperationInterface.setRefund(dataBean.getOrderId());
            }
        });
        //接单
        holder.setOnClickListener(R.id.tv_pick, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting an order passes the position as well as the id, so the host can update
                // that row; cancel, shipping and delivery pass only the id.
                mOrderOperationInterface.setOrder(dataBean.getOrderId(),position);
            }
        });
        //取消订单
        holder.setOnClickListener(R.id.tv_cancel_order, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               mOrderOperationInterface.setCancelOrder(dataBean.getOrderId());
            }
        });
        //去派送
        holder.setOnClickListener(R.id.tv_distribution, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderOperationInterface.setGoShipping(dataBean.getOrderId());
            }
        });
        //确认送达
        holder.setOnClickListener(R.id.tv_confirm_delivery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mOrderOperationInterface.setDelivery(dataBean.getOrderId());
            }
        });
        //打印
        holder.setOnClickListener(R.id.tv_print, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Printing is identified by adapter position, not order id, so the host must
                // resolve it against the same data list.
                mOrderOperationInterface.setPrint(position);
            }
        });
    }
}
