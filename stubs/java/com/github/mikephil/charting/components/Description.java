// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): the chart's description text, which is not drawn.
package com.github.mikephil.charting.components;

public class Description {

    public void setText(String text) {
    }

    public void setEnabled(boolean enabled) {
    }
}
