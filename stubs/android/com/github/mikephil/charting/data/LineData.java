// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): line data.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<LineDataSet> dataSets) { super(dataSets); }
    public LineData(LineDataSet... dataSets) { super(dataSets); }
}
