// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): one slice's value; its label is not drawn.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(0, value, null);
    }

    public float getValue() {
        return getY();
    }
}
