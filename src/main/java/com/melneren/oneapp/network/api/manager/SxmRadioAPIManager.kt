/*
 * Fetches the SXM account for a VIN and brand by enqueueing the client request directly, outside
 * ServiceAPIManager, so there is no retry and no Rx thread switching.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.sxm.SxmAccount
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class SxmRadioAPIManager(private val client: CY17PlusServiceAPI, private val callbackProvider: CallbackProvider) {
    fun getSxmAccount(vin: String, brand: String, callback: BaseCallback<SxmAccount>) {
        val request = client.getSxmAccount(vin, brand)
        request.enqueue(callbackProvider.create(callback))
    }
}
