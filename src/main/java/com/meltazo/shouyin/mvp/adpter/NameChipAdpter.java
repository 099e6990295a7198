/*
 * Runs a generic single-selection chip list. Subclasses supply each bean's label and read or write
 * a selected flag stored on the bean itself, so the selection lives in the data rather than in the
 * adapter. A tap clears every bean and then sets the tapped one, which leaves at most one chip
 * selected; tapping the selected chip clears them all.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.meltazo.shouyin.R;

/**
 * Name chips of the order query. One chip at a time is selected (kept in the bean's selecter flag);
 * reset clears the selection.
 */
public abstract class NameChipAdpter<T> extends RecyclerView.Adapter<NameChipAdpter.ViewHolder> {

    /**
     * The adapter's own list, which is never null. setData copies the references, so the beans are
     * shared and the flags set here are visible to the caller.
     */
    private List<T> lists = new ArrayList<>();

    abstract String name(T bean);

    abstract boolean isSelecter(T bean);

    abstract void setSelecter(T bean, boolean selecter);

    /**
     * Flags already set on the incoming beans are kept, so a chip can show as selected straight
     * after loading.
     */
    void setData(List<T> data) {
        lists.clear();
        lists.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        lists.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the flags on the beans change; the chips stay in the list.
     */
    public void reset() {
        for (T bean : lists) {
            setSelecter(bean, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T bean = lists.get(position);
        holder.tvName.setText(name(bean));
        holder.tvName.setSelected(isSelecter(bean));
        // The same flag drives both the view's selected state and the text colour, so the two
        // always agree.
        holder.tvName.setTextColor(Color.parseColor(isSelecter(bean) ? "#0090FF" : "#2B2B2B"));
        holder.itemView.setOnClickListener(v -> {
            // The toggle is read before the clearing loop. Read afterwards it would always be
            // false, and a second tap could never deselect a chip.
            boolean select = !isSelecter(bean);
            for (T item : lists) {
                setSelecter(item, false);
            }
            setSelecter(bean, select);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
