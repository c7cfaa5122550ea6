/*
 * Loads the vehicle parking dashboard card for a brand through executeSubscriber, with zero
 * retries and delivery on the main thread.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class ParkingDashboardAPIManager(
    private val client: CY17PlusServiceAPI,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val callbackProvider: CallbackProvider,
) : ServiceAPIManager() {


    fun getParkingDashboardCard(brand: String, callback: BaseCallback<ApiResponse<VehicleParkingCardItemPayload>>) {
        // The guid is read from IDsPreferenceModel on each call rather than passed in, so it is
        // whatever is stored at the moment the request is built.
        executeSubscriber(client.getParkingDashboardCard(iDsPreferenceModel.guid, brand), callbackProvider.create(callback))
    }
}
