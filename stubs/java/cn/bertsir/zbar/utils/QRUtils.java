// Stand-in for zBarLibary (no registry serves it): draws QR codes and barcodes with zxing.
package cn.bertsir.zbar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Encodes content with zxing's MultiFormatWriter into a black-and-white bitmap. It makes either a
 * fixed 500 by 500 QR code or a CODE_128 barcode with its text drawn centred in a white band added
 * below. getInstance hands out one shared object, while createQRCode stays static.
 */
public class QRUtils {
    private static final QRUtils INSTANCE = new QRUtils();

    public static QRUtils getInstance() {
        return INSTANCE;
    }

    public static Bitmap createQRCode(String content) {
        return encode(content, BarcodeFormat.QR_CODE, 500, 500);
    }

    // The barcode of content, w by h pixels, with content written under it.
    public Bitmap createBarCodeWithText(Context context, String content, int w, int h, TextViewConfig config) {
        Bitmap barCode = encode(content, BarcodeFormat.CODE_128, w, h);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.size, context.getResources().getDisplayMetrics()));
        int textHeight = (int) Math.ceil(paint.getFontSpacing());
        Bitmap bitmap = Bitmap.createBitmap(barCode.getWidth(), barCode.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barCode, 0, 0, null);
        canvas.drawText(content, barCode.getWidth() / 2f, barCode.getHeight() - paint.ascent(), paint);
        return bitmap;
    }

    private static Bitmap encode(String content, BarcodeFormat format, int w, int h) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, w, h);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }

    public static class TextViewConfig {
        private int size = 14;

        public void setSize(int size) {
            this.size = size;
        }
    }
}
