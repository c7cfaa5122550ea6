package com.melneren.oneapp.ui.baseClasses

import androidx.lifecycle.LiveData
import com.melneren.oneapp.util.dataBinding.Event

/**
 * DialogEventSource - abstraction of class which can specify posted dialog events
 */
interface DialogEventSource {
    /**
     * getDialogEvents - getter for LiveData with desired events type
     *
     * @return LiveData with dialog events
     */
    fun getDialogEvents(): LiveData<Event<DialogData>>
}
