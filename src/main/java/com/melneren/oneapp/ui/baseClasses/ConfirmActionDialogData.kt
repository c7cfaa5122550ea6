package com.melneren.oneapp.ui.baseClasses

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import com.melneren.oneapp.R

/**
 * ConfirmActionDialogData - creates dialog where user should confirm something
 *
 * @property messageId identifier of message string resource
 * @property confirmTextId identifier of confirm button string resource
 * @property confirmAction action to do if user performs confirmation
 */
class ConfirmActionDialogData constructor(
        @StringRes messageId: Int,
        @StringRes private val confirmTextId: Int,
        private val confirmAction: () -> Unit
) : DialogData(messageId) {
    /**
     * Unlike FinishOnConfirmDialogData this has a cancel button, and without an equals override
     * two instances compare by identity.
     */
    override fun show(activity: AppCompatActivity) {
        DialogHelper.showStyledAlertDialog(activity,
                null,
                activity.getString(getMessageId()),
                activity.getString(confirmTextId),
                activity.getString(R.string.Common_cancel),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        // confirmAction runs only on confirm; cancelling runs nothing.
                        confirmAction()
                    }

                    override fun onCancelClick() = Unit
                },
                false)
    }
}
