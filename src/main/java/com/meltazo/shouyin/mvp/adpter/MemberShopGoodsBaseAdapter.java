/*
 * Gives its goods-list subclasses a shared list field, item count and inflate helper. updateData
 * swaps the list and addData appends a page, and both are followed by a full redraw. Subclasses
 * read lists and context directly in their bind code.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;

import java.util.List;

/**
 * A list of member-shop goods, replaced by updateData and grown by addData.
 */
public abstract class MemberShopGoodsBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    Context context;
    List<GetMemberShopGoodsListEntity.DatasBean> lists;

    MemberShopGoodsBaseAdapter(Context context, List<GetMemberShopGoodsListEntity.DatasBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void updateData(List<GetMemberShopGoodsListEntity.DatasBean> lists) {
        // Swaps the reference, and a null list makes getItemCount return 0.
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addData(List<GetMemberShopGoodsListEntity.DatasBean> lists) {
        // Appends into the current list object, which is the one last passed to the constructor or
        // to updateData. That list must be non-null and mutable.
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    public List<GetMemberShopGoodsListEntity.DatasBean> getData() {
        return lists;
    }

    View inflate(int layout, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }
}
