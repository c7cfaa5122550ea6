/*
 * Shows each dialog posted by a DialogEventSource on the given activity, with the activity as
 * lifecycle owner, so delivery stops once the activity is destroyed.
 */
package com.melneren.oneapp.ui.baseClasses

import androidx.appcompat.app.AppCompatActivity
import com.melneren.oneapp.util.dataBinding.Event

class DialogEventObserverDelegate : DialogEventObserver {
    override fun observeDialog(activity: AppCompatActivity, dialogEventCreator: DialogEventSource) {
        dialogEventCreator
            .getDialogEvents()
            .observe(activity, Event.Observer { it.show(activity) })
    }
}
