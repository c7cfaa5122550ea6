// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): draws each entry as a bar from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas, BarData data, Paint text) {
        float half = data.getBarWidth() * step() / 2;
        float base = py(Math.max(yMin, Math.min(0f, yMax)));
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float x = px(e.getX());
                float y = py(Math.max(yMin, Math.min(e.getY(), yMax)));
                canvas.drawRect(x - half, Math.min(y, base), x + half, Math.max(y, base), paint);
                if (set.isDrawValuesEnabled()) {
                    // A label is the plain float text, so 5 shows as 5.0; no value formatter is
                    // applied, unlike the library, which formats labels with its default or the
                    // set's formatter.
                    String value = String.valueOf(e.getY());
                    canvas.drawText(value, x - text.measureText(value) / 2, Math.min(y, base) - 2, text);
                }
            }
        }
    }
}
