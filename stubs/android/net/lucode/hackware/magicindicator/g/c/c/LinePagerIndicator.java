// Stand-in for the MagicIndicator tab-strip library (see README, "Stand-ins"), which no registry serves: a row of tab titles with a line under the selected one, following a ViewPager.
package net.lucode.hackware.magicindicator.g.c.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.g.c.b.IPagerIndicator;

/** A line along the bottom edge, under the selected tab. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float lineHeight = 4f;
    private int position;
    private int tabCount;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /** How the line's width is measured; the stand-in always spans the whole tab. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position, int tabCount) {
        this.position = position;
        this.tabCount = tabCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tabCount <= 0) {
            return;
        }
        float tabWidth = getWidth() / (float) tabCount;
        canvas.drawRect(position * tabWidth, getHeight() - lineHeight, (position + 1) * tabWidth, getHeight(), paint);
    }
}
