/*
 * Keeps the rule list by reference and lets rows edit it in place. Each holder carries the bean it
 * shows, and two text watchers created once per holder copy typed numbers into that bean. addItem
 * appends a following range and the delete button removes one, and both redraw every row. getList
 * hands back the same edited list for saving. Text that is empty or is not a whole number is
 * stored as 0.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.getDeliverRulesEntity;

import java.util.List;

/**
 * Editable delivery ranges (km from, km to). Typing writes into the rule bean; the delete button
 * removes the row and then tells the listener so the screen can recount the rules.
 */
public class DeliverRuleAdapter extends RecyclerView.Adapter<DeliverRuleAdapter.ViewHolder> {

    private Context context;
    private List<getDeliverRulesEntity.DataBean> lists;
    private OnItemClickListener onItemClickListener;

    public DeliverRuleAdapter(Context context, List<getDeliverRulesEntity.DataBean> lists) {
        this.context = context;
        // This is the caller's own list object. addItem, the delete button and the watchers all
        // change it directly, so getList returns the caller's list with those changes.
        this.lists = lists;
    }

    public List<getDeliverRulesEntity.DataBean> getList() {
        return lists;
    }

    /**
     * Appends a rule that starts where the last one ends and spans one unit.
     */
    public void addItem() {
        getDeliverRulesEntity.DataBean bean = new getDeliverRulesEntity.DataBean();
        // With rules 0–3 and 3–5 the new rule is 5–6, and with no rules it is 0–1.
        int start = lists.isEmpty() ? 0 : lists.get(lists.size() - 1).getMaxValue();
        bean.setMinValue(start);
        bean.setMaxValue(start + 1);
        lists.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_deliver_rule, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is set before the setText calls below. setText fires afterTextChanged, so the
        // watchers write the same number back into this bean rather than into the bean the holder
        // showed before.
        holder.bean = lists.get(position);
        holder.etMin.setText(String.valueOf(holder.bean.getMinValue()));
        holder.etMax.setText(String.valueOf(holder.bean.getMaxValue()));
        holder.tvDelete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A holder that is being removed or has not yet been laid out has no position, so the
            // tap is dropped.
            if (pos == RecyclerView.NO_POSITION) return;
            lists.remove(pos);
            // Redrawing every row rebinds each holder to the bean now at its position.
            notifyDataSetChanged();
            // The listener gets the index the row had before removal. That index now holds the
            // next rule, or it is past the end if the last rule was deleted.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * Parses the trimmed text. Empty text and non-numbers such as "1.5" or "-" become 0. Numbers
     * outside the int range also throw NumberFormatException, so they become 0 too.
     */
    private static int toInt(Editable s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText etMin;
        EditText etMax;
        TextView tvDelete;
        /**
         * The rule this row edits; rebinding swaps it, so the watchers always write the shown rule.
         */
        getDeliverRulesEntity.DataBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            etMin = itemView.findViewById(R.id.et_min);
            etMax = itemView.findViewById(R.id.et_max);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            // The watchers are added once when the holder is created, not on each bind, so a
            // recycled row never collects extra listeners. Each watcher reads the bean field at
            // the moment it fires.
            etMin.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    bean.setMinValue(toInt(s));
                }
            });
            etMax.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    bean.setMaxValue(toInt(s));
                }
            });
        }
    }

    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
