/*
 * Shows order rows grouped under sticky date headers. refresh replaces and loadmore appends a list
 * of DataBean groups in outdataBeen. Both then flatten each group's ListBean rows into inlist and
 * call notifyDataSetChanged. Every other method reads only inlist: rows show amount, account,
 * time, state and a pay-type icon, and tapping one opens OrderDetailActivity. getHeaderId gives
 * rows with equal date strings the same header, which the header holder labels with that date.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.mvp.activity.OrderDetailActivity;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderinquireStickrecycleadpter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter {
    private Context context;
    /**
     * Holds whichever row holder was created or bound last. It is reassigned on each call, so it
     * does not identify a particular row.
     */
    private ViewHolder viewHolder;
    private HeaadViewHolder heaadViewHolder;
    /**
     * Holds the groups as received. loadmore keeps adding to this list, and inlist is always
     * rebuilt from its full contents.
     */
    private List<OrderGetPosOrderLEntity.DataBean> outdataBeen = new ArrayList<>();
    /**
     * Holds the flattened rows that positions refer to, ordered group by group.
     */
    private List<OrderGetPosOrderLEntity.DataBean.ListBean> inlist = new ArrayList<>();

    public OrderinquireStickrecycleadpter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_testcoupons_list_recycler, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // When inlist is empty there are no items to bind, so this guard and the one in the header
        // methods only skip work.
        if (inlist.size() > 0) {
            viewHolder = (ViewHolder) holder;
            // Adding "" turns the numeric amount into text. Calling setText with a bare int would
            // be read as a resource id.
            viewHolder.tvPayJiner.setText(inlist.get(position).getOrdermoney() + "");
            viewHolder.tvPayNicheng.setText(inlist.get(position).getUseraccount());
            // Only states 1 to 3 set a label. Other values clear the text.
            switch (inlist.get(position).getPaystate()) {
                case 1:
                    viewHolder.tvPayState.setText("支付成功");
                    break;
                case 2:
                    viewHolder.tvPayState.setText("已退款");
                    break;
                case 3:
                    viewHolder.tvPayState.setText("未付款");
                    break;
                default:
                    viewHolder.tvPayState.setText("");
                    break;
            }
            // This needs paytime to be at least 19 characters long, or substring throws. For a
            // value like "yyyy-MM-dd HH:mm:ss" it yields " HH:mm:ss", including the leading space.
            viewHolder.tvPayTime.setText(inlist.get(position).getPaytime().substring(10, 19));


            // Types 3 and 4 share the card icon. Any value outside 1 to 5 sets no image, so a
            // recycled view keeps the icon it showed before.
            switch (inlist.get(position).getPaytype()) {
                case 1:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_wechat);
                    break;
                case 2:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_zhifubao);
                    break;
                case 3:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_shuaka);
                    break;
                case 4:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_shuaka);
                    break;
                case 5:
                    viewHolder.ivKaquanIconDetail.setImageResource(R.drawable.img_order_cash);
                    break;
            }
            // The listener captures position as it was at bind time. It stays current only because
            // every data change goes through notifyDataSetChanged, which rebinds all rows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // The ListBean is passed under the "bodyitem" key that OrderDetailActivity reads, so it must be Serializable.
                    intent.putExtra("bodyitem", inlist.get(position));
                    context.startActivity(intent);
                }
            });
        }

    }


    @Override
    public long getHeaderId(int position) {
        if (inlist.size() > 0) {
            // Adjacent rows whose getDate strings are equal get the same id and so share one
            // header. Different strings normally give different ids, but two strings with the same
            // hash would merge.
            return Math.abs(inlist.get(position).getDate().hashCode());
        } else {
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pmr_header, parent, false);
        heaadViewHolder = new HeaadViewHolder(view);
        return heaadViewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (inlist.size() > 0) {
            // Only the date is written. tvMoney and the other header views keep what the layout or
            // earlier binds put there.
            heaadViewHolder = (HeaadViewHolder) holder;
            heaadViewHolder.tvTime.setText(inlist.get(position).getDate());

        }
    }


    @Override
    public int getItemCount() {
        return inlist.size();
    }

    /**
     * The argument must not be null, since addAll would throw. Any earlier groups are discarded
     * before the new ones are copied.
     */
    public void refresh(List<OrderGetPosOrderLEntity.DataBean> outdataBeen) {

        this.outdataBeen.clear();
        this.outdataBeen.addAll(outdataBeen);
        inlist.clear();
        // An empty result shows a toast and leaves inlist empty.
        if (this.outdataBeen.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            //拆解list数据封装成可用数据
            for (int i = 0; i < this.outdataBeen.size(); i++) {
                // Flattening example: groups holding 2 and 3 rows give inlist 5 rows, with the
                // first group's rows first. A group whose getList is null adds nothing.
                List<OrderGetPosOrderLEntity.DataBean.ListBean> inlisttemp = this.outdataBeen.get(i).getList();
                if (inlisttemp != null) {
                    for (int j = 0; j < inlisttemp.size(); j++) {
                        this.inlist.add(inlisttemp.get(j));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the new page to the stored groups and then rebuilds inlist from all of them, not
     * just from the new page.
     */
    public void loadmore(List<OrderGetPosOrderLEntity.DataBean> outdataBeen) {
        LogUtils.e("outdataBeen.size", "================================" + (this.outdataBeen.size()));
        this.outdataBeen.addAll(outdataBeen);
        LogUtils.e("outdataBeen.size", "================================" + (this.outdataBeen.size()));
        // The toast appears only when both the stored and the new groups are empty. An empty page
        // after earlier data still rebuilds and keeps the old rows.
        if (this.outdataBeen.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            inlist.clear();
            //拆解list数据封装成可用数据
            for (int i = 0; i < this.outdataBeen.size(); i++) {
                List<OrderGetPosOrderLEntity.DataBean.ListBean> inlisttemp = this.outdataBeen.get(i).getList();
                if (inlisttemp != null) {
                    for (int j = 0; j < inlisttemp.size(); j++) {
                        this.inlist.add(inlisttemp.get(j));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_kaquan_icon_detail)
        ImageView ivKaquanIconDetail;
        @BindView(R.id.tv_pay_jiner)
        TextView tvPayJiner;
        @BindView(R.id.tv_pay_nicheng)
        TextView tvPayNicheng;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_state)
        TextView tvPayState;
        @BindView(R.id.ll_containt_detail)
        RelativeLayout llContaintDetail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class HeaadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_togo_item_pmr_header)
        ImageView ivTogoItemPmrHeader;
        @BindView(R.id.top_rl)
        RelativeLayout topRl;

        /**
         * Fills the four header fields through the generated HeaadViewHolder binding.
         */
        HeaadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
