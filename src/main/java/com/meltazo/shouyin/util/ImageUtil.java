package com.meltazo.shouyin.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into a view with Glide, showing the placeholder until it arrives or when it
 * fails.
 */
public class ImageUtil {

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
