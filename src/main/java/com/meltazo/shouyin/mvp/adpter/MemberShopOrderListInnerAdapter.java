/*
 * Lists the line items of one order, each row showing the product title, its count and a group
 * price, and reports row taps through an optional listener. The outer order adapter creates one of
 * these on every bind and passes the order's own line list, so that list is shared with the order
 * bean, not copied. updateData swaps in a new list, addData appends to the current one, and both
 * then refresh every row.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopOrderListEntity;

import java.util.List;

public class MemberShopOrderListInnerAdapter extends RecyclerView.Adapter<MemberShopOrderListInnerAdapter.ViewHolder> {

    private Context context;
    /**
     * Null after the one-argument constructor; getItemCount then reports zero.
     */
    private List<GetMemberShopOrderListEntity.DatasBean.OrderInfosBean> lists;

    private OnItemClickListener onItemClickListener;

    public MemberShopOrderListInnerAdapter(Context context) {
        this.context = context;
    }

    public MemberShopOrderListInnerAdapter(Context context, List<GetMemberShopOrderListEntity.DatasBean.OrderInfosBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void updateData(List<GetMemberShopOrderListEntity.DatasBean.OrderInfosBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, which must be non-null and modifiable; duplicates are kept.
     */
    public void addData(List<GetMemberShopOrderListEntity.DatasBean.OrderInfosBean> lists) {
        for (GetMemberShopOrderListEntity.DatasBean.OrderInfosBean datasBean : lists) {
            this.lists.add(datasBean);
        }
        notifyDataSetChanged();
    }

    public List<GetMemberShopOrderListEntity.DatasBean.OrderInfosBean> getData() {
        return lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_shop_group_inner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopOrderListEntity.DatasBean.OrderInfosBean bean = lists.get(position);
        holder.tvName.setText(bean.getProductTitle());
        // %d needs an integer count; a count of 2 shows as x2.
        holder.tvCount.setText(String.format("x%d", bean.getProductCount()));
        // String.valueOf prints the price as it is stored, without rounding or fixed decimals.
        holder.tvPrice.setText(String.format("拼团价:￥%s", String.valueOf(bean.getProductPrice())));

        // The position goes into the tag so the shared row listener can read it back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * One instance serves every row; it does nothing unless both a tag and a listener are present.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
