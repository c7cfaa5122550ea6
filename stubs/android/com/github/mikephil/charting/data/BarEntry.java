// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
