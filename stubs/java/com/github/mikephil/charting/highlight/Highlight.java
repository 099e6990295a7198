// Stand-in for MPAndroidChart 3.1.0 (no registry serves it): marks a selection; the callers read the Entry instead.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
