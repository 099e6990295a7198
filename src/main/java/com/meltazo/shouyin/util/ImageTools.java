package com.meltazo.shouyin.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * A bitmap as PNG bytes (the share card's thumbnail), optionally recycling the bitmap.
 */
public class ImageTools {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
