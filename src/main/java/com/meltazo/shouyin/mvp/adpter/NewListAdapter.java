/*
 * Shows notification rows: a readable kind derived from the raw type string, with the transaction
 * id below it. Taps pass the holder's adapter position, read at click time, to an optional
 * listener, which looks the notice up itself.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.NewsNotifyEntity;

import java.util.List;

/**
 * Notification rows: the kind of notice and its transaction id. A tap hands the position on.
 */
public class NewListAdapter extends RecyclerView.Adapter<NewListAdapter.ViewHolder> {

    /**
     * This is the caller's list, held by reference; a null list counts as empty.
     */
    private List<NewsNotifyEntity.DataBean> lists;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public NewListAdapter(List<NewsNotifyEntity.DataBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    /**
     * The notice types the list screen routes on, shown by kind.
     */
    private static String typeName(String type) {
        // The order of the checks matters. "DepositReceive" skips the first two rules because of
        // its prefix and lands on the Deposit rule. A type such as "XReceive" matches the first
        // rule, "IntegralAdd" matches the Integral rule, and any unmatched type is shown as it
        // stands; null shows empty.
        if (type == null) return "";
        if (type.endsWith("Receive") && !type.startsWith("Deposit")) return "收款通知";
        if (type.endsWith("Refund") && !type.startsWith("Deposit")) return "退款通知";
        if (type.startsWith("Deposit")) return "预授权通知";
        if (type.equals("Topup")) return "会员充值";
        if (type.equals("Consumption")) return "会员消费";
        if (type.startsWith("Integral")) return "积分变动";
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsNotifyEntity.DataBean bean = lists.get(position);
        holder.tvName.setText(typeName(bean.getType()));
        holder.tvSub.setText("订单号：" + bean.getTransactionId());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row is bound. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed, and the listener
            // receives it unchanged.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSub;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSub = itemView.findViewById(R.id.tv_sub);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
