/*
 * Fetches LCFS charge metrics and eligibility for a VIN and submits customer consent. Each call is
 * launched as a coroutine on Dispatchers.IO and then goes through the base executeSubscriber
 * chain, so results reach the BaseCallback on the Android main thread. The getDefaultRetryAttempts
 * override makes every request here resubscribe on error.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem
import com.melneren.oneapp.network.api.vgi.VGIServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider
import com.melneren.oneapp.ui.parkopedia.model.LCFSChargeMetricResponse
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentRequest
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentResponse
import com.melneren.oneapp.ui.parkopedia.model.LCFSEligibilityResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LCFSAPIManager(private val vgiServiceAPI: VGIServiceAPI, private val callbackProvider: CallbackProvider) : ServiceAPIManager(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Three retries means a failing request is subscribed to at most four times before the error
     * reaches the callback.
     */
    override fun getDefaultRetryAttempts(): Long {
        return 3
    }

    fun getLCFSChargeMetric(vin: String, callback: BaseCallback<LCFSChargeMetricResponse>) {
        launch { executeSubscriber(vgiServiceAPI.getLCFSChargeMetric(vin), callbackProvider.create(callback), getDefaultRetryAttempts()) }
    }

    fun getLCFSEligibility(vin: String,callback: BaseCallback<LCFSEligibilityResponse>) {
        launch { executeSubscriber(vgiServiceAPI.getLcfsEligibility(vin), callbackProvider.create(callback), getDefaultRetryAttempts()) }
    }

    fun sendLCFSCustomerConsent(vin: String,guid: String,status:String,lcfsConsentRequestItem: ConsentRequestItem, callback: BaseCallback<LCFSCustomerConsentResponse>) {
        // The caller's consent item is copied with its status replaced, so the object passed in
        // keeps its old status. The copy is sent as the only list entry, alongside the fixed value
        // UpdateSubscription.
        launch { executeSubscriber(vgiServiceAPI.sendLcfsCustomerConsent(LCFSCustomerConsentRequest(vin,guid,"UpdateSubscription",listOf(lcfsConsentRequestItem.copy(status = status)))), callbackProvider.create(callback), getDefaultRetryAttempts()) }
    }
}
