// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): the chart's legend, which is not drawn.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
