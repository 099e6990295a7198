package com.meltazo.shouyin.mvp.adpter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.SellerNumberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Name chips of the cashiers in the order query. One chip at a time is selected (kept in the bean's
 * selecter flag); reset clears the selection.
 */
public class SellerNameAdpter extends RecyclerView.Adapter<SellerNameAdpter.ViewHolder> {

    private List<SellerNumberEntity.DataBean> lists = new ArrayList<>();

    public SellerNameAdpter() {
    }

    public void setSellerNamedata(List<SellerNumberEntity.DataBean> data) {
        lists.clear();
        lists.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        lists.clear();
        notifyDataSetChanged();
    }

    public void reset() {
        for (SellerNumberEntity.DataBean bean : lists) {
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
        SellerNumberEntity.DataBean bean = lists.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvName.setSelected(bean.isSelecter());
        holder.tvName.setTextColor(Color.parseColor(bean.isSelecter() ? "#0090FF" : "#2B2B2B"));
        holder.itemView.setOnClickListener(v -> {
            boolean select = !bean.isSelecter();
            for (SellerNumberEntity.DataBean item : lists) {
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
