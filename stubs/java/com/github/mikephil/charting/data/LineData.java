// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): the line data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    // The chart reads the values afresh on each draw, so there is nothing to recompute.
    public void notifyDataChanged() {
    }
}
