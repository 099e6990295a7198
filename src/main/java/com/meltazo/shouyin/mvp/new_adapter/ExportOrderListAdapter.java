/*
 * Renders the product rows nested inside an export order card, showing title, quantity, price,
 * specification text and an image loaded with Glide.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;
import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ExportOrderListAdapter extends CommonAdapter<ProductListBean> {
    private Context mContext;
    public ExportOrderListAdapter(Context context, List<ProductListBean> datas) {
        super(context, R.layout.item_product_menu, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ProductListBean productListBean, int position) {
        // The SKU name falls back to "无" when it is null, empty or the literal text "null", so a
        // server value of "null" displays as "规格：无" rather than the raw string.
        String attributeValueName =productListBean.getSkuName();
        if (attributeValueName == null){
            attributeValueName = new String("无");
        }else{
            if (attributeValueName.isEmpty() || attributeValueName.equals("null")) {
                attributeValueName = "无";
            }
        }
        holder.setText(R.id.tv_menu_name, productListBean.getTitle())
                .setText(R.id.tv_menu_number, "x" + productListBean.getSalesAmount())
                .setText(R.id.tv_menu_price,"￥" + productListBean.getPrice())
                .setText(R.id.tv_specifications, "规格：" + attributeValueName);
        // Glide loads a non-blank picture value; a blank one clears the image view.
        if (productListBean.getPic() != null && !productListBean.getPic().toString().trim().isEmpty()) {
            Glide.with(mContext).load(productListBean.getPic()).into((ImageView) holder.getView(R.id.iv_menu_head));
        } else {
            Glide.with(mContext).load((String) null).into((ImageView) holder.getView(R.id.iv_menu_head));
        }
    }
}
