/*
 * Shows its message as a toast with a check icon instead of a dialog. Two instances are equal when
 * their message ids match.
 */
package com.melneren.oneapp.ui.baseClasses

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.res.toast.ToastHelper
import com.melneren.oneapp.R

/**
 * ToastDialogData - shows simple information message in toast
 */
class ToastDialogData(@StringRes messageId: Int) : DialogData(messageId) {
    override fun show(activity: AppCompatActivity) {
        ToastHelper.showToast(activity, activity.getString(getMessageId()), R.drawable.toast_check)
    }

    override fun equals(other: Any?): Boolean {
        val otherObj = other as? ToastDialogData
        // Null or any other type compares as unequal.
        return otherObj?.let { getMessageId() == it.getMessageId() } == true
    }
}
