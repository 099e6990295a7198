/*
 * Shows each OrderTypeBean's name as one row, in the order_type_blue colour when checked and black
 * otherwise, and reports taps by position. onBindViewHolder stores the row's position as the item
 * view's tag and attaches one shared click listener. That listener reads the tag back and passes
 * it to the OnItemClickListener given through setOnItemClickListener.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderTypeBean;

import java.util.List;

public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeAdapter.ViewHolder> {

    private Context context;
    private List<OrderTypeBean> lists;

    private OnItemClickListener onItemClickListener;

    /**
     * One instance serves every row because the position is read from the clicked view's tag, not
     * captured when the listener is made.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap is dropped when the view has no tag or no item listener is registered. The int
            // cast expects the Integer tag set in onBindViewHolder.
            if (v.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public OrderTypeAdapter(Context context) {
        this.context = context;
    }

    public OrderTypeAdapter(Context context, List<OrderTypeBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_state_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvContent.setText(lists.get(position).getName());
        if (lists.get(position).isChecked()) {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.order_type_blue));
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The tag is reset on every bind, so a recycled view reports its current row. For example,
        // a holder rebound from row 2 to row 7 reports 7.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // With the one-argument constructor lists stays null, so the count is 0 and
        // onBindViewHolder never reads it.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
