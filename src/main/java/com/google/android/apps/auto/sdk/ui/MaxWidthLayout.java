/*
 * Caps the width of full-width children: after the normal frame measurement, any visible child
 * whose layout width is MATCH_PARENT and whose measured width exceeds the configured maximum is
 * measured again at that maximum less its horizontal margins, keeping its measured height.
 */
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A FrameLayout subclass that can have content that is less than the available width. */
public class MaxWidthLayout extends FrameLayout {
    private int maxWidth;

  public MaxWidthLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadAttributes(context.obtainStyledAttributes(attrs, ResourceIds.MaxWidthLayout));
  }

  private final void loadAttributes(TypedArray a) {
    // A missing attribute gives 0, which disables the cap.
    maxWidth = a.getDimensionPixelSize(ResourceIds.MaxWidthLayout_carMaxWidth, 0);
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (maxWidth == 0) {
      // Nothing needs to be done here.
      return;
    }

    for (int i = getChildCount() - 1; i >= 0; --i) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

      if (lp.width == LayoutParams.MATCH_PARENT) {
        int frameWidth = child.getMeasuredWidth();
        if (frameWidth > maxWidth) {
          int horizontalMargins = lp.leftMargin + lp.rightMargin;
          // For example, with a 600px cap, a 900px child with 16px margins on each side is
          // re-measured to exactly 568px wide.
          child.measure(
              MeasureSpec.makeMeasureSpec(maxWidth - horizontalMargins, MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
      }
    }
  }
}
