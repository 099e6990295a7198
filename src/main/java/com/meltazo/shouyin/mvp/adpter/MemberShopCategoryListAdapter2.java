/*
 * Shows a single-choice category column. A select flag on each bean marks the one chosen row, and
 * binding colors each row from that flag. The constructor marks the first bean selected. A tap
 * clears the flag on every bean, sets it on the tapped one, redraws, and then passes the position
 * to the listener. Because the flags live on the beans, the caller's list and getData reflect the
 * current choice.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopCategoryListEntity;

import java.util.List;

/**
 * The category column of the goods manager. The first category starts selected (its goods load
 * first); a tap moves the selection and hands the position on.
 */
public class MemberShopCategoryListAdapter2 extends RecyclerView.Adapter<MemberShopCategoryListAdapter2.ViewHolder> {

    private Context context;
    private List<GetMemberShopCategoryListEntity.DatasBean> lists;
    private OnItemClickListener onItemClickListener;

    public MemberShopCategoryListAdapter2(Context context, List<GetMemberShopCategoryListEntity.DatasBean> lists) {
        this.context = context;
        this.lists = lists;
        if (lists != null && !lists.isEmpty()) {
            // Sets the flag on the caller's own bean. An empty or null list leaves nothing
            // selected.
            lists.get(0).setSelect(true);
        }
    }

    public List<GetMemberShopCategoryListEntity.DatasBean> getData() {
        return lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_shop_category2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopCategoryListEntity.DatasBean bean = lists.get(position);
        holder.tvName.setText(bean.getCategoryName());
        // Both colors are set on every bind, whether the row is selected or not, so a recycled row
        // never keeps the look of its previous bean.
        holder.tvName.setBackgroundColor(Color.parseColor(bean.isSelect() ? "#FFFFFF" : "#F2F2F2"));
        holder.tvName.setTextColor(Color.parseColor(bean.isSelect() ? "#0090FF" : "#2B2B2B"));
        holder.itemView.setOnClickListener(v -> {
            // Beans are compared by reference. With three categories and the second one tapped,
            // the flags become false, true, false, even if two beans hold equal data.
            for (GetMemberShopCategoryListEntity.DatasBean item : lists) {
                item.setSelect(item == bean);
            }
            // Every row is redrawn, since both the previously selected row and the new one change
            // color.
            notifyDataSetChanged();
            // The position passed is the one captured at bind time.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
