package app.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Sizes of the system bars, read from the platform's dimensions, and the status bar's icon style.
 */
public final class SystemBarUtil {

    private SystemBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    /**
     * light true: dark icons for a light status bar background; false: light icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean light) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
