/*
 * Binds the goods of one category to rows showing the first picture, name, online price and stock,
 * and reports taps using the position captured at bind time. It holds no state beyond the base
 * class's list and the listener. The list changes only through the base class's updateData and
 * addData, and both redraw every row.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;

import java.util.List;

/**
 * Goods of the chosen category in the goods manager: picture, name, price and stock. A tap opens
 * the goods for editing.
 */
public class MemberShopGoodsListAdapter2 extends MemberShopGoodsBaseAdapter<MemberShopGoodsListAdapter2.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public MemberShopGoodsListAdapter2(Context context, List<GetMemberShopGoodsListEntity.DatasBean> lists) {
        super(context, lists);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_member_shop_goods2, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopGoodsListEntity.DatasBean bean = lists.get(position);
        holder.tvName.setText(bean.getProductName());
        holder.tvPrice.setText("￥" + bean.getOnlinePrice());
        // The stock follows a label, so a stock of 12 shows the label followed by 12.
        holder.tvStock.setText("库存：" + bean.getProductStock());
        if (bean.getProductPics() != null && !bean.getProductPics().isEmpty()) {
            Glide.with(context).load(bean.getProductPics().get(0)).into(holder.ivPic);
        } else {
            // clear cancels any load still running for the recycled view, and the null drawable
            // then blanks it so the previous goods picture does not remain.
            Glide.with(context).clear(holder.ivPic);
            holder.ivPic.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is captured at bind time. updateData and addData rebind all rows, so
            // after either call it matches the list.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvPrice;
        TextView tvStock;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStock = itemView.findViewById(R.id.tv_stock);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
