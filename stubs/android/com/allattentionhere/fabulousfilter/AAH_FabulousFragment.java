package com.allattentionhere.fabulousfilter;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for the FabulousFilter library's bottom-sheet fragment (served by no registry): a plain
 * bottom sheet that shows the content view its subclass hands in, hides the parent button while it
 * is open, and hands the chosen result to the host's {@link Callbacks} when it closes. Only the
 * members the app calls, under the names it calls them by.
 */
public class AAH_FabulousFragment extends BottomSheetDialogFragment {

    /** The host that receives the sheet's result. */
    public interface Callbacks {
        void onResult(Object result);
    }

    private FloatingActionButton parentFab;
    private Callbacks callbacks;
    private View contentView;
    private int peekHeight;

    public void setParentFab(FloatingActionButton parentFab) {
        this.parentFab = parentFab;
    }

    /** Animation duration in milliseconds; the stand-in does not animate. */
    public void L2(int duration) {
    }

    /** Peek height of the sheet, in dp. */
    public void T2(int peekHeightDp) {
        this.peekHeight = peekHeightDp;
    }

    public void M2(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The view that holds the sheet's main content (the library animates it; the stand-in does not). */
    public void V2(View mainView) {
    }

    /** The whole content view of the sheet. */
    public void N2(View contentView) {
        this.contentView = contentView;
    }

    /** Closes the sheet and hands the result to the host. */
    public void B2(Object result) {
        dismissAllowingStateLoss();
        if (callbacks != null) {
            callbacks.onResult(result);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (contentView == null) {
            return;
        }
        dialog.setContentView(contentView);
        View sheet = (View) contentView.getParent();
        if (sheet != null && peekHeight > 0) {
            BottomSheetBehavior.from(sheet).setPeekHeight(
                    (int) (peekHeight * contentView.getResources().getDisplayMetrics().density));
        }
        if (parentFab != null) {
            parentFab.hide();
        }
    }

    @Override
    public void onDestroyView() {
        if (parentFab != null) {
            parentFab.show();
        }
        super.onDestroyView();
    }
}
