/*
 * Listener for a dialog's confirm and cancel button presses, one method each.
 */
package app.dialog;

public interface DialogCallback {

    void onConfirmClick();

    void onCancelClick();

}
