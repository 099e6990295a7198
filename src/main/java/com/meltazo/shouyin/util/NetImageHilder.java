/*
 * Creates one stretched ImageView per banner page, and on each update has Glide load the entry's
 * image path into it. createView must run first, since UpdateUI uses the field it fills.
 */
package com.meltazo.shouyin.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.meltazo.shouyin.mvp.new_entity.BannerEntity;

/**
 * A banner page showing the banner's image, loaded with Glide.
 */
public class NetImageHilder implements Holder<BannerEntity.DataBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerEntity.DataBean data) {
        // Glide loads asynchronously, so the image may appear after this returns.
        Glide.with(context).load(data.getImgPath()).into(imageView);
    }
}
