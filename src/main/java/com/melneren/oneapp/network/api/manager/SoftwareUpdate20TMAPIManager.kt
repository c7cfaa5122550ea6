/*
 * Fetches the 20TM software update notification for a VIN through executeSubscriber, using the
 * base default of zero retries, and delivers the result to the callback on the Android main
 * thread.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.garage.NotificationRequest20TM
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class SoftwareUpdate20TMAPIManager(
    private val client: CY17PlusServiceAPI,
    private val callbackProvider: CallbackProvider,
) : ServiceAPIManager() {

    fun getNotificationResponse(vin: String, callback: BaseCallback<NotificationRequest20TM>) {
        executeSubscriber(client.getNotificationResponse(vin), callbackProvider.create(callback))
    }

}
