/*
 * Builds a Material snackbar with one action for the long duration, puts the given icon at the
 * start of its message text, and wraps it in a TSnackbar that reports dismissal to the callback
 * before showing it.
 */
package elbenex.commonlib.snackbar;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a message with an icon on its left and one action, for the long snackbar duration.
 */
public final class SnackbarHelper {

    private SnackbarHelper() {
    }

    public static TSnackbar showWithAction(View parent, String message, String actionText, int iconRes,
                                           View.OnClickListener action, TSnackbar.Callback callback) {
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG)
                .setAction(actionText, action);
        // The message view is found by the Material library's id; when it is missing, the snackbar
        // still shows, without the icon.
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        TSnackbar tSnackbar = new TSnackbar(snackbar, callback);
        tSnackbar.show();
        return tSnackbar;
    }
}
