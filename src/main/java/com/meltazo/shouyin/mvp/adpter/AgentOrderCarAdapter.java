/*
 * Binds cart entries to rows of one layout, and the type given at construction chooses between an
 * editable count and a read-only count. The list is held by reference, so the caller changes
 * quantities in its own list and then refreshes the adapter. The adapter itself only reports which
 * row's plus or minus was tapped, through the listener set by setOnItemClickListener. Taps made
 * before a listener is set do nothing.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShopCarEntity;

import java.util.List;

/**
 * Rows of the agent-order cart. Type 1 (the cart sheet) shows plus and minus buttons; type 2 (the
 * order confirmation) shows the count only.
 */
public class AgentOrderCarAdapter extends RecyclerView.Adapter<AgentOrderCarAdapter.ViewHolder> {

    private Context context;
    private List<ShopCarEntity.DataBean.ShopCarsBean> lists;
    /**
     * Any value other than 1 takes the read-only branch in onBindViewHolder.
     */
    private int type;
    private OnItemClickListener onItemClickListener;

    public AgentOrderCarAdapter(Context context, List<ShopCarEntity.DataBean.ShopCarsBean> lists, int type) {
        this.context = context;
        // This is the same list object the caller holds, since Java assignment does not copy it,
        // so the caller's edits show after a notify call.
        this.lists = lists;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_agent_order_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopCarEntity.DataBean.ShopCarsBean bean = lists.get(position);
        holder.tvTitle.setText(bean.getProductTitle());
        holder.tvSku.setText(bean.getProductSkuName());
        holder.tvPrice.setText("￥" + bean.getProductPrice());
        // With a count of 3, type 1 shows "3" with plus and minus buttons, while any other type
        // shows "x3" and no buttons.
        if (type == 1) {
            holder.tvCount.setText(String.valueOf(bean.getProductCount()));
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvSub.setVisibility(View.VISIBLE);
            // The position is read when the button is tapped rather than captured at bind time, so
            // the listener gets the row's current index even after rows above it have moved.
            holder.tvAdd.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onAddClick(v, holder.getAdapterPosition());
            });
            holder.tvSub.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onSubClick(v, holder.getAdapterPosition());
            });
        } else {
            holder.tvCount.setText("x" + bean.getProductCount());
            // GONE takes the buttons out of the layout, so they leave no empty space in the
            // read-only rows.
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvSub.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty cart rather than failing.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSku;
        TextView tvPrice;
        TextView tvCount;
        TextView tvAdd;
        TextView tvSub;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSku = itemView.findViewById(R.id.tv_sku);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvSub = itemView.findViewById(R.id.tv_sub);
        }
    }

    /**
     * Both callbacks get the tapped view and the row's adapter position, and the caller maps that
     * position back into its own list.
     */
    public interface OnItemClickListener {
        void onAddClick(View view, int position);

        void onSubClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
