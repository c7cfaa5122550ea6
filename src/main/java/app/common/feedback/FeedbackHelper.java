package app.common.feedback;

import android.app.Activity;
import android.view.HapticFeedbackConstants;

/**
 * Touch feedback for long presses on the remote controls.
 */
public final class FeedbackHelper {

    private FeedbackHelper() {
    }

    public static void performHaptic(Activity activity) {
        activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
