package com.melneren.oneapp.xcapp.viewmodel

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.xcapp.manager.XcappManager
import elbenex.commonlib.lifecycle.SingleLiveEvent

/**
 * View model intended to support the tutorial pageState.
 */
open class XcappTutorialViewModel(xcapp: XcappManager) : ViewModel() {

    private val _finishEvent = SingleLiveEvent<Void>()
    private val _nextEvent = SingleLiveEvent<Void>()
    private val _previousEvent = SingleLiveEvent<Void>()
    private val _titleEvent = SingleLiveEvent<String>()

    val previousEvent: LiveData<Void> get() = _previousEvent
    val finishEvent: LiveData<Void> get() = _finishEvent
    val nextEvent: LiveData<Void> get() = _nextEvent
    val titleEvent: LiveData<String> get() = _titleEvent

    /**
     * Signals that the previous button was pressed on the view pager.
     *
     * Fires {@link #finishEvent} when moving before the first page, otherwise {@link #previousEvent}.
     * @param curr current page position identifier.
     */
    @UiThread
    fun goBack(curr: Int) {
        val next = curr - 1

        // From page 1, going back finishes the tutorial instead of moving.
        if (next < PAGE_TUTORIAL_1) {
            _finishEvent.clear()
        } else {
            _previousEvent.clear()
        }
    }

    /**
     * Signals that the next button was pressed on the view pager.
     *
     * Fires {@link #finishEvent} when moving past the last page, otherwise {@link #nextEvent}.
     * @param curr current page position identifier.
     */
    @UiThread
    fun goForward(curr: Int) {
        val next = curr + 1

        // Pages are numbered 1 to 4, so positions must be 1-based. Example: curr 3 fires nextEvent
        // and curr 4 fires finishEvent.
        if (next > PAGE_TUTORIAL_4) {
            _finishEvent.clear()
        } else {
            _nextEvent.clear()
        }
    }

    companion object {
        private val TAG = XcappTutorialViewModel::class.simpleName

        /**
         * First and last page numbers that bound goBack and goForward.
         */
        const val PAGE_TUTORIAL_1 = 1
        const val PAGE_TUTORIAL_4 = 4
    }
}
