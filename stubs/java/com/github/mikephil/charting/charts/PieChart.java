// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): keeps its data and draws the slices, the hole and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private PieData data;
    /**
     * Used as pixels and capped at the pie's radius, while MPAndroidChart takes the hole radius as
     * a percent of that radius.
     */
    private float holeRadius;
    private CharSequence centerText;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public void setHoleRadius(float radius) {
        holeRadius = radius;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    /**
     * Ignored here, as is setDrawSliceText; MPAndroidChart draws a translucent ring of this radius
     * and the slice labels.
     */
    public void setTransparentCircleRadius(float radius) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return legend;
    }

    // The data set holds the caller's lists, so a redraw shows their current values.
    public void notifyDataSetChanged() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getValues().size(); i++) total += set.getValues().get(i).getValue();
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        List<Integer> colors = set.getColors();
        float start = -90;
        for (int i = 0; total > 0 && i < set.getValues().size(); i++) {
            float sweep = 360 * set.getValues().get(i).getValue() / total;
            paint.setColor(colors != null && i < colors.size() ? colors.get(i) : Color.GRAY);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, Math.min(holeRadius, r), paint);
        if (centerText != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(r / 6);
            String[] lines = centerText.toString().split("\n");
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], cx, cy + (i - (lines.length - 1) / 2f) * paint.getTextSize() * 1.2f, paint);
            }
        }
    }
}
