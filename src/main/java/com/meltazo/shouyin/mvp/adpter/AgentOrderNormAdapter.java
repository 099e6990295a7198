/*
 * Shows a product's sku options as RecyclerView rows, each a single label whose background and
 * text color mark whether that option is selected, and reports taps by position. onBindViewHolder
 * styles tvNorm from the SkuBean at the position and tags the label with that position. The shared
 * click listener forwards the tag to the registered OnItemClickListener. Selection is read only
 * from the beans, so changing it needs the caller to update them and notify the adapter.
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

public class AgentOrderNormAdapter extends RecyclerView.Adapter<AgentOrderNormAdapter.ViewHolder> {

    private Context context;
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean> lists;

    private OnItemClickListener onItemClickListener;


    /**
     * Attached to tvNorm rather than the whole row, so only taps on the label are reported.
     * Nothing happens until a listener is set.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() != null && onItemClickListener != null) {
                onItemClickListener.onItemClick(view, (Integer) view.getTag());
            }
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_norm)
        TextView tvNorm;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Leaves lists null, so getItemCount reports 0 and no row is bound.
     */
    public AgentOrderNormAdapter(Context ctx) {
        context = ctx;
    }

    public AgentOrderNormAdapter(Context ctx, List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean> list) {
        context = ctx;
        lists = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_agent_order_norm, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // context must be non-null here because the drawables are fetched from its resources.
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean bean = lists.get(position);
        holder.tvNorm.setText(bean.getName());
        // Selected options get the blue shape with white text, and the others the light blue shape
        // with dark text. Both branches set both properties, so a recycled label does not keep the
        // previous option's style.
        holder.tvNorm.setBackground(bean.isSelected() ?
                context.getResources().getDrawable(R.drawable.shape_corner_2_blue) :
                context.getResources().getDrawable(R.drawable.shape_corner_2_lignt_blue));

        holder.tvNorm.setTextColor(Color.parseColor(bean.isSelected() ? "#FFFFFF" : "#2B2B2B"));

        holder.tvNorm.setTag(position);
        holder.tvNorm.setOnClickListener(onClickListener);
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
