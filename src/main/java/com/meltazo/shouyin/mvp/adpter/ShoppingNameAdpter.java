package com.meltazo.shouyin.mvp.adpter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Name chips of the shops in the order query. One chip at a time is selected (kept in the bean's
 * selecter flag); reset clears the selection.
 */
public class ShoppingNameAdpter extends RecyclerView.Adapter<ShoppingNameAdpter.ViewHolder> {

    private List<ShoppingNumberEntity.DataBean> lists = new ArrayList<>();

    public ShoppingNameAdpter() {
    }

    public void setShoppingData(List<ShoppingNumberEntity.DataBean> data) {
        lists.clear();
        lists.addAll(data);
        notifyDataSetChanged();
    }

    public void clearDate() {
        lists.clear();
        notifyDataSetChanged();
    }

    public void reset() {
        for (ShoppingNumberEntity.DataBean bean : lists) {
            bean.setSelecter(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShoppingNumberEntity.DataBean bean = lists.get(position);
        holder.tvName.setText(bean.getShopName());
        holder.tvName.setSelected(bean.isSelecter());
        holder.tvName.setTextColor(Color.parseColor(bean.isSelecter() ? "#0090FF" : "#2B2B2B"));
        holder.itemView.setOnClickListener(v -> {
            boolean select = !bean.isSelecter();
            for (ShoppingNumberEntity.DataBean item : lists) {
                item.setSelecter(false);
            }
            bean.setSelecter(select);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
