/*
 * Builds one stretched ImageView per banner page, then sets the page's resource id on it;
 * createView must run before UpdateUI, which uses the field it fills.
 */
package com.meltazo.shouyin.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * A banner page showing a drawable from the app's resources.
 */
public class LocalImageHolderView implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // The Integer is unboxed to a drawable resource id, so a null entry throws here.
        imageView.setImageResource(data);
    }
}
