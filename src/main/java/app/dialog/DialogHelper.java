package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.res.AppResources;

import elbenex.commonlib.font.CustomTypefaceSpan;

/**
 * Builds dialogs and shows them only while the activity is not finishing. Button labels use a bold
 * font loaded from assets.
 */
public class DialogHelper {
    /**
     * Create a progress dialog.
     */
    public static Dialog createProgressDialog(Context context) {
        ProgressDialog mProgressDialog = new ProgressDialog(context, AppResources.progress_dialog_theme);
        // Not cancelable, so the back key does not close it. The caller must dismiss it.
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }

    public static ProgressDialog createProgressDialogWithTheme(Context context, @StyleRes int theme) {
        ProgressDialog progress = new ProgressDialog(context, theme);
        progress.setCancelable(false);
        return progress;
    }

    /**
     * Show alert dialog.
     *
     * @param activity    activity.
     * @param title       dialog title, not shown when it is null or empty.
     * @param message     dialog message.
     * @param yesButton   text for yes button, button will be invisible when it is null.
     * @param noButton    text for no button, button will be invisible when null.
     * @param callback    callback when a button is pressed.
     * @param isCancelable if tap outside of dialog will remove it or not.
     */
    public static AlertDialog showConfirmDialog(Activity activity, String title, CharSequence message, String yesButton, String noButton, DialogCallback callback, boolean isCancelable) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        // The font is loaded from assets on every call. A missing asset throws before any dialog
        // is built.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/ToyotaType-Bold.ttf");
        if (title != null) {
            SpannableString ss = new SpannableString(title);
            ss.setSpan(font, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setTitle(title);
        }
        // The setCancelable call on the created dialog further down is the one in effect.
        builder.setCancelable(false);
        builder.setMessage(message);
        if (yesButton != null) {
            builder.setPositiveButton(yesButton, (dialog, which) -> {
                if (callback != null) {
                    callback.onConfirmClick();
                }
            });
        }
        if (noButton != null) {
            builder.setNegativeButton(noButton, (dialog, which) -> {
                if (callback != null) {
                    callback.onCancelClick();
                }
            });
        }
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(isCancelable);
        // Buttons are only available once the dialog is shown, so their font is applied in the
        // show listener.
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(font);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(font);
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTypeface(font);
        });
        // A finishing activity gets the dialog back unshown. Exceptions from show are swallowed
        // here.
        if(!activity.isFinishing()) {
            try{
                dialog.show();
            } catch (Exception e){};
        }
        return dialog;
    }

    public static AlertDialog showSimpleAlertDialog(Activity activity, String title, String message, String positiveButton) {
        // No negative button and no callback; the dialog can be cancelled.
        return showConfirmDialog(activity, title, message, positiveButton, null, null , true);
    }

    /**
     * Show body message with the title in bold at its start.
     *
     * @param activity    activity.
     * @param title       dialog title, not shown when it is null.
     * @param message     dialog message .
     * @param yesButton   text for yes button, button will be invisible when it is null.
     * @param noButton    text for no button, button will be invisible when null.
     * @param callback    callback when a button is pressed.
     * @param isCancelable if tap outside of dialog will remove it or not.
     */
    public static AlertDialog showStyledAlertDialog(Activity activity, String title, String message, String yesButton, String noButton, DialogCallback callback, boolean isCancelable) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/ToyotaType-Bold.ttf");
        SpannableString ss;
        if (title != null) {
            // Title and message become one message separated by a blank line. Only the title range
            // gets the bold span: title "Hi" covers characters 0 to 2.
            ss = new SpannableString(title + "\n\n" + message);
            ss.setSpan(new CustomTypefaceSpan(null, font), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(message);
        }
        builder.setMessage(ss);
        if (yesButton != null) {
            builder.setPositiveButton(yesButton, (dialog, which) -> {
                if (callback != null) {
                    callback.onConfirmClick();
                }
            });
        }
        if (noButton != null) {
            builder.setNegativeButton(noButton, (dialog, which) -> {
                if (callback != null) {
                    callback.onCancelClick();
                }
            });
        }
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(isCancelable);
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(font);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(font);
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTypeface(font);
        });
        if(!activity.isFinishing()) {
            // Unlike showConfirmDialog, an exception from show reaches the caller.
            dialog.show();
        }
        return dialog;
    }
}
