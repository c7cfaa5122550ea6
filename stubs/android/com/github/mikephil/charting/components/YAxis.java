// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): a vertical axis, optionally upside down and with a zero line.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    boolean inverted;
    boolean drawZeroLine;

    public void setInverted(boolean inverted) { this.inverted = inverted; }
    public boolean isInverted() { return inverted; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
}
