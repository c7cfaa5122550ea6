/*
 * Shrinks and fades ViewPager pages by their distance from the center, with scale 1 -
 * 0.2|position| and alpha 1 - 0.6|position|, pivoting on the edge nearest the center page.
 */
package elbenex.commonlib.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {


    @Override
    public void transformPage(View view, float position) {
        float scale = 0.19999999f * (position < 0 ? 1 : -1) * position + 1;
        float alpha = 0.6f * (position < 0 ? 1 : -1) * position + 1;

        if (position < 0) {
            view.setPivotX(view.getWidth());
            view.setPivotY(view.getHeight() / 2);
        } else {
            view.setPivotX(0);
            view.setPivotY(view.getHeight() / 2);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        // The absolute value keeps alpha nonnegative past |position| 1.67: at 2 the raw -0.2
        // becomes 0.2.
        view.setAlpha(Math.abs(alpha));
    }
}
