/*
 * Turns date-grouped order pages into a flat list of order rows for a sticky-header RecyclerView.
 * groups holds the merged day groups and rows holds the flattened orders; both are rebuilt
 * together on every load. Each row's head id is the index of its group in groups, which
 * getHeaderId and onBindHeaderViewHolder rely on. Only setDatas clears groups, so it must start a
 * new listing and loardDatas must follow for later pages. Each row's pay state and pay type choose
 * its label and icon.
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
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Order records under sticky day headers. The server groups orders by date; the groups are
 * flattened into one row per order, each row stamped with its group's index as header id. The
 * header shows the date and the sum of that day's loaded orders.
 */
public class TestCouponsListRecyclerViewAdapter extends RecyclerView.Adapter<TestCouponsListRecyclerViewAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<TestCouponsListRecyclerViewAdapter.HeaderHolder> {

    private Context context;
    /**
     * After a load, every group in here has a non-null list, because new groups get an empty list
     * and merges only append to one already present.
     */
    private List<OrderGetPosOrderLEntity.DataBean> groups = new ArrayList<>();
    /**
     * Derived from groups by the rebuild in loardDatas and never edited on its own; each head id
     * indexes into groups.
     */
    private List<OrderGetPosOrderLEntity.DataBean.ListBean> rows = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public TestCouponsListRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list with a first page.
     */
    public void setDatas(boolean hasMore, OrderGetPosOrderLEntity entity) {
        groups.clear();
        loardDatas(hasMore, entity);
    }

    /**
     * Appends a further page. A day continued from the previous page joins that day's group.
     */
    public void loardDatas(boolean hasMore, OrderGetPosOrderLEntity entity) {
        if (entity.getData() != null) {
            for (OrderGetPosOrderLEntity.DataBean group : entity.getData()) {
                // An incoming group is compared only with the last stored group. Merging therefore
                // joins a day that continues across a page boundary, provided pages arrive in date
                // order. Example: page one ends with a day of 3 orders and page two starts with
                // the same day and 2 orders; the result is one group of 5, and its header sums all
                // 5.
                OrderGetPosOrderLEntity.DataBean last = groups.isEmpty() ? null : groups.get(groups.size() - 1);
                if (last != null && last.getDate() != null && last.getDate().equals(group.getDate())) {
                    if (group.getList() != null) last.getList().addAll(group.getList());
                } else {
                    // A missing list is replaced with an empty one, so the flattening loop and the
                    // header sum can iterate without null checks.
                    if (group.getList() == null) group.setList(new ArrayList<>());
                    groups.add(group);
                }
            }
        }
        // Rows are rebuilt from scratch, not appended, because a merge can grow an earlier group
        // and move every later row's position; the cost grows with the number of loaded rows.
        rows.clear();
        for (int i = 0; i < groups.size(); i++) {
            for (OrderGetPosOrderLEntity.DataBean.ListBean bean : groups.get(i).getList()) {
                // Example: groups with 2 and 3 orders give rows 0–1 head id 0 and rows 2–4 head id
                // 1.
                bean.setHeadId(i);
                rows.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_testcoupons_list_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderGetPosOrderLEntity.DataBean.ListBean bean = rows.get(position);
        // The amount is concatenated as the raw number, so 12.5 shows as "￥12.5", unlike the
        // two-decimal header total.
        holder.tvPayJiner.setText("￥" + bean.getOrdermoney());
        holder.tvPayNicheng.setText(bean.getSiteusername());
        holder.tvPayTime.setText(bean.getPaytime());
        int state = bean.getPaystate();
        // State 1 is paid, 2 refunded and 3 unpaid; 4 to 8 inclusive all count as
        // pre-authorisation; any other value, including 0 and negatives, shows as failed.
        holder.tvPayState.setText(state == 1 ? "支付成功" : state == 2 ? "已退款" : state == 3 ? "未付款" : state >= 4 && state <= 8 ? "预授权" : "支付失败");
        // Pay types 1, 2 and 5 each have their own icon; every other value, including 3 and 4,
        // falls to the default image.
        switch (bean.getPaytype()) {
            case 1:
                holder.ivIcon.setImageResource(R.drawable.img_order_wechat);
                break;
            case 2:
                holder.ivIcon.setImageResource(R.drawable.img_order_zhifubao);
                break;
            case 5:
                holder.ivIcon.setImageResource(R.drawable.img_order_cash);
                break;
            default:
                holder.ivIcon.setImageResource(R.drawable.img_order_shuaka);
                break;
        }
        holder.itemView.setOnClickListener(v -> {
            // The listener receives the bean itself rather than a position, so it does not depend
            // on the row's current index.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, bean);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Rows of the same group share an id, which is how the sticky-header library knows where
        // one day's header ends.
        return rows.get(position).getHeadId();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_pmr_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // The group is found through the row's head id, and the total is recomputed over its whole
        // list on every header bind, so orders merged in from later pages are counted. Example:
        // 12.5 and 3 give "￥15.50".
        OrderGetPosOrderLEntity.DataBean group = groups.get(rows.get(position).getHeadId());
        double sum = 0;
        for (OrderGetPosOrderLEntity.DataBean.ListBean bean : group.getList()) {
            sum += bean.getOrdermoney();
        }
        holder.tvTime.setText(group.getDate());
        holder.tvMoney.setText(String.format("￥%.2f", sum));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvPayJiner;
        TextView tvPayNicheng;
        TextView tvPayTime;
        TextView tvPayState;

        ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_kaquan_icon_detail);
            tvPayJiner = view.findViewById(R.id.tv_pay_jiner);
            tvPayNicheng = view.findViewById(R.id.tv_pay_nicheng);
            tvPayTime = view.findViewById(R.id.tv_pay_time);
            tvPayState = view.findViewById(R.id.tv_pay_state);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvMoney;

        HeaderHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, OrderGetPosOrderLEntity.DataBean.ListBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
