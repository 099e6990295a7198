/*
 * Binds each TestRoundPhoneBean to an item_round_phone row in a RecyclerView list. It fills in the
 * name and phone text and loads the head image through Glide, cropped to a circle.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.TestRoundPhoneBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 收银圆形
 *
 */
public class InvoicingRoundAdapter extends CommonAdapter<TestRoundPhoneBean> {

    /**
     * The row layout is fixed here, and the given list goes to CommonAdapter, which draws one row
     * per element.
     */
    public InvoicingRoundAdapter(Context context, List<TestRoundPhoneBean> list) {
        super(context, R.layout.item_round_phone, list);
    }

    @Override
    protected void convert(ViewHolder holder, TestRoundPhoneBean item, int position) {
        holder.setText(R.id.tv_phone_name, item.getName())
                .setText(R.id.tv_phone_phone, item.getPhone());
        // An image is requested only when the URL is non-blank after trimming; otherwise the head
        // view is cleared.
        if (!item.getImgUrl().toString().trim().isEmpty()) {
            Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into((ImageView) holder.getView(R.id.iv_phone_head));
        } else {
            ImageView head = holder.getView(R.id.iv_phone_head);
            // Clearing cancels any Glide load still pending on this recycled view, so an image
            // requested for an earlier row cannot arrive here after the drawable has been emptied.
            Glide.with(mContext).clear(head);
            head.setImageDrawable(null);
        }
    }
}
