// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): keeps its data, draws the line and reports the touched point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private String noDataText = "";
    private int noDataTextColor = 0xFF000000;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener listener;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /**
     * Borders, dragging, scaling, animation, double-tap zoom and highlight tuning are ignored in
     * this stub, unlike MPAndroidChart, which applies each of them.
     */
    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderColor(int color) {
    }

    public void setBorderWidth(float width) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void animateX(int durationMillis) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    // The points are read afresh on each draw.
    public void notifyDataSetChanged() {
    }

    private List<Entry> points() {
        return data == null || data.getDataSetCount() == 0 ? null : data.getDataSetByIndex(0).getValues();
    }

    private float maxX(List<Entry> points) {
        float max = 1;
        for (Entry e : points) max = Math.max(max, e.getX());
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Entry> points = points();
        if (points == null || points.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(36);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the first data set is drawn, as plain segments over ranges from 0 to the largest x
        // and the largest y (each at least 1), with no axes; MPAndroidChart draws every set and
        // fits the axes to the data.
        float maxX = maxX(points), maxY = 1;
        for (Entry e : points) maxY = Math.max(maxY, e.getY());
        LineDataSet set = data.getDataSetByIndex(0);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(3);
        for (int i = 1; i < points.size(); i++) {
            Entry a = points.get(i - 1), b = points.get(i);
            canvas.drawLine(a.getX() / maxX * getWidth(), getHeight() * (1 - a.getY() / maxY),
                    b.getX() / maxX * getWidth(), getHeight() * (1 - b.getY() / maxY), paint);
        }
    }

    // A tap selects the point nearest to it along the x axis.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Entry> points = points();
        if (!touchEnabled || event.getActionMasked() != MotionEvent.ACTION_UP || listener == null) return touchEnabled;
        if (points == null || points.isEmpty()) {
            listener.onNothingSelected();
            return true;
        }
        float x = event.getX() / Math.max(1, getWidth()) * maxX(points);
        Entry nearest = points.get(0);
        for (Entry e : points) if (Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        // This Highlight carries no x, y or data set index, unlike MPAndroidChart's, so listeners
        // can use only the Entry.
        listener.onValueSelected(nearest, new Highlight());
        return true;
    }
}
