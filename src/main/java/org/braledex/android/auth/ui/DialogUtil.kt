/*
 * Builds a Material alert dialog and returns it. The title, positive button and negative button
 * are added only when their arguments are non-null. One bold font is loaded and set on the title
 * span and, once the dialog is showing, on all three buttons. Button clicks are forwarded to the
 * optional OnCusDialogInterface.
 */
package org.braledex.android.auth.ui

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogUtil {
    /**
     * Present the alert dialog to the user
     */
    fun showDialog(
        context: Activity,
        title: String?,
        message: CharSequence?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        dialogInterface: OnCusDialogInterface?,
        cancelable: Boolean,
    ) : AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        // The font is picked by comparing two fixed strings, ignoring case; as written they
        // differ, so the else branch's font is the one loaded.
        val toyotaType =
            ResourcesCompat.getFont(
                context,
                if ("elbeNex".equals("LexusOne", ignoreCase = true)) {
                    R.font.nobel_bold
                } else {
                    R.font.toyotatype_bold
                }
            )

        title?.let {
            val typefaceSpan = SpannableString(title)
            typefaceSpan.setSpan(
                toyotaType,
                0,
                typefaceSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setTitle(typefaceSpan)
        }
        builder.setCancelable(false)

        builder.setMessage(message)

        positiveButtonText?.let {
            builder.setPositiveButton(it) { _, _ ->
                dialogInterface?.onConfirmClick()
            }
        }

        negativeButtonText?.let {
            builder.setNegativeButton(it) { _, _ ->
                dialogInterface?.onCancelClick()
            }
        }

        val dialog = builder.create()

        // This runs after create, so the cancelable argument replaces the false set on the
        // builder.
        dialog.setCancelable(cancelable)

        // The buttons are looked up inside the show listener because the dialog's button views are
        // fetched only once it is showing.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            positiveButton.typeface = toyotaType
            negativeButton.typeface = toyotaType
            neutralButton.typeface = toyotaType
        }

        // Show only while the activity is not finishing
        if (!context.isFinishing) {
            dialog.show()
        }

        // The dialog is returned even when the activity was finishing and it was never shown, so
        // callers cannot assume it is visible.
        return dialog
    }

}
