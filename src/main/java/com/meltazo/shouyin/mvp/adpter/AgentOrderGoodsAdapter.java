/*
 * Shows a category's products as RecyclerView rows with picture, name, sales and price, plus
 * either quantity buttons or a spec selector, and reports taps by position. onBindViewHolder picks
 * the row's mode from the product's sku name list. With no names, the row shows add and, once the
 * count is above 0, subtract and the count. With names, it shows the spec area and a count badge
 * instead. Three shared click listeners read the position tag set during binding and call
 * onAddClick, onSubClick or onNormClick on the registered OnItemClickListener. The adapter never
 * changes counts itself, so the caller must update the bean and notify the adapter to redraw.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.AgentOrderGoodsEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class AgentOrderGoodsAdapter extends RecyclerView.Adapter<AgentOrderGoodsAdapter.ViewHolder> {

    private Context context;
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean> lists;

    private OnItemClickListener onItemClickListener;

    /**
     * Each of the three listeners is one instance shared by all rows, and they differ only in
     * which callback they call. Each ignores a tap when the tag is missing or no listener is set.
     */
    private View.OnClickListener onAddListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onAddClick(view, (Integer) view.getTag());
            }
        }
    };

    private View.OnClickListener onSubListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onSubClick(view, (Integer) view.getTag());
            }
        }
    };

    private View.OnClickListener onNormListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onNormClick(view, (Integer) view.getTag());
            }
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_sub)
        ImageView ivSub;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.rl_norm)
        RelativeLayout rlNorm;
        @BindView(R.id.tv_norm)
        TextView tvNorm;
        @BindView(R.id.tv_count_norm)
        TextView tvCountNorm;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Leaves lists null, so getItemCount reports 0 and nothing is bound.
     */
    public AgentOrderGoodsAdapter(Context ctx) {
        context = ctx;
    }

    public AgentOrderGoodsAdapter(Context ctx, List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean> list) {
        context = ctx;
        lists = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_agent_order_goods, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean bean = lists.get(position);
        // Glide loads the picture using the adapter's context, so context must be set. Loading
        // into the same ImageView replaces any earlier request on it, so a recycled row does not
        // keep the previous product's picture.
        Glide.with(context).load(bean.getPic()).into(holder.ivPic);
        holder.tvName.setText(bean.getTitle());
        holder.tvSales.setText("销量：" + bean.getSalesAmount());
        holder.tvPrice.setText("￥" + bean.getPrice());
        // A null list and an empty list both mean no specs. Both branches set the visibility of
        // rlNorm, ivAdd, ivSub and tvCount, because a recycled holder keeps whatever visibility
        // the previous row left.
        if (bean.getSkuNameList() == null || bean.getSkuNameList().size() == 0) {
            holder.rlNorm.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            // Example: count 0 shows only the add button. Count 3 shows subtract, the text 3 and
            // add.
            if (bean.getCount() == 0) {
                holder.ivSub.setVisibility(View.GONE);
                holder.tvCount.setVisibility(View.GONE);
            } else {
                holder.ivSub.setVisibility(View.VISIBLE);
                holder.tvCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText(bean.getCount() + "");
            }
        } else {
            holder.rlNorm.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.ivSub.setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
            // In spec mode the row has no add or subtract buttons. The badge only displays the
            // bean's count and is hidden when the count is 0.
            if (bean.getCount() == 0) {
                holder.tvCountNorm.setVisibility(View.GONE);
            } else {
                holder.tvCountNorm.setVisibility(View.VISIBLE);
                holder.tvCountNorm.setText(bean.getCount() + "");
            }
        }

        // Tags are set on all three controls in both modes, even hidden ones, so whichever control
        // is visible after recycling reports this row's current position.
        holder.ivSub.setTag(position);
        holder.ivAdd.setTag(position);
        holder.tvNorm.setTag(position);
        holder.ivAdd.setOnClickListener(onAddListener);
        holder.ivSub.setOnClickListener(onSubListener);
        holder.tvNorm.setOnClickListener(onNormListener);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * Each callback receives the tapped view and the position stored in its tag at bind time.
     */
    public interface OnItemClickListener {
        void onAddClick(View view, int position);

        void onSubClick(View view, int position);

        void onNormClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemListener) {
        this.onItemClickListener = onItemListener;
    }
}
