/*
 * Static helper that sets all four paddings of a view at once, in pixels, replacing whatever
 * padding the view had.
 */
package elbenex.commonlib.snackbar;

import android.view.View;

/**
 * Sets a view's padding in pixels.
 */
public final class ViewPaddingHelper {

    private ViewPaddingHelper() {
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
