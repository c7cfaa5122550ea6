// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): what an axis draws and its range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    boolean drawGridLines = true;
    boolean drawLabels = true;
    boolean drawAxisLine = true;
    boolean centerAxisLabels;
    Float axisMinimum;
    Float axisMaximum;
    float granularity = 1f;
    boolean granularityEnabled;
    int labelCount = 6;
    ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    /**
     * Unlike the library, setting a granularity here does not also switch granularity on;
     * setGranularityEnabled must be called.
     */
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    /**
     * Counts below 1 become 1 here, while the library keeps the count between 2 and 25.
     */
    public void setLabelCount(int count) { labelCount = Math.max(count, 1); }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public boolean isDrawLabelsEnabled() { return enabled && drawLabels; }
    public boolean isDrawAxisLineEnabled() { return enabled && drawAxisLine; }

    /** The range to draw: the set minimum and maximum, else the data's own. */
    public float min(float dataMin) { return axisMinimum != null ? axisMinimum : dataMin; }
    public float max(float dataMax) { return axisMaximum != null ? axisMaximum : dataMax; }

    /** labelCount evenly spaced values from min to max, on multiples of the granularity when it is on. */
    public float[] ticks(float min, float max) {
        int n = max > min ? labelCount : 1;
        float[] ticks = new float[n];
        for (int i = 0; i < n; i++) {
            float v = n == 1 ? min : min + i * (max - min) / (n - 1);
            ticks[i] = granularityEnabled && granularity > 0 ? Math.round(v / granularity) * granularity : v;
        }
        return ticks;
    }

    public String label(float value) {
        if (valueFormatter != null) return valueFormatter.getAxisLabel(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
