/*
 * Shows postage templates by name and reports taps on a row and on its edit and delete buttons,
 * each with the row position. The listener is checked while binding, so rows bound before
 * setOnItemClickListener have no click handlers until they are bound again. updateData swaps in a
 * new list, addData appends to the current one, and both then refresh every row.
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
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopPostageListEntity;

import java.util.List;

public class MemberShopPostageListAdapter extends RecyclerView.Adapter<MemberShopPostageListAdapter.ViewHolder> {

    private Context context;
    /**
     * Null after the one-argument constructor until updateData is called; getItemCount then
     * reports zero.
     */
    private List<GetMemberShopPostageListEntity.DatasBean> lists;

    private OnItemClickListener onItemClickListener;

    public MemberShopPostageListAdapter(Context context) {
        this.context = context;
    }

    public MemberShopPostageListAdapter(Context context, List<GetMemberShopPostageListEntity.DatasBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later edits show after the next
     * refresh.
     */
    public void updateData(List<GetMemberShopPostageListEntity.DatasBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list, which must be non-null and modifiable; duplicates are added
     * as they come.
     */
    public void addData(List<GetMemberShopPostageListEntity.DatasBean> lists) {
        for (GetMemberShopPostageListEntity.DatasBean datasBean : lists) {
            this.lists.add(datasBean);
        }
        notifyDataSetChanged();
    }

    public List<GetMemberShopPostageListEntity.DatasBean> getData() {
        return lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_shop_postage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopPostageListEntity.DatasBean bean = lists.get(position);

        holder.tvPostageName.setText(bean.getPostageName());

        // Handlers are attached only when a listener exists at bind time; each passes the position
        // captured in this bind.
        if (onItemClickListener != null) {
            holder.tvEdit.setOnClickListener(view -> {
                onItemClickListener.onEditClick(view, position);
            });
            holder.tvDelete.setOnClickListener(view -> {
                onItemClickListener.onDeleteClick(view, position);
            });
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_postage_name)
        TextView tvPostageName;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position);

        public void onEditClick(View itemView, int position);

        public void onDeleteClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
