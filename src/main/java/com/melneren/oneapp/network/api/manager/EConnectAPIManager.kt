/*
 * Turns electric-vehicle calls into requests on the CY17PlusServiceAPI client and starts each one
 * through the inherited executeSubscriber. These calls cover vehicle status, air-conditioning
 * reservations, remote control, realtime status, eco history and charging stations. Every method
 * takes the same two steps: it builds the observable from its arguments, then passes it on with a
 * callback that callbackProvider creates from the caller's BaseCallback. The class keeps no
 * per-request state, since the client and callbackProvider are shared by all calls, and results
 * reach the caller only through that callback.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.evphv.EcoHistoryResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationAddResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationGetResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationRequest
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationResponse
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationUpdateRequest
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusResponse
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlResponse
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse
import com.melneren.oneapp.model.neareststations.NearestStationResponse
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class EConnectAPIManager(private val client: CY17PlusServiceAPI, callbackProvider: CallbackProvider) : ServiceAPIManager() {

    /**
     * Kept as a field so every send method wraps its caller's callback the same way before
     * subscribing.
     */
    private val callbackProvider: CallbackProvider = callbackProvider

    /**
     * Plain status fetch by vin and generation; the remote-control and realtime variants below
     * return the same response type but add a reservation or request number.
     */
    fun sendVehicleStatusRequest(vin: String, generation: String, callBack: BaseCallback<EConnectVehicleStatusResponse>) {

        val getElectricVehicleStatusObservable = client.getEConnectVehicleStatus(vin, generation)

        executeSubscriber(getElectricVehicleStatusObservable, callbackProvider.create(callBack))
    }

    /**
     * Same EConnectVehicleStatusResponse as sendVehicleStatusRequest; only the client call and the
     * extra reservationNo argument differ.
     */
    fun sendVehicleStatusRequestRemoteControl(vin: String, generation: String, reservationNo: String, callBack: BaseCallback<EConnectVehicleStatusResponse>) {

        val getElectricVehicleStatusRemoteControlObservable = client.getElectricVehicleStatusRemoteControl(vin, generation, reservationNo)

        executeSubscriber(getElectricVehicleStatusRemoteControlObservable, callbackProvider.create(callBack))
    }

    /**
     * Lists reservations by vin alone; unlike delete, update and add, it sends no deviceId.
     */
    fun sendGetACReservationRequest(vin: String, callBack: BaseCallback<AirConditioningReservationGetResponse>) {

        val getACReservationObservable = client.getACReservationList(vin)

        executeSubscriber(getACReservationObservable, callbackProvider.create(callBack))
    }

    /**
     * reservationNo selects the entry, and vin, reservationNo and deviceId reach the client in the
     * same order as they arrive here.
     */
    fun sendDeleteACReservationRequest(vin: String, reservationNo: String, deviceId: String, callBack: BaseCallback<AirConditioningReservationResponse>) {

        val deleteACReservationObservable = client.deleteACReservationList(vin, reservationNo, deviceId)

        executeSubscriber(deleteACReservationObservable, callbackProvider.create(callBack))
    }

    /**
     * The body goes first in the client call, followed by vin, reservationNo and deviceId; the
     * response type is the same one delete uses.
     */
    fun sendUpdateACReservationRequest(body: AirConditioningReservationUpdateRequest, vin: String, reservationNo: String, deviceId: String, callBack: BaseCallback<AirConditioningReservationResponse>) {

        val updateACReservationObservable = client.updateACReservationList(body, vin, reservationNo, deviceId)

        executeSubscriber(updateACReservationObservable, callbackProvider.create(callBack))
    }

    /**
     * The local is named updateACReservationObservable but holds the client's addACReservationList
     * call, which takes no reservationNo and answers with AirConditioningReservationAddResponse.
     */
    fun sendAddACReservationRequest(body: AirConditioningReservationRequest, vin: String, deviceId: String, callBack: BaseCallback<AirConditioningReservationAddResponse>) {

        val updateACReservationObservable = client.addACReservationList(body, vin, deviceId)

        executeSubscriber(updateACReservationObservable, callbackProvider.create(callBack))
    }

    fun sendRemoteControlRequest(vin: String, generation: String, body: RemoteControlRequest, deviceId: String, callBack: BaseCallback<RemoteControlResponse>) {
        // The client expects deviceId before body, the reverse of this method's parameter order,
        // so any signature change must keep that swap.
        val sendRemoteControlRequestObservable = client.sendRemoteControlRequest(vin, generation, deviceId, body)
        executeSubscriber(sendRemoteControlRequestObservable, callbackProvider.create(callBack))
    }

    fun sendRealTimeStatusRequest(vin: String, generation: String, deviceId: String, callback: BaseCallback<RealtimeStatusResponse>) {
        // Forwards vin, generation and deviceId in the order received; unlike remote control it
        // carries no request body.
        val sendRealTimeStatusRequestRequestObservable = client.sendRealTimeStatusRequest(vin, generation, deviceId)
        executeSubscriber(sendRealTimeStatusRequestRequestObservable, callbackProvider.create(callback))
    }

    fun sendVehicleStatusRequestRealtimeStatus(vin: String, generation: String, requestNo: String, callBack: BaseCallback<EConnectVehicleStatusResponse>) {

        // requestNo is passed as the third client argument; the result is the same vehicle-status
        // type as the plain fetch.
        val getElectricVehicleStatusRealtimeRequestObservable = client.getEConnectVehicleStatusRealtimeRequest(vin, generation, requestNo)

        executeSubscriber(getElectricVehicleStatusRealtimeRequestObservable, callbackProvider.create(callBack))
    }

    fun sendEcoDashboardRequest(vin: String, generation: String, callback: BaseCallback<EcoHistoryResponse>) {

        // Eco history needs only vin and generation, with no deviceId.
        val getEcoHistoryObservable = client.getEcoHistoryResponse(vin, generation)

        executeSubscriber(getEcoHistoryObservable, callbackProvider.create(callback))
    }

    /**
     * brand, type, latitude and longitude may be null and are forwarded unchanged, while region,
     * zip, radius and fuelType must be non-null; nothing here checks whether a location or a zip
     * is given.
     */
    fun sendChargeStationRequest(region: String, brand: String?, type: String?, latitude: String?, longitude: String?, zip: String, radius: String, fuelType: String, callback: BaseCallback<NearestStationResponse>) {

        val getChargeStationsObservable = client.getNearestStations(region, brand, type, latitude, longitude, zip, radius, fuelType)

        executeSubscriber(getChargeStationsObservable, callbackProvider.create(callback))
    }

}
