/*
 * A dialog that shows one ordered product enlarged. The caller builds it once and calls setData
 * with a ProductListBean, which fills in the picture, title, spec and price line.
 */
package com.meltazo.shouyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;

/**
 * Enlarged view of one ordered product: picture, name, spec, price and quantity. A tap closes it.
 */
public class ProductDialog extends Dialog {

    private Context context;
    private ImageView ivPic;
    private TextView tvTitle;
    private TextView tvSku;
    private TextView tvPrice;

    public ProductDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.dialog_product);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivPic = findViewById(R.id.iv_pic);
        tvTitle = findViewById(R.id.tv_title);
        tvSku = findViewById(R.id.tv_sku);
        tvPrice = findViewById(R.id.tv_price);
        // A tap anywhere on the product area closes the dialog.
        findViewById(R.id.ll_product).setOnClickListener(v -> dismiss());
    }

    public void setData(ProductListBean bean) {
        // Glide loads the picture asynchronously, so the text can appear before the image does.
        Glide.with(context).load(bean.getPic()).into(ivPic);
        tvTitle.setText(bean.getTitle());
        tvSku.setText(bean.getSkuName());
        // Example: price 12.5 and salesAmount 2 show as "￥12.5  x2".
        tvPrice.setText("￥" + bean.getPrice() + "  x" + bean.getSalesAmount());
    }
}
