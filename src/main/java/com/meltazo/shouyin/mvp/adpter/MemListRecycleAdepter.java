/*
 * Binds member beans to rows, loads the head image through Glide from the bean's value, and adds
 * labels in front of the balance and the points. The click listener type is
 * FragmentAdapter.OnItemClickListener, and only its onItemClick is called, with the row's current
 * position.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetMemberListEntity;

import java.util.List;

/**
 * Member list rows: head, name, phone, balance and points. A tap hands the row position on.
 */
public class MemListRecycleAdepter extends RecyclerView.Adapter<MemListRecycleAdepter.ViewHolder> {

    private Context context;
    private List<GetMemberListEntity.DataBean> lists;
    /**
     * Declared with FragmentAdapter's listener type, so callers pass an implementation of that
     * interface.
     */
    private FragmentAdapter.OnItemClickListener onItemClickListener;

    public MemListRecycleAdepter(Context context, List<GetMemberListEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberListEntity.DataBean bean = lists.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPhone.setText(bean.getPhone());
        // A null balance shows the label followed by "0". Any other balance is shown as the bean
        // returns it.
        holder.tvBalance.setText("余额：" + (bean.getBalance() == null ? "0" : bean.getBalance()));
        holder.tvIntegral.setText("积分：" + bean.getIntegral());
        // Glide ties the load to the context and replaces any earlier request on the same
        // ImageView, so a recycled row switches to the new member's head once this load takes
        // over.
        Glide.with(context).load(bean.getHeadimg()).into(holder.ivHead);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvPhone;
        TextView tvBalance;
        TextView tvIntegral;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
        }
    }

    public void setOnItemClickListener(FragmentAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
