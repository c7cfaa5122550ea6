package com.melneren.oneapp.ui.baseClasses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.util.dataBinding.Event

class DialogEventChannel : DialogEventSource {

    private val dialogLiveData = MutableLiveData<Event<DialogData>>()
    override fun getDialogEvents(): LiveData<Event<DialogData>> = dialogLiveData

    /**
     * Moves dialog data to UI layer
     *
     * @param dialogData data to process
     */
    fun postDialog(dialogData: DialogData) {
        // postValue may be called off the main thread; several posts before the main thread runs
        // deliver only the last.
        dialogLiveData.postValue(Event(dialogData))
    }
}
