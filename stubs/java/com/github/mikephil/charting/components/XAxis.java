// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): the x axis styling, which is not drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Every setter is ignored and no axis, grid or label is drawn, unlike MPAndroidChart.
 */
public class XAxis {

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setPosition(XAxisPosition pos) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setValueFormatter(ValueFormatter f) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
