// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): a view that draws its data on
// an x axis and a left y axis (grid, zero line, labels through the axes' formatters); BarChart and
// LineChart draw the series. No zoom, gestures, animation or legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean touchEnabled = true;
    private T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    // the plot area and the value ranges of the last draw
    protected float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        text.setColor(Color.DKGRAY);
    }

    public ComponentBase getLegend() { return legend; }
    /**
     * The description is kept for its settings but never drawn, unlike the library, which by
     * default draws its text in the chart's corner.
     */
    public ComponentBase getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    /**
     * The right axis is never drawn or used for scaling, unlike the library, which draws it by
     * default.
     */
    public YAxis getAxisRight() { return axisRight; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    /** x of a value inside the plot area; half a step of room on either side of the first and last value. */
    protected float px(float x) {
        // Unlike the library's line chart, which puts the first and last x value on the plot's
        // edges, every chart here leaves this margin: for x from 0 to 4 over a 100 px plot from 0,
        // points land at 10, 30, 50, 70 and 90.
        return left + (x - xMin + 0.5f) * (right - left) / (xMax - xMin + 1f);
    }

    protected float py(float y) {
        float f = (y - yMin) / (yMax - yMin);
        return axisLeft.isInverted() ? top + f * (bottom - top) : bottom - f * (bottom - top);
    }

    /** Width of one x step in pixels. */
    protected float step() {
        return (right - left) / (xMax - xMin + 1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;
        float[] r = data.range();
        xMin = xAxis.min(r[0]);
        xMax = xAxis.max(r[1]);
        // The y range is always stretched down to zero and gets no extra room above or below,
        // unlike the library, whose automatic minimum sits a little under the smallest value.
        yMin = axisLeft.min(Math.min(0f, r[2]));
        yMax = axisLeft.max(r[3]);
        if (yMax <= yMin) yMax = yMin + 1f;
        float lineHeight = text.getFontSpacing();
        float[] yTicks = axisLeft.ticks(yMin, yMax);
        float labelWidth = 0;
        if (axisLeft.isDrawLabelsEnabled()) {
            for (float t : yTicks) labelWidth = Math.max(labelWidth, text.measureText(axisLeft.label(t)));
        }
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        left = getPaddingLeft() + labelWidth + lineHeight / 2;
        right = getWidth() - getPaddingRight() - lineHeight / 2;
        top = getPaddingTop() + lineHeight / 2 + (xTop && xAxis.isDrawLabelsEnabled() ? lineHeight : 0);
        bottom = getHeight() - getPaddingBottom() - lineHeight / 2 - (!xTop && xAxis.isDrawLabelsEnabled() ? lineHeight : 0);
        if (right <= left || bottom <= top) return;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        for (float t : yTicks) {
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left, py(t), right, py(t), paint);
            if (axisLeft.isDrawLabelsEnabled()) {
                String label = axisLeft.label(t);
                canvas.drawText(label, left - lineHeight / 2 - text.measureText(label), py(t) + lineHeight / 3, text);
            }
        }
        float[] xTicks = xAxis.ticks(xMin, xMax);
        for (float t : xTicks) {
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) canvas.drawLine(px(t), top, px(t), bottom, paint);
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.label(t);
                canvas.drawText(label, px(t) - text.measureText(label) / 2, xTop ? top - lineHeight / 2 : bottom + lineHeight, text);
            }
        }
        paint.setColor(Color.GRAY);
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) canvas.drawLine(left, py(0), right, py(0), paint);
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, xTop ? top : bottom, right, xTop ? top : bottom, paint);
        drawData(canvas, data, text);
    }

    /** Draws the series inside the plot area; the value labels in {@code text}'s style. */
    protected abstract void drawData(Canvas canvas, T data, Paint text);
}
