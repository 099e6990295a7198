package com.meltazo.shouyin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Small helpers: dp to pixels, the version name, and a bitmap laid on a coloured background.
 */
public class Utils {

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getVersionName(Context context) {
        return Versionutil.getVersionName(context);
    }

    /**
     * Lays the bitmap on a background of the given colour, so that its transparent parts (a
     * downloaded QR code's) show that colour once saved as a picture without alpha.
     */
    public static Bitmap tintBitmap(Bitmap inBitmap, int tintColor) {
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        canvas.drawColor(tintColor);
        canvas.drawBitmap(inBitmap, 0, 0, new Paint());
        return outBitmap;
    }
}
