package com.melneren.oneapp.ui.baseClasses

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/**
 * DialogData - abstraction of dialog data for movements between data layer and UI layer
 *
 * @property messageId - string resource of the text to show in dialog message
 */
abstract class DialogData(
        @StringRes private val messageId: Int
) {
    /**
     * getMessageId - getter for message resource ID
     *
     * @return identifier of message string value
     */
    protected fun getMessageId() = messageId

    /**
     * show - Method to show the dialog view
     *
     * @param activity - AppCompatActivity where should dialog be shown
     */
    abstract fun show(activity: AppCompatActivity)
}
