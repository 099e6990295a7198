/*
 * Binds category beans to rows that show a name plus edit and delete buttons, and forwards all
 * three taps to one listener. updateData swaps in a new list object and redraws, and getData
 * returns whichever list is current. The adapter never removes or edits rows itself. After an edit
 * or delete, the caller changes the list and then calls updateData or a notify method.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopCategoryListEntity;

import java.util.List;

/**
 * Member-shop categories with edit and delete actions; the actions pass the category id (and name
 * for edit) along with the position.
 */
public class MemberShopCategoryListAdapter extends RecyclerView.Adapter<MemberShopCategoryListAdapter.ViewHolder> {

    private Context context;
    private List<GetMemberShopCategoryListEntity.DatasBean> lists;
    private OnItemClickListener onItemClickListener;

    public MemberShopCategoryListAdapter(Context context, List<GetMemberShopCategoryListEntity.DatasBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void updateData(List<GetMemberShopCategoryListEntity.DatasBean> lists) {
        // Replaces the reference rather than copying, so later changes to the passed list show
        // after the next notify.
        this.lists = lists;
        notifyDataSetChanged();
    }

    public List<GetMemberShopCategoryListEntity.DatasBean> getData() {
        return lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_shop_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopCategoryListEntity.DatasBean bean = lists.get(position);
        holder.tvName.setText(bean.getCategoryName());
        // These handlers capture the position and bean from this bind. Until the rows are redrawn,
        // a tap passes those captured values.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        });
        holder.tvEdit.setOnClickListener(v -> {
            // Edit passes the id and current name together with the position, so the caller does
            // not have to look the bean up.
            if (onItemClickListener != null) onItemClickListener.onEditClick(v, position, bean.getId(), bean.getCategoryName());
        });
        holder.tvDelete.setOnClickListener(v -> {
            // Delete passes the category id together with the position.
            if (onItemClickListener != null) onItemClickListener.onDeleteClick(v, position, bean.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvEdit;
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position, int id, String name);

        void onDeleteClick(View view, int position, int id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
