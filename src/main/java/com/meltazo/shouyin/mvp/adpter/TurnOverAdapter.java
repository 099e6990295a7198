/*
 * Shows turnover entries in one flat list that mixes day headers and transactions, telling them
 * apart by whether the order id is null. Each kind has its own layout and holder class, and
 * binding checks which holder it got. Every row, of either kind, also carries its day's figures as
 * text for the screen to read. A single optional listener receives the adapter position at click
 * time.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TurnoverListEntity;

import java.util.List;

/**
 * Turnover list: a day header (an entry without order id) with the day's receipts and refunds,
 * followed by that day's transactions. Every row carries "date,in,out" as its content description,
 * which the screen's pinned header bar reads while scrolling.
 */
public class TurnOverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type constants returned by getItemViewType and tested in onCreateViewHolder; binding
     * instead checks the holder class, which matches them one to one.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private List<TurnoverListEntity.DataBean> lists;
    private OnItemClickListener onItemClickListener;

    public TurnOverAdapter(Context context, List<TurnoverListEntity.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null order id makes a header; an empty-string id still counts as a transaction.
        return lists.get(position).getOrderId() == null ? TYPE_TOP : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TOP) {
            return new TopHolder(inflater.inflate(R.layout.item_turnover_top, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.item_turnover, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TurnoverListEntity.DataBean bean = lists.get(position);
        if (holder instanceof TopHolder) {
            TopHolder top = (TopHolder) holder;
            top.tvDate.setText(bean.getDate());
            top.tvMoneyIn.setText("收款：￥" + bean.getInMoney());
            top.tvMoneyOut.setText("退款：￥" + bean.getOutMoney());
        } else {
            ItemHolder item = (ItemHolder) holder;
            // The sign of the amount picks the label: -20.0 is shown as a refund, while 0 or any
            // positive amount is shown as a receipt.
            item.tvName.setText((bean.getOrderMoney() < 0 ? "退款 " : "收款 ") + bean.getOrderId());
            item.tvSub.setText(bean.getCreateTime());
            item.tvMoney.setText("￥" + bean.getOrderMoney());
        }
        // Set on transaction rows too, so they need their day's date and totals filled in as well.
        // Example: date D with 100.0 in and 20.0 out gives "D,100.0,20.0".
        holder.itemView.setContentDescription(bean.getDate() + "," + bean.getInMoney() + "," + bean.getOutMoney());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens and can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one.
        return lists == null ? 0 : lists.size();
    }

    public class TopHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvMoneyIn;
        TextView tvMoneyOut;

        public TopHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvMoneyIn = itemView.findViewById(R.id.tv_money_in);
            tvMoneyOut = itemView.findViewById(R.id.tv_money_out);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSub;
        TextView tvMoney;

        public ItemHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSub = itemView.findViewById(R.id.tv_sub);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
