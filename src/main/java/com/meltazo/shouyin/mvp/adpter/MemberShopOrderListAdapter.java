/*
 * Shows a member shop's orders as a list of cards and forwards taps on a card, on its cancel
 * button and on its confirm button to one listener. onBindViewHolder maps each order bean to
 * labels for send type, group badge, status and action buttons, and builds a nested list of the
 * order's lines with a new inner adapter on every bind. Whether that nested list is expanded is
 * stored on the bean through its showMore flag, so a card keeps that state when its holder is
 * recycled. The list is held by reference: updateData swaps in a new list, addData appends to the
 * current one, and both then refresh every row.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopOrderListEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class MemberShopOrderListAdapter extends RecyclerView.Adapter<MemberShopOrderListAdapter.ViewHolder> {

    /**
     * Used for the nested list's layout manager, the inner adapter and Glide loads; row inflation
     * uses the parent's context instead.
     */
    private Context context;
    /**
     * Null after the one-argument constructor until updateData is called; getItemCount reports
     * zero while it is null.
     */
    private List<GetMemberShopOrderListEntity.DatasBean> lists;

    private OnItemClickListener onItemClickListener;

    public MemberShopOrderListAdapter(Context context) {
        this.context = context;
    }

    public MemberShopOrderListAdapter(Context context, List<GetMemberShopOrderListEntity.DatasBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Keeps the caller's list instead of copying it, so later changes the caller makes to it
     * appear on the next refresh.
     */
    public void updateData(List<GetMemberShopOrderListEntity.DatasBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list in the given order, so that list must be non-null and
     * modifiable; duplicates are added as they come. notifyDataSetChanged rebinds every row, not
     * only the new ones.
     */
    public void addData(List<GetMemberShopOrderListEntity.DatasBean> lists) {
        for (GetMemberShopOrderListEntity.DatasBean datasBean : lists) {
            this.lists.add(datasBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter displays, so edits to it change what the next bind shows.
     */
    public List<GetMemberShopOrderListEntity.DatasBean> getData() {
        return lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_shop_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopOrderListEntity.DatasBean bean = lists.get(position);
        List<GetMemberShopOrderListEntity.DatasBean.OrderInfosBean> orderInfos = bean.getOrderInfos();
        // Any send type other than MerchantDistribution, SelfMention included, falls to the second
        // label.
        if (bean.getSendType().equals("MerchantDistribution")) {
            holder.tvOrderType.setText("订单类型: 外送订单");
        } else {
            holder.tvOrderType.setText("订单类型: 自提订单");
        }
        // The badge is shown only for MemberShopGroupOrder; the else branch is needed because a
        // reused holder may still show it from an earlier order.
        if (bean.getOrderType().equals("MemberShopGroupOrder")) {
            //拼团订单
            holder.tvOrderAssemble.setVisibility(View.VISIBLE);
        } else {
            holder.tvOrderAssemble.setVisibility(View.GONE);
        }
        // A null order id leaves the prefix on its own instead of appending the text null.
        holder.tvOrderCode.setText(bean.getOrderId() != null ? "订单编号: " + bean.getOrderId() : "订单编号: ");
        // A null name or phone becomes an empty string; for example, name A with a null phone
        // gives the prefix, then "A " with a trailing space.
        holder.tvCustomerName.setText(String.format("顾客信息:%s %s",
                bean.getName() == null ? "" : bean.getName(),
                bean.getPhone() == null ? "" : bean.getPhone()));
        // Only UnPaid and Paid show the operate row; the four finished states hide it. A status
        // that matches no case leaves the state label and the button visibility as the reused
        // holder last had them.
        switch (bean.getOrderStatus()) {
            case "UnPaid"://待支付
                holder.tvOrderState.setText("待支付");
                // An unpaid order can only be cancelled, so only the cancel button is shown.
                holder.llOperate.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                break;
            // A paid order shows only the confirm button. For a group order the button stays
            // visible only when getGroupOrderStatus() is 2; for any other value the state label is
            // set and confirm is hidden. Otherwise SelfMention orders get the verify labels and
            // other send types the delivery labels.
            case "Paid"://待发货
                holder.llOperate.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                if (bean.getOrderType().equals("MemberShopGroupOrder")) {
                    if (bean.getGroupOrderStatus() == 2) {
                        if (bean.getSendType().equals("SelfMention")) {
                            holder.tvOrderState.setText("待核销");
                            holder.tvConfirm.setText("核销");
                        } else {
                            holder.tvOrderState.setText("待发货");
                            holder.tvConfirm.setText("确认配送");
                        }
                    } else {
                        holder.tvOrderState.setText("待发货");
                        holder.tvConfirm.setVisibility(View.GONE);
                    }
                } else {
                    if (bean.getSendType().equals("SelfMention")) {
                        holder.tvOrderState.setText("待核销");
                        holder.tvConfirm.setText("核销");
                    } else {
                        holder.tvOrderState.setText("待发货");
                        holder.tvConfirm.setText("确认配送");
                    }
                }
                break;
            case "Shipped"://已发货
                holder.tvOrderState.setText("已发货");
                holder.llOperate.setVisibility(View.GONE);
                break;
            case "Completed"://已完成
                holder.tvOrderState.setText("已完成");
                holder.llOperate.setVisibility(View.GONE);
                break;
            case "Cancelled"://已取消
                holder.tvOrderState.setText("已取消");
                holder.llOperate.setVisibility(View.GONE);
                break;
            case "Refunded"://已退款
                holder.tvOrderState.setText("已退款");
                holder.llOperate.setVisibility(View.GONE);
                break;
        }

        holder.tvCreateTime.setText(String.format("下单时间: %s", bean.getCreateTime()));
        // SelfMention orders show a placeholder instead of an address; concatenating with an empty
        // string turns any address value into text.
        holder.tvAddressContent.setText(bean.getSendType().equals("SelfMention") ? "暂无" : "" + bean.getAddress());
        holder.tvMarkContent.setText("" + bean.getDescription());
        // The confirm text here depends only on the send type: SelfMention gets one label and
        // every other type the confirm-delivery label.
        if (bean.getSendType().equals("SelfMention")) {
            holder.tvConfirm.setText("核销订单");
        } else {
            holder.tvConfirm.setText("确认配送");
        }

        // %d needs an integer count; a payCount of 3 puts 3 between the prefix and the unit.
        holder.tvGoodsCount.setText(String.format("共%d件", bean.getPayCount()));
        // The amount is printed through String.valueOf, so no rounding or fixed number of decimals
        // is applied.
        holder.tvTotalMoney.setText(String.format("%s元", String.valueOf(bean.getOrderMoney())));

        // A new layout manager and inner adapter are set on every bind, so a reused holder always
        // shows the current bean's order lines.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        MemberShopOrderListInnerAdapter adapter = new MemberShopOrderListInnerAdapter(context, orderInfos);
        holder.recyclerView.setAdapter(adapter);

        // The bean's showMore flag chooses the nested list's visibility, the toggle text and the
        // arrow icon loaded through Glide.
        if (bean.isShowMore()) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.tvMore.setText("收起");
            Glide.with(context).load(R.drawable.ic_arrow_up_member_shop).into(holder.ivMore);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
            holder.tvMore.setText("展开");
            Glide.with(context).load(R.drawable.ic_arrow_down_member_shop).into(holder.ivMore);
        }

        // Flips the bean's flag first and then updates the same views as the bind branch above, so
        // a later rebind shows the same state.
        holder.tvMore.setOnClickListener(v -> {
            if (bean.isShowMore()) {
                bean.setShowMore(false);
                holder.recyclerView.setVisibility(View.GONE);
                holder.tvMore.setText("展开");
                Glide.with(context).load(R.drawable.ic_arrow_down_member_shop).into(holder.ivMore);
            } else {
                bean.setShowMore(true);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.tvMore.setText("收起");
                Glide.with(context).load(R.drawable.ic_arrow_up_member_shop).into(holder.ivMore);
            }
        });

        // Same toggle as on the text, so tapping either the arrow or its label expands or
        // collapses the card.
        holder.ivMore.setOnClickListener(v -> {
            if (bean.isShowMore()) {
                bean.setShowMore(false);
                holder.recyclerView.setVisibility(View.GONE);
                holder.tvMore.setText("展开");
                Glide.with(context).load(R.drawable.ic_arrow_down_member_shop).into(holder.ivMore);
            } else {
                bean.setShowMore(true);
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.tvMore.setText("收起");
                Glide.with(context).load(R.drawable.ic_arrow_up_member_shop).into(holder.ivMore);
            }
        });

        // Expects a listener to be set; passes the position captured at this bind.
        holder.tvCancel.setOnClickListener(v -> {
            onItemClickListener.onCancelClick(v, position);
        });

        holder.tvConfirm.setOnClickListener(v -> {
            // Passes the send type as well, so the listener can tell a SelfMention order from a
            // delivery order without looking the bean up.
            onItemClickListener.onConfirmClick(v, position, bean.getSendType());
        });

        // The position is stored as the tag so that the one shared row listener can read it back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * One instance serves every row; it ignores a click when the tag or the listener is missing,
     * and unboxes the tag back to the position.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    };

    /**
     * ButterKnife.bind fills these package-visible fields in the constructor from the ids in their
     * annotations, through the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.recycle_view)
        RecyclerView recyclerView;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;
        @BindView(R.id.tv_order_assemble)
        TextView tvOrderAssemble;
        @BindView(R.id.tv_address_content)
        TextView tvAddressContent;
        @BindView(R.id.tv_mark_content)
        TextView tvMarkContent;
        @BindView(R.id.ll_operate)
        LinearLayout llOperate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All three callbacks receive the tapped view and the row position; only the confirm callback
     * also gets the send type.
     */
    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position);

        public void onCancelClick(View itemView, int position);

        public void onConfirmClick(View itemView, int position, String type);
    }

    /**
     * The row click, cancel and confirm handlers read this field when clicked, so a listener set
     * after binding still receives those taps.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
