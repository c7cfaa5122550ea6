/*
 * Lets the lock screen stop the manager's session, and updates lockEvent when the manager reports
 * that the lock screen was hidden. The listener added in init is removed in onCleared.
 */
package com.melneren.oneapp.xcapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.xcapp.manager.XcappHideListener
import com.melneren.oneapp.xcapp.manager.XcappManager
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * View model intended to support the lock screen.
 */
class XcappLockScreenViewModel(private val xcapp: XcappManager) : ViewModel(), XcappHideListener {

    private val _lockEvent = SingleLiveEvent<Void>()

    val lockEvent: LiveData<Void> get() = _lockEvent

    init {
        xcapp.addListener(this)
    }

    override fun onLockScreenHidden() {
        _lockEvent.clear()
    }

    fun stopSession() {
        xcapp.stop()
    }

    override fun onCleared() {
        super.onCleared()
        xcapp.removeListener(this)
    }
}
