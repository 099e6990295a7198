/*
 * Lists products for management in a RecyclerView, one row per ProductEntity. Each row shows a
 * cross-faded picture, the prices, sales, an on/off-shelf label, a sold-out toggle and a delete
 * view that appears in edit mode. Clicks on the row, the shelf label and the delete view all go
 * through one shared listener. It reads the row position stored as a view tag and forwards it to
 * the OnItemClickListener. The sold-out label uses its own listener, which flips the text before
 * reporting the click. Callers must set the listener before any click, and feed data through
 * refresh, loadmore, removeAndNotifyData or clear, each of which redraws the whole list.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ProductEntity;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {
    private List<ProductEntity> dataList = new ArrayList<>();
    private Context context;
    private boolean inline = true;
    private String putaway; //上架
    private OnItemClickListener onItemClickListener;


    public ProductListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_manage_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ProductEntity productBean = dataList.get(position);

        //淡入淡出
        DrawableCrossFadeFactory draweableCrossFadeFactory =  //过度动画
                new DrawableCrossFadeFactory.Builder(300)
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(context).load(productBean.getPic()).transition(DrawableTransitionOptions.with(draweableCrossFadeFactory))
                .into(holder.productIv);

        holder.nameTv.setText(productBean.getTitle());
        holder.feeTv.setText("售价：￥" + productBean.getPrice());
        holder.oldFeeTv.setText("￥" + productBean.getOriginPrice());
        holder.saleNumTv.setText("已售：" + productBean.getSalesAmount());

        // The delete view shows only while the entity is in edit mode; otherwise it is GONE and
        // takes no space.
        holder.delV.setVisibility(productBean.isEdit() ? View.VISIBLE : View.GONE);
        // The label reads "上架" when getPutaway() is true and "下架" otherwise.
        holder.unLineTv.setText(productBean.getPutaway() ? "上架" : "下架");

        // Each clickable view carries its row position under the product_index tag key. The shared
        // onClickListener reads this tag, so it needs no per-row state.
        holder.unLineTv.setTag(R.id.product_index, position);
        holder.delV.setTag(R.id.product_index, position);
        holder.tvSellOutState.setTag(R.id.product_index, position);
        holder.unLineTv.setOnClickListener(onClickListener);
        holder.delV.setOnClickListener(onClickListener);

        int sellState = productBean.getSellOutState();
        // A sellState of 0 shows "已售罄" (sold out); any other value shows "未售罄".
        holder.tvSellOutState.setText(sellState == 0 ? "已售罄" : "未售罄");
        // Only the label text flips on tap; the entity is not changed here. The position is the
        // one captured at bind time, and it is passed to itemStateClick.
        holder.tvSellOutState.setOnClickListener(view -> {
            holder.tvSellOutState.setText(holder.tvSellOutState.getText().toString().equals("已售罄") ? "未售罄" : "已售罄");
            onItemClickListener.itemStateClick(position);
        });


        // Taps on the row itself fall to the else branch of onClickListener and report
        // itemEditClick.
        holder.itemView.setTag(R.id.product_index, position);
        holder.itemView.setOnClickListener(onClickListener);

        // setFlags replaces the paint flags with strike-through for the original-price text.
        holder.oldFeeTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<ProductEntity> getData() {
        return dataList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productIv)
        public ImageView productIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.feeTv)
        TextView feeTv;
        @BindView(R.id.oldFeeTv)
        TextView oldFeeTv;
        @BindView(R.id.saleNumTv)
        TextView saleNumTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.unLineTv)
        TextView unLineTv;
        @BindView(R.id.delV)
        View delV;
        @BindView(R.id.tv_sell_out_state)
        TextView tvSellOutState;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Dispatches by view id: unLineTv goes to itemLineClick, delV to itemDelClick, and any other
     * view, namely the row itself, to itemEditClick. A view without a product_index tag is
     * ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.unLineTv) {
                if (view.getTag(R.id.product_index) == null) return;
                onItemClickListener.itemLineClick((int) view.getTag(R.id.product_index));
            } else if (id == R.id.delV) {
                if (view.getTag(R.id.product_index) == null) return;
                onItemClickListener.itemDelClick((int) view.getTag(R.id.product_index));
            } else {
                if (view.getTag(R.id.product_index) == null) return;
                onItemClickListener.itemEditClick((int) view.getTag(R.id.product_index));
            }

        }
    };


    public void refresh(List<ProductEntity> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only positions below the list size are removed; for example, with 2 rows, position 2 returns
     * early.
     */
    public void removeAndNotifyData(int position, boolean line) {
        if (position + 1 > dataList.size()) return;
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void setLine(boolean ifLine) {
        inline = ifLine;
    }

    /**
     * An empty page shows the "no more" toast; a non-empty page is appended. The list is redrawn
     * in both cases.
     */
    public void loadmore(List<ProductEntity> list) {
        if (list.size() == 0) {
            ToastUtils.showToast(context, "没有更多了");
        } else {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Callbacks receive the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void itemLineClick(int position);

        void itemDelClick(int position);

        void itemEditClick(int position);

        void itemStateClick(int position);
    }

    /**
     * Must be called before rows can be tapped, since every click handler calls this listener
     * directly.
     */
    public void setOnItemClickListener(ProductListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
