/*
 * Lists scanned goods with a picture, title, barcode, price and selection mark, and reports row
 * taps to an OnItemClickListener. The data list is held by reference: updateData swaps it, addData
 * appends to it, updateItem replaces one element, and getData hands the same list back. All rows
 * share one click listener, which reads the row position from the tag set on the item view during
 * binding.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ScanToGetGoodsEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ScanGoodsAdapter extends RecyclerView.Adapter<ScanGoodsAdapter.ViewHolder> {
    private Context context;
    /**
     * This list is null after the one-argument constructor until updateData is called.
     * getItemCount copes with null, but addData and updateItem need a list to be set first.
     */
    private List<ScanToGetGoodsEntity.DataBean.ProductListBean> lists;

    public ScanGoodsAdapter(Context context) {
        this.context = context;

    }

    public void updateItem(ScanToGetGoodsEntity.DataBean.ProductListBean goods) {
        // indexOf matches by equals. An item not in the list is ignored; otherwise only its row is
        // rebound.
        int index = lists.indexOf(goods);
        if (index >= 0) {
            lists.set(index, goods);
            notifyItemChanged(index);
        }
    }

    public void updateData(List<ScanToGetGoodsEntity.DataBean.ProductListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addData(List<ScanToGetGoodsEntity.DataBean.ProductListBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    public List<ScanToGetGoodsEntity.DataBean.ProductListBean> getData() {
        return lists;
    }


    public ScanGoodsAdapter(Context context, List<ScanToGetGoodsEntity.DataBean.ProductListBean> lists) {
        this.context = context;
        this.lists = lists;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_scan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScanToGetGoodsEntity.DataBean.ProductListBean goods = lists.get(position);
        Glide.with(context).load(goods.getProductPic()).into(holder.ivGoodsPic);
        holder.tvGoodsName.setText(goods.getProductTitle());
        holder.tvGoodsBarcode.setText(goods.getProductCode());
        holder.tvGoodsPrice.setText(String.valueOf(goods.getProductPrice()));
        // The tag carries the bind-time position, which the shared click listener passes on.
        // Rebinding triggered by the notify calls here refreshes it after the list changes.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        // The check state is set from isSelect on every bind, so a recycled row never shows the
        // previous item's check state.
        holder.check.setChecked(goods.isSelect());
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps on views without a tag are ignored, as are all taps while no
            // OnItemClickListener has been set.
            if (view.getTag() == null) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, (int) view.getTag());
            }
        }
    };


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_barcode)
        TextView tvGoodsBarcode;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.check)
        RadioButton check;
        @BindView(R.id.iv_goods_pic)
        ImageView ivGoodsPic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
