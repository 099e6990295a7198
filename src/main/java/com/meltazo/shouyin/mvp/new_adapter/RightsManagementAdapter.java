/*
 * Binds each GetsiteuserrolelistBean.DataBean.FoodListBean to an item_rights_management row. An
 * entry with a site user id shows name, mobile and a circular Glide head image. An entry whose
 * site user id is -1 only switches the linear_management_2 block on and leaves the other fields as
 * they are.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetsiteuserrolelistBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 权限管理
 *
 */
public class RightsManagementAdapter extends CommonAdapter<GetsiteuserrolelistBean.DataBean.FoodListBean> {
    public RightsManagementAdapter(Context context, List<GetsiteuserrolelistBean.DataBean.FoodListBean> list) {
        super(context, R.layout.item_rights_management, list);
    }

    @Override
    protected void convert(ViewHolder holder, GetsiteuserrolelistBean.DataBean.FoodListBean item, int position) {
        // Only -1 takes the block branch; every other id, including 0, hides the block and fills
        // in the user fields.
        if (item.getSiteUserId() != -1) {
            holder.setVisible(R.id.linear_management_2, false);
            holder.setText(R.id.tv_management_name, item.getName()).
                    setText(R.id.tv_management_phone, item.getMobile());
            if (!item.getHeadImg().toString().trim().isEmpty()) {
                Glide.with(mContext).load(item.getHeadImg()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into((ImageView) holder.getView(R.id.iv_management_head));
            } else {
                // Clearing cancels a pending load and empties the recycled image view when this
                // user has no head image URL.
                Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv_management_head));
            }
        } else {
            holder.setVisible(R.id.linear_management_2, true);
        }

    }
}
