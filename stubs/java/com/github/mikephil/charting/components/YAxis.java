// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): the y axis styling, which is not drawn.
package com.github.mikephil.charting.components;

/**
 * Every setter is ignored, so no grid, labels, axis line or minimum appear, unlike MPAndroidChart.
 */
public class YAxis {

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setGranularity(float granularity) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setGridColor(int color) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setMinWidth(float minWidth) {
    }

    public void setMaxWidth(float maxWidth) {
    }
}
