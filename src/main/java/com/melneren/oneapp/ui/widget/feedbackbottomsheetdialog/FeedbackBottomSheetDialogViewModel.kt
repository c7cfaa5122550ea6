/*
 * View model for a feedback bottom sheet. It sends a thumbs-up or thumbs-down rating tied to a
 * context string through HelpAndFeedbackAPIManager, then emits a one-shot FeedbackSent event that
 * the view observes via getEvents.
 */
package com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog

import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.FeedbackThumbsUpRequest
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class FeedbackBottomSheetDialogViewModel(
    private val helpAndFeedbackAPIManager: HelpAndFeedbackAPIManager
) : BaseViewModel() {

    /**
     * FeedbackSent is the only event the sheet can receive.
     */
    sealed class ViewEvent {
        object FeedbackSent : ViewEvent()
    }

    private val events: SingleLiveEvent<ViewEvent> = SingleLiveEvent()

    fun getEvents(): SingleLiveEvent<ViewEvent> = events

    fun submitFeedback(contextString: String, thumbsUp: Boolean) {
        val request = FeedbackThumbsUpRequest(contextString, thumbsUp)
        // ThumbsUpCallback adds nothing to BaseCallback, so the reply is handled only by
        // BaseCallback's own behaviour.
        helpAndFeedbackAPIManager.submitThumbsUpFeedback(request, ThumbsUpCallback())

        // Feedback is reported as sent without waiting for the response
        events.postValue(ViewEvent.FeedbackSent)
    }

    /**
     * This is an empty subclass that fixes the callback type to BaseResponse for
     * submitThumbsUpFeedback.
     */
    class ThumbsUpCallback : BaseCallback<BaseResponse>()
}
