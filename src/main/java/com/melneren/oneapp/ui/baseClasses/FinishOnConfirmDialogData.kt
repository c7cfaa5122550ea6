/*
 * Describes an alert with the given message and an OK button. When the finish flag is set,
 * confirming finishes the activity the alert was shown on.
 */
package com.melneren.oneapp.ui.baseClasses

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.R

class FinishOnConfirmDialogData constructor(
        @StringRes messageId: Int,
        private val finishOnConfirm: Boolean
) : DialogData(messageId) {

    override fun show(activity: AppCompatActivity) {
        DialogHelper.showStyledAlertDialog(activity,
                null,
                activity.getString(getMessageId()),
                activity.getString(R.string.Common_ok),
                null,
                object : DialogCallback {
                    override fun onConfirmClick() {
                        if (finishOnConfirm) {
                            activity.finish()
                        }
                    }

                    override fun onCancelClick() = Unit
                },
                false)
    }

    /**
     * Two instances are equal when the other is also this type with the same message id and flag.
     * Null or another type gives false, because the let result is compared with true.
     */
    override fun equals(other: Any?): Boolean {
        val otherObj = other as? FinishOnConfirmDialogData
        return otherObj?.let {
            getMessageId() == it.getMessageId() &&
            finishOnConfirm == it.finishOnConfirm
        } == true
    }
}
