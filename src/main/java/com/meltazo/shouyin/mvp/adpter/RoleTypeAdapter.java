/*
 * Shows a RecyclerView list of account roles. Each row has the site name, the role and real name,
 * and an icon chosen by role type. The adapter works directly on the list handed to it, so
 * updateData swaps that reference, and addData and delete change it in place. Each call then
 * redraws every row. Row taps are passed with their bound position to the OnItemClickListener,
 * which must be set before the user can tap.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetAccountInfoEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class RoleTypeAdapter extends RecyclerView.Adapter<RoleTypeAdapter.ViewHolder> {
    /**
     * Same list object the caller passed in, not a copy, so appends and removals here are visible
     * to the caller too.
     */
    private List<GetAccountInfoEntity.DataBean> lists;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public RoleTypeAdapter(Context context, List<GetAccountInfoEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void updateData(List<GetAccountInfoEntity.DataBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();//通知RecyclerView进行改变
    }

    /**
     * Appends into the current list, so that list must be non-null and modifiable.
     */
    public void addData(List<GetAccountInfoEntity.DataBean> newL) {
        for (GetAccountInfoEntity.DataBean data : newL) {
            lists.add(data);
        }
        notifyDataSetChanged();//通知RecyclerView进行改变
    }

    /**
     * List.remove throws IndexOutOfBoundsException when position is not a current index.
     */
    public void delete(int position) {
        lists.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载xml布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GetAccountInfoEntity.DataBean rb = lists.get(position);
        holder.tvMerchantName.setText(rb.getSiteName());
        holder.tvUserName.setText(rb.getRoleName() + " " + rb.getRealName());
        // The position captured here is the one at bind time; it is passed to onItemClick
        // unchanged.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(v, position);
        });
        // Role type 100 loads the merchant image; every other value loads the staff image.
        if (rb.getRoleType() == 100) {
            //商家账号
            Glide.with(context).load(R.drawable.img_role_type_merchant).into(holder.ivLogo);
        } else {
            //员工账号
            Glide.with(context).load(R.drawable.img_role_type_user).into(holder.ivLogo);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return lists == null ? 0 : lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMerchantName;
        TextView tvUserName;
        ImageView ivLogo;

        /**
         * Views are looked up once per holder and reused each time the row is bound.
         */
        public ViewHolder(View view) {
            super(view);
            tvMerchantName = view.findViewById(R.id.tv_merchant_name);
            tvUserName = view.findViewById(R.id.tv_user_name);
            ivLogo = view.findViewById(R.id.iv_logo);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(RoleTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
