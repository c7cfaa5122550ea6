package com.melneren.oneapp.ui.baseClasses

import androidx.appcompat.app.AppCompatActivity

/**
 * DialogEventObserver - abstraction of class which can observe dialog events
 */
interface DialogEventObserver {
    /**
     * observeDialog - method that is used to get events from another layer and show dialog views
     *
     * @param activity - AppCompatActivity where should dialog shows and that is required to observe dialog view
     * @param dialogEventCreator - DialogEventSource observable data source
     *
     */
    fun observeDialog(activity: AppCompatActivity, dialogEventCreator: DialogEventSource)
}
