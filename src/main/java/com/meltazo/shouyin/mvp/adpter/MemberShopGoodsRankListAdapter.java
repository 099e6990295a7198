/*
 * Draws the goods list as numbered rank rows and takes the shared list and the inflate helper from
 * its base adapter. The number shown is the position in the list, so the list must already arrive
 * in rank order. The value column uses the rankType fixed at construction.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;

import java.util.List;

/**
 * Ranked goods. rankType 1 ranks by sales and shows the sold quantity; 2 ranks by views and shows
 * the view count.
 */
public class MemberShopGoodsRankListAdapter extends MemberShopGoodsBaseAdapter<MemberShopGoodsRankListAdapter.ViewHolder> {

    /**
     * Only the value 2 selects the view count; every other value, not just 1, falls through to the
     * sold quantity.
     */
    private int rankType;

    public MemberShopGoodsRankListAdapter(Context context, List<GetMemberShopGoodsListEntity.DatasBean> lists, int rankType) {
        super(context, lists);
        this.rankType = rankType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_member_shop_goods_rank, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopGoodsListEntity.DatasBean bean = lists.get(position);
        // No sorting happens here: position 0 shows "1" and position 9 shows "10", whatever the
        // goods' figures are.
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvName.setText(bean.getProductName());
        holder.tvValue.setText(rankType == 2 ? "浏览 " + bean.getViewQty() : "销量 " + bean.getSaleQty());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRank;
        TextView tvName;
        TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
