package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * ViewModel for the empty license plate list screen
 */
class EmptyLicensePlateListViewModel : BaseViewModel() {
    private val addEvent = SingleLiveEvent<Any>()

    /**
     * Exposed as LiveData, so the screen observes the add event while onAddClicked alone signals
     * it.
     */
    fun getAddEvent(): LiveData<Any> = addEvent

    /**
     * Method to handle add click from UI
     */
    fun onAddClicked() {
        addEvent.clear()
    }
}
