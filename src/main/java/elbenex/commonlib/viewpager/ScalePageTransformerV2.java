/*
 * Same shrink-and-fade for ViewPager2: scale 1 - 0.2|position| and alpha 1 - 0.6|position|, so a
 * neighbour at ±1 shows at 0.8 scale and 0.4 alpha.
 */
package elbenex.commonlib.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformerV2 implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = 0.19999999f * (position < 0 ? 1 : -1) * position + 1;
        float alpha = 0.6f * (position < 0 ? 1 : -1) * position + 1;

        // Left pages pivot on their right edge and right pages on their left edge, so both shrink
        // toward the center page.
        if (position < 0) {
            page.setPivotX(page.getWidth());
            page.setPivotY(page.getHeight() / 2);
        } else {
            page.setPivotX(0);
            page.setPivotY(page.getHeight() / 2);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(Math.abs(alpha));
    }
}
