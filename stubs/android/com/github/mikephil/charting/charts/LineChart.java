// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): joins the entries of each set with a line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas, LineData data, Paint text) {
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            // The line is always 2 dp wide and straight; the library's per-set width, cubic or
            // stepped modes, fill and circle holes are not drawn here.
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                float x = px(e.getX());
                float y = py(e.getY());
                paint.setStyle(Paint.Style.STROKE);
                if (previous != null) canvas.drawLine(px(previous.getX()), py(previous.getY()), x, y, paint);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, 3 * getResources().getDisplayMetrics().density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    // A label is the plain float text, so 3 shows as 3.0, with no value formatter
                    // applied as the library would.
                    String value = String.valueOf(e.getY());
                    canvas.drawText(value, x - text.measureText(value) / 2, y - text.getFontSpacing() / 2, text);
                }
                previous = e;
            }
        }
    }
}
