package elbenex.commonlib.snackbar;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar shown by SnackbarHelper; it hands on to the Material snackbar and reports its
 * dismissal to a Callback with the Material dismiss event (1 = the action was pressed).
 */
public final class TSnackbar {

    private final Snackbar snackbar;

    public abstract static class Callback {
        public void onDismissed(TSnackbar snackbar, int event) {
        }
    }

    TSnackbar(Snackbar snackbar, final Callback callback) {
        this.snackbar = snackbar;
        if (callback != null) {
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    callback.onDismissed(TSnackbar.this, event);
                }
            });
        }
    }

    void show() {
        snackbar.show();
    }
}
