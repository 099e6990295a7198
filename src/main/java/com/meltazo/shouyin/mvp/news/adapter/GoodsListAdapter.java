/*
 * Binds each ProductListBean to the single item_goods_list layout, which holds both a header text
 * and a product block; convert shows one and hides the other based on itemType. Product rows load
 * their picture through Glide. They also register the sold-out and shelf texts as child click
 * targets, so the owning screen handles those toggles through the adapter's child click listener.
 */
package com.meltazo.shouyin.mvp.news.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.news.bean.GoodsListDataBean;

import java.util.List;

/**
 * Goods of the quick-buy goods manager. The list interleaves category header rows (itemType 1,
 * showing the category name) with the category's products, which show picture, name, sales, price
 * and the sold-out and shelf toggles.
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsListDataBean.DataBean.ProductListBean, BaseViewHolder> {

    public GoodsListAdapter(List<GoodsListDataBean.DataBean.ProductListBean> data) {
        super(R.layout.item_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListDataBean.DataBean.ProductListBean item) {
        // Both views are set on every bind because a recycled row may have been the other kind
        // before.
        boolean header = item.getItemType() == 1;
        helper.setGone(R.id.tv_category_header, header);
        helper.setGone(R.id.ll_product, !header);
        if (header) {
            helper.setText(R.id.tv_category_header, item.getCategoryName());
            return;
        }
        helper.setText(R.id.nameTv, item.getTitle())
                .setText(R.id.saleNumTv, "已售：" + item.getSalesAmount())
                .setText(R.id.feeTv, "售价：￥" + item.getPrice())
                .setText(R.id.tv_sell_out_state, item.getSellOutState() == 0 ? "已售罄" : "已有货")
                .setText(R.id.unLineTv, item.isPutaway() ? "上架" : "下架");
        ImageView imageView = helper.getView(R.id.productIv);
        // The default product picture is shown while the image loads and again if loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_product).error(R.drawable.default_product);
        Glide.with(mContext).load(item.getPic()).apply(options).into(imageView);
        helper.addOnClickListener(R.id.tv_sell_out_state);
        helper.addOnClickListener(R.id.unLineTv);
    }
}
