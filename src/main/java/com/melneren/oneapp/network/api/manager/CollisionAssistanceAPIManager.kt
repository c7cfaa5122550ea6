/*
 * Fetches collision data for a vehicle's VIN, choosing between a filtered and an unfiltered
 * request and handing it to executeSubscriber with a wrapped callback.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class CollisionAssistanceAPIManager(
	private val api: CY17PlusServiceAPI,
	private val callbackProvider: CallbackProvider
) : ServiceAPIManager() {


    fun getCollisionData(vehicle: VehicleInfo, collisionId: String?, callback: BaseCallback<CollisionAssistanceCollisionDataResponse>) {

        // isNullOrBlank sends null, "" and "  " to the VIN-only request, while "abc" selects the
        // by-id request.
        val call = if(!collisionId.isNullOrBlank()) {
            api.getCollisionDataById (vehicle.vin,collisionId)
        } else {
            api.getCollisionData (vehicle.vin)
        }

        executeSubscriber(call, callbackProvider.create(callback))
    }

}
