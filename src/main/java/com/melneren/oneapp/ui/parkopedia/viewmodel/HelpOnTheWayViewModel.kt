/*
 * Backs a help-on-the-way screen whose only action, onCloseClicked, calls clear() on a close event
 * exposed read-only.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel

import androidx.lifecycle.LiveData
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class HelpOnTheWayViewModel: BaseViewModel() {

    //events
    private val _closeEvent = SingleLiveEvent<Any>()
    val closeEvent: LiveData<Any> get() = _closeEvent

    fun onCloseClicked(){
        _closeEvent.clear()
    }

}
