/*
 * Supplies ListView rows for payment options, showing a fee for the first two rows computed from
 * the amount passed at construction. isUserCharge switches each row between its title with an
 * included-fee text and its doubt text with a merchant-pays text. The check mark goes to the row
 * whose index equals the static FlowersPopu.index, which getView reads on each draw, so the list
 * must be redrawn after it changes.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.FlowersEntity;
import com.meltazo.shouyin.popu.FlowersPopu;

import java.math.BigDecimal;
import java.util.List;

public class FlowersAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts true, so rows show the user-pays texts until setUserCharge(false) is called and the
     * list is redrawn.
     */
    private boolean isUserCharge = true;//手续费是否由用户承担
    private List<FlowersEntity> entityList;
    /**
     * Reused as scratch by each getView call; it holds only the most recently bound row's views.
     */
    private ViewHolder holder;
    private double amount;

    public FlowersAdapter(Context context, List<FlowersEntity> entityList, double amount) {
        this.context = context;
        this.entityList = entityList;
        this.amount = amount;
    }

    public boolean isUserCharge() {
        return isUserCharge;
    }

    public void setUserCharge(boolean userCharge) {
        isUserCharge = userCharge;
    }

    @Override
    public int getCount() {
        return entityList == null ? 0 : entityList.size();
    }

    @Override
    public Object getItem(int i) {
        return entityList == null ? null : entityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_flowers_lv, null);
            holder = new ViewHolder();
            holder.ivComplete = view.findViewById(R.id.iv_complete);
            holder.tvFlowersTitle = view.findViewById(R.id.tv_flowers_title);
            holder.tvPaid = view.findViewById(R.id.tv_paid);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvFlowersTitle.setText(entityList.get(i).getTitle());
        if (isUserCharge) {
            holder.tvFlowersTitle.setText(entityList.get(i).getTitle());
            // Row 0 uses 7.5% and row 1 uses 4.5%, each rounded half-even to two places. For an
            // amount of 33.33, that gives 2.49975 → 2.50 and 1.49985 → 1.50. Rows from index 2 on
            // get no fee text here.
            if (i == 0) {
                holder.tvPaid.setText("含总手续费: ￥"
                        + BigDecimal.valueOf(amount).multiply(new BigDecimal("0.075")).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString());
            } else if (i == 1) {
                holder.tvPaid.setText("含总手续费: ￥"
                        + BigDecimal.valueOf(amount).multiply(new BigDecimal("0.045")).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString());
            }

        } else {
            // When the merchant pays, the row title switches to the entity's doubt text, and the
            // same fee appears as a merchant charge.
            holder.tvFlowersTitle.setText(entityList.get(i).getDoubt());
            if (i == 0) {
                holder.tvPaid.setText("用户免息 商户承担￥"
                        + BigDecimal.valueOf(amount).multiply(new BigDecimal("0.075")).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString()
                + "手续费");
            } else if (i == 1) {
                holder.tvPaid.setText("用户免息 商户承担￥"
                        + BigDecimal.valueOf(amount).multiply(new BigDecimal("0.045")).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString()
                        + "手续费");
            }
        }
        if (i == FlowersPopu.index) {
            holder.ivComplete.setVisibility(View.VISIBLE);
        } else {
            holder.ivComplete.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        TextView tvFlowersTitle;
        TextView tvPaid;
        ImageView ivComplete;
    }
}
