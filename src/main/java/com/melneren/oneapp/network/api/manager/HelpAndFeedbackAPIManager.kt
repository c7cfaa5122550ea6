/*
 * Forwards help-and-feedback calls to the CY17PlusServiceAPI client: FAQs, contact options,
 * feedback metadata and two kinds of feedback submission. Each call is started through the
 * inherited executeSubscriber with a callback made by callbackProvider. Every method only builds
 * its observable from its arguments, in their given order, and subscribes, so results come back
 * solely through the caller's BaseCallback.
 */
package com.melneren.oneapp.network.api.manager

import android.content.res.AssetManager

import com.google.gson.Gson
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.FeedbackThumbsUpRequest
import com.melneren.oneapp.model.account.helpandfeedback.ContactResponse
import com.melneren.oneapp.model.account.helpandfeedback.FaqsResponse
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackMetadataResponse
import com.melneren.oneapp.model.account.helpandfeedback.SubmitFeedbackV2Request
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class HelpAndFeedbackAPIManager(private val client: CY17PlusServiceAPI, callbackProvider: CallbackProvider, private val assetManager: AssetManager, private val gson: Gson) : ServiceAPIManager() {

    /**
     * Shared by all methods to wrap each caller's callback before subscribing.
     */
    private val callbackProvider: CallbackProvider = callbackProvider

    /**
     * cvFlag, brand and region reach the client unchanged; getFeedbackMetadata takes the same
     * three, while getContactOptions has no cvFlag.
     */
    fun getFaqs(cvFlag: Boolean, brand: String, region: String, callback: BaseCallback<FaqsResponse>) {
        val getFaqsObservable = client.getFaqs(cvFlag, brand, region)
        executeSubscriber(getFaqsObservable, callbackProvider.create(callback))
    }

    fun getContactOptions(brand: String, region: String, callback: BaseCallback<ContactResponse>) {
        val getContactOptionsObservable = client.getContactOptions(brand, region)
        executeSubscriber(getContactOptionsObservable, callbackProvider.create(callback))
    }

    fun getFeedbackMetadata(cvFlag: Boolean,brand: String, region: String, callback: BaseCallback<FeedbackMetadataResponse>) {
        val getFeedbackMetadataObservable = client.getFeedbackMetadata(cvFlag,brand, region)
        executeSubscriber(getFeedbackMetadataObservable, callbackProvider.create(callback))
    }

    /**
     * Sends the request body alone, with no brand argument, unlike submitFeedbackV2.
     */
    fun submitThumbsUpFeedback(body: FeedbackThumbsUpRequest, callback: BaseCallback<BaseResponse>) {
        val thumbsUpObservable = client.submitFeedbackThumbsUp(body)
        executeSubscriber(thumbsUpObservable, callbackProvider.create(callback))
    }

    /**
     * brand travels as its own argument beside the V2 request body, and both calls answer with
     * BaseResponse.
     */
    fun submitFeedbackV2(brand: String, submitFeedbackV2Request: SubmitFeedbackV2Request, callback: BaseCallback<BaseResponse>) {
        val submitFeedbackObservable = client.submitFeedbackV2(brand, submitFeedbackV2Request)
        executeSubscriber(submitFeedbackObservable, callbackProvider.create(callback))
    }

}
