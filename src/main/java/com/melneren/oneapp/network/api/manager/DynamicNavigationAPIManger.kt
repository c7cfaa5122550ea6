/*
 * Wraps the service client for dynamic navigation map licensing, eligibility and install-update
 * reporting. The three lookups take a bare VIN and go through executeSubscriber. The eligibility
 * check and every install-update setter build a request object and stamp it with the VIN and the
 * GUID stored in IDsPreferenceModel. They then enqueue the client call with the vehicle brand and
 * the current epoch milliseconds. All setters funnel through one private helper, so they share one
 * endpoint and differ only in which flags they set.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamcNavLicenseAPIResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicInstallUpdateRequest
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavEligibilityAPIResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavUpdateEligibiltyRequest
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class DynamicNavigationAPIManger(
    private val client: CY17PlusServiceAPI,
    private val iDsPreferenceModel: IDsPreferenceModel,
    private val callbackProvider: CallbackProvider
) : ServiceAPIManager() {

    fun getLicenseKey(vin: String, callback: BaseCallback<DynamcNavLicenseAPIResponse>) {
        executeSubscriber(client.getLicenceKey(vin), callbackProvider.create(callback))
    }

    fun getDynamicMapDetails(vin: String, callback: BaseCallback<DynamicNavResponse>) {
        executeSubscriber(client.getDynamicMapDetails(vin),callbackProvider.create(callback))
    }

    fun showDynamicNavEligibilityCard(vin: String, callback: BaseCallback<DynamicNavEligibilityAPIResponse>) {
        executeSubscriber(client.getEligibilityCheck(vin),callbackProvider.create(callback))
    }

    /**
     * Null map ID, version or expiry date are copied into the request as null, and the timestamp
     * is taken at the moment of the call.
     */
    fun checkIsMapUpdatableOrNot(vehicle: VehicleInfo, mapId: String?, mapVersion: String?, mapExpDate : String?, callback: BaseCallback<BaseResponse>) {
        var elibiltyRequest = DynamicNavUpdateEligibiltyRequest().apply {
            this.vin = vehicle.vin
            guid = iDsPreferenceModel.getGuid()
            this.mapId = mapId
            this.mapVersion = mapVersion
            mapExpirationDate = mapExpDate

        }
        client.checkDynamicNavUpdateEligibility(vehicle.brand, System.currentTimeMillis(), elibiltyRequest)
            .enqueue(callbackProvider.create(callback))
    }

    /**
     * Shared by every setter below; the timestamp is read on each send, not when the request
     * object is built.
     */
    private fun updateMapInstallUpdate(brand: String, request: DynamicInstallUpdateRequest, callback: BaseCallback<BaseResponse>) {
        client.updateDynamicNavInstallMapUpdate(brand, System.currentTimeMillis(), request).enqueue(callbackProvider.create(callback))
    }

    /**
     * Sets only the activation number besides VIN and GUID; other request fields keep whatever the
     * no-argument constructor gives them.
     */
    fun setMapActivationNumber(vehicle: VehicleInfo, mapActivationNumber: String, callback: BaseCallback<BaseResponse>) {
        var request = DynamicInstallUpdateRequest().apply {
            this.vin = vehicle.vin
            guid = iDsPreferenceModel.getGuid()
            this.mapActivationNumber = mapActivationNumber
        }

        updateMapInstallUpdate(vehicle.brand, request, callback)
    }

    /**
     * Passing false still sends the declined field, as false, alongside the VIN and GUID.
     */
    fun setDecline(vehicle: VehicleInfo, isDeclined : Boolean, callback: BaseCallback<BaseResponse>) {
        var request = DynamicInstallUpdateRequest().apply {
            this.vin = vehicle.vin
            guid = iDsPreferenceModel.getGuid()
            declined = isDeclined
        }
        updateMapInstallUpdate(vehicle.brand, request, callback)
    }

    /**
     * Sends declined and resumed together in one request rather than as two separate updates.
     */
    fun setDeclineResumed(vehicle: VehicleInfo, isDeclined: Boolean, isDeclinedResumed: Boolean, callback: BaseCallback<BaseResponse>) {

        var request = DynamicInstallUpdateRequest().apply {
            this.vin = vehicle.vin
            guid = iDsPreferenceModel.getGuid()
            this.declined = isDeclined
            this.resumed = isDeclinedResumed
        }

        updateMapInstallUpdate(vehicle.brand, request, callback)
    }

    /**
     * The flag goes into remindMeAfterOneWeek, and no other scheduling data is sent.
     */
    fun setRemindMeLater(vehicle: VehicleInfo, isRemindMeLater: Boolean, callback: BaseCallback<BaseResponse>) {
        var request = DynamicInstallUpdateRequest().apply {
            this.vin = vehicle.vin
            guid = iDsPreferenceModel.getGuid()
            remindMeAfterOneWeek = isRemindMeLater
        }

        updateMapInstallUpdate(vehicle.brand, request, callback)
    }

    /**
     * Reports completion through updateComplete on the same endpoint as the other setters.
     */
    fun setUpdateComplete(vehicle: VehicleInfo, isUpdateComplete: Boolean, callback: BaseCallback<BaseResponse>) {
        var request = DynamicInstallUpdateRequest().apply {
            this.vin = vehicle.vin
            guid = iDsPreferenceModel.getGuid()
            updateComplete = isUpdateComplete
        }

        updateMapInstallUpdate(vehicle.brand, request, callback)
    }

}
