/*
 * Exposes a dismiss event as read-only LiveData backed by a private SingleLiveEvent, so only this
 * class can change it. CollisionDocumentReadyFragment observes it to return to the dashboard.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import androidx.lifecycle.LiveData
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class CollisionDocumentReadyViewModel() : BaseViewModel() {

    private val _dismissEvent = SingleLiveEvent<Any>()
    val dismissEvent: LiveData<Any>
        get() = _dismissEvent
    fun fireDismiss() {
        _dismissEvent.clear()
    }
}
