/*
 * Shows a list of checked orders in a RecyclerView, one row per OrderDetailBean. Each row has text
 * fields for the order, plus a GridLayout filled with one cell per product, with its picture and
 * quantity. Callers fill the data through refresh or loadmore, or drop a row with
 * removeAndNotifyData, and each of these redraws the whole list. ButterKnife binds the row views
 * in the holder's constructor. The product grid is rebuilt from scratch on each bind, because
 * RecyclerView reuses rows.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderDetailBean;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;
import com.meltazo.shouyin.util.ScreenUtils;
import com.meltazo.shouyin.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductCheckAdapter extends RecyclerView.Adapter {
    private List<OrderDetailBean> dataList = new ArrayList<>();
    private Context context;
    private int screenWidth;
    /**
     * Holds whichever holder was last created or bound; the shared field is overwritten on every
     * call.
     */
    private ViewHolder viewHolder;

    public ProductCheckAdapter(Context context) {
        this.context = context;
        // Screen width is read once here and used for every product image size in
        // onBindViewHolder.
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    public List<OrderDetailBean> getData() {
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_check, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared without a holder type, so the holder must be cast back to the
        // concrete class.
        viewHolder = (ViewHolder) holder;
        OrderDetailBean bean = dataList.get(position);
        viewHolder.dateTv.setText(bean.getDate());
        viewHolder.timeTv.setText(bean.getTime());
        viewHolder.orderCodeTv.setText("订单号：" + bean.getOrderCode());
        viewHolder.shopNameTv.setText("门店：" + bean.getShopName());
        viewHolder.chenckNameTv.setText("验货员：" + bean.getSiteUserName());
        viewHolder.countTv.setText("一共" + bean.getProductCount() + "件");
        viewHolder.feeTv.setText("￥" + bean.getOrderMoney());

        List<ProductListBean> productList = bean.getProductList();
        // Clearing comes before the null check, so a reused row never keeps the product cells of
        // an earlier order when this order has no product list.
        viewHolder.gridLy.removeAllViews();
        if (productList == null) return;

        // Three image columns share the width left after 88 pixels. For example, on a 1080-pixel
        // screen, (1080 - 88) / 3 = 330, after integer division drops the 0.67.
        int itemHalfWidth = (screenWidth - 88) / 3;//商品图片宽度
        int otherHeight = ScreenUtils.dipToPx(context, 22);//除图片高度之外商品详情item范围高度

        viewHolder.gridLy.removeAllViews();
        for (int i = 0; i < productList.size(); i++) {
            ProductListBean listBean = productList.get(i);
            // The cell is inflated without a parent. Its image's layout params are cast to
            // LinearLayout.LayoutParams, so imgIv must sit inside a LinearLayout in
            // item_order_detail, or the cast throws.
            View gridView = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
            ImageView productIv = gridView.findViewById(R.id.imgIv);
            TextView countTv = gridView.findViewById(R.id.countTv);
            //设置商品图片宽高
            ViewGroup.LayoutParams params = productIv.getLayoutParams();
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) params;
            params1.width = itemHalfWidth;
            // Height equals the image width plus otherHeight.
            params1.height = itemHalfWidth + otherHeight;
            productIv.setLayoutParams(params1);

            Glide.with(context).load(listBean.getPic()).into(productIv);
            countTv.setText(listBean.getSalesAmount() + "件");
            // Inserting at index i keeps the cells in the same order as productList.
            viewHolder.gridLy.addView(gridView, i);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateTv)
        TextView dateTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.finishTv)
        TextView finishTv;
        @BindView(R.id.orderCodeTv)
        TextView orderCodeTv;
        @BindView(R.id.shopNameTv)
        TextView shopNameTv;
        @BindView(R.id.chenckNameTv)
        TextView chenckNameTv;
        @BindView(R.id.countTv)
        TextView countTv;
        @BindView(R.id.feeTv)
        TextView feeTv;
        @BindView(R.id.gridLy)
        GridLayout gridLy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Replaces all rows with the given list, which must be non-null, and redraws the whole list.
     */
    public void refresh(List<OrderDetailBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAndNotifyData(int position) {
        // Rejects positions at or past the end. With 3 rows, position 3 gives 4 > 3 and returns;
        // position 2 gives 3 > 3, which is false, so it is removed.
        if (position + 1 > dataList.size()) return;
        dataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * An empty page shows the "no more" toast and appends nothing. The redraw still happens in
     * both cases.
     */
    public void loadmore(List<OrderDetailBean> list) {
        if (list.size() == 0) {
            ToastUtils.showToast(context, "没有更多了");
        } else {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
