/*
 * Requests connected-service info, a marketing banner for a VIN and state code, and an LCFS
 * banner, handing each Observable from the CY17Plus client to executeSubscriber. The class does
 * not override getDefaultRetryAttempts, so the base default of zero retries applies and a first
 * failure goes straight to the callback on the main thread.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.marketing.ContentResponse
import com.melneren.oneapp.model.marketing.LCFSContentResponse
import com.melneren.oneapp.model.marketing.MarketingResponse
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class MarketingAPIManager(
    private val client: CY17PlusServiceAPI,
    private val callbackProvider: CallbackProvider,
) : ServiceAPIManager() {
    fun getConnectedServiceInfo(vin: String, callback: BaseCallback<MarketingResponse>) {
        val marketingInfo = client.getConnectedServiceInfo(vin)
        executeSubscriber(
            marketingInfo,
            callbackProvider.create(callback),
        )
    }

    /**
     * The state code is forwarded unchanged with the VIN; this is the only request here that takes
     * more than the VIN.
     */
    fun getMarketingBanner(vin: String, stateCode: String, callback: BaseCallback<ContentResponse>) {
        val marketingBannerInfo = client.getMarketingBanner(vin, stateCode)
        executeSubscriber(
            marketingBannerInfo,
            callbackProvider.create(callback),
        )
    }

    fun getMarketingLCFSBanner(vin: String, callback: BaseCallback<LCFSContentResponse>) {
        val marketingLCFSBannerInfo = client.getMarketingLCFSBanner(vin)
        executeSubscriber(
            marketingLCFSBannerInfo,
            callbackProvider.create(callback),
        )
    }

}
