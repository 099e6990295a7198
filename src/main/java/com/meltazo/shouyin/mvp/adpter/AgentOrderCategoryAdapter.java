/*
 * Shows order categories as RecyclerView rows, marks the selected one, shows a count badge on each
 * row, and reports row taps by position. onCreateViewHolder inflates item_agent_order_category.
 * onBindViewHolder reads the CategoryListBean at the position and sets the row's look from its
 * selected flag and its count. Each bound row carries its position as a tag, and one shared click
 * listener forwards that tag to whichever OnItemClickListener was set. The adapter never changes
 * the beans, so a row only changes after the caller updates its bean and notifies the adapter.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.AgentOrderGoodsEntity;

import java.util.List;

public class AgentOrderCategoryAdapter extends RecyclerView.Adapter<AgentOrderCategoryAdapter.ViewHolder> {

    private Context context;
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean> lists;

    private OnItemClickListener onItemClickListener;


    /**
     * One instance serves every row. Taps are ignored while the view has no tag or no listener has
     * been set, so taps made before setOnItemClickListener do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(view, (Integer) view.getTag());
            }
        }
    };

    /**
     * ButterKnife.bind fills its fields through AgentOrderCategoryAdapter$ViewHolder_ViewBinding,
     * so field names and ids must stay in step with that class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * With this constructor, lists stays null and getItemCount reports 0, so onBindViewHolder is
     * never called.
     */
    public AgentOrderCategoryAdapter(Context ctx) {
        context = ctx;
    }

    public AgentOrderCategoryAdapter(Context ctx, List<AgentOrderGoodsEntity.DataBean.CategoryListBean> list) {
        context = ctx;
        lists = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_agent_order_category, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AgentOrderGoodsEntity.DataBean.CategoryListBean bean = lists.get(position);
        // INVISIBLE rather than GONE keeps the marker's space, so rows do not shift when the
        // selection moves.
        holder.vLine.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Both branches set a color because a recycled holder keeps the background of the row it
        // showed before.
        holder.tvCategory.setBackgroundColor(Color.parseColor(bean.isSelected() ? "#FFFFFF" : "#F9F9F9"));
        holder.tvCategory.setText(bean.getCategoryName());
        // A count of 0 hides the badge and frees its space, and any other value is shown.
        // Appending an empty string makes a String, so setText treats it as text and not as a
        // resource id.
        if (bean.getCount() == 0) {
            holder.tvCount.setVisibility(View.GONE);
        } else {
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText(bean.getCount() + "");
        }

        // The position is boxed to an Integer here and cast back in onClickListener. It is the
        // position at bind time.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
