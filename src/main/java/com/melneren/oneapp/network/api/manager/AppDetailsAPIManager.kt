/*
 * Sends mobile log events and fetches app details through the insecure service client, wrapping
 * each caller callback with the CallbackProvider. The correlation ID is read once from the
 * provider at construction and can be swapped with passCorrelationId. That method returns this, so
 * passCorrelationId(id).sendDataFeed(log) tags that feed with the given ID, and later feeds keep
 * it too.
 */
package com.melneren.oneapp.network.api.manager

import android.os.Build
import com.melneren.oneapp.model.AppDetailsResponse
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dataFeed.DataFeed
import com.melneren.oneapp.model.dataFeed.DataFeedCustomer
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.CorrelationIdProvider
import com.melneren.oneapp.network.api.cy17plus.CY17PlusInsecureServiceApi
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class AppDetailsAPIManager(
    private val correlationIdProvider: CorrelationIdProvider,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val client: CY17PlusInsecureServiceApi,
    private val callbackProvider: CallbackProvider
) : ServiceAPIManager() {

    private var correlationId: String = correlationIdProvider.get()

    fun passCorrelationId(id: String) : AppDetailsAPIManager {
        this.correlationId = id
        return this
    }

    fun sendDataFeed (log: String, callback: BaseCallback<BaseResponse> = BaseCallback()) {
        // A log of "login" yields "Event:login"; the push token, OS release and device model are
        // read fresh on every call.
        val event = "Event:" + log
        val callId = correlationId
        val pushToken = iDsPreferenceModel.getDeviceToken()
        val osVersion = Build.VERSION.RELEASE
        val deviceModel =  Build.MODEL
        // Arguments are positional, and the fixed "T", "1.1.58" and "Android" strings are sent
        // unchanged on every feed.
        val customer = DataFeedCustomer(
            event, callId,
            pushToken,
            "T", osVersion, "1.1.58", "Android", deviceModel)
        val request = DataFeed(customer)

        val dateFeedCall = client.mobileDateFeed(request)
        dateFeedCall.enqueue(callbackProvider.create(callback))
    }


    fun sendFeedbackRequest(callback: BaseCallback<AppDetailsResponse>) {
        executeSubscriber(client.getAppDetails(), callbackProvider.create<AppDetailsResponse>(callback))
    }
}
