// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): a line's points and colour; other styling is not drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private List<Entry> values;
    private int color = 0xFF000000;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * This and the setters below are ignored; MPAndroidChart applies them to the mode, circles,
     * widths, fill, values and highlights.
     */
    public void setMode(Mode mode) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setHighLightColor(int color) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    public void setLineWidth(float width) {
    }

    public void setHighlightLineWidth(float width) {
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillColor(int color) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public enum Mode {
        LINEAR
    }
}
