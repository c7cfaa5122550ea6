/*
 * Wraps the callback-based service-history calls in flows that each emit one result and then
 * finish. The list fetch caches the returned records in memory. The detail, edit, update and
 * delete calls look records up by id in that cache, so they find nothing until a fetch has
 * succeeded, and close empties the cache. An add, change or delete turns success into a bare
 * success and a failure into its message.
 */
package com.melneren.oneapp.features.dealerservice.application

import com.melneren.oneapp.features.dealerservice.domain.model.servicehistory.ServiceHistoryAddEditItem
import com.melneren.oneapp.features.dealerservice.domain.model.servicehistory.ServiceRecordResponse
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.ServiceHistoryStatus
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.detail.DetailState
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import com.melneren.oneapp.model.garage.ServiceHistoryResponse
import com.melneren.oneapp.model.service.ServiceItem
import com.melneren.oneapp.model.service.ServiceRecord
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The vehicle's service history over the app's service-history calls (VehicleAPIManager): its
 * records (kept for the detail and edit screens), and the owner's records added, changed and
 * deleted.
 */
class ServiceHistoryUseCase(private val apiManager: VehicleAPIManager) {
    /**
     * A successful fetch replaces the whole list, while a failed fetch leaves the previous one.
     */
    private var records: List<ServiceHistoryItem> = emptyList()

    /**
     * Each collection sends a new request. A null payload or a null history list gives Success
     * with an empty list and empties the cache.
     */
    fun getServiceHistories(vehicle: VehicleInfo, getUpdatedData: Boolean): Flow<ServiceHistoryStatus> =
        call<ServiceHistoryResponse, ServiceHistoryStatus>({ response ->
            records = response.payload?.serviceHistories.orEmpty()
            ServiceHistoryStatus.Success(records)
        }, { ServiceHistoryStatus.Error(it) }) { apiManager.sendGetServiceHistoryRequest(vehicle, it) }

    /**
     * This reads only the cache and sends no request. An id not cached, for example before any
     * fetch, gives DetailState.Error.
     */
    fun getServiceHistory(vehicle: VehicleInfo, id: String): Flow<DetailState> =
        flowOf(records.firstOrNull { it.id == id }?.let { DetailState.Success(it) } ?: DetailState.Error)

    /**
     * The dealer's name is preferred over the service provider, and operations become
     * ServiceItems. An unknown id gives a default ServiceHistoryAddEditItem.
     */
    fun getServiceHistoryForEdit(vehicle: VehicleInfo, id: String): Flow<ServiceHistoryAddEditItem> =
        flowOf(records.firstOrNull { it.id == id }?.let { record ->
            ServiceHistoryAddEditItem(record.id, record.servicingDealer?.servicingDealerName ?: record.serviceProvider,
                DATE.format(record.serviceDate), record.mileage, record.operationsPerformed?.map { ServiceItem(it) }, record.notes)
        } ?: ServiceHistoryAddEditItem())

    /**
     * null as the existing record makes the call an addition.
     */
    fun createServiceHistory(vehicle: VehicleInfo, item: ServiceHistoryAddEditItem) = change { apiManager.modifyServiceRecord(vehicle, null, record(item), it) }

    /**
     * The existing record is found by the item's serviceHistoryId. If that id is not cached, null
     * is passed, the same as in createServiceHistory.
     */
    fun updateServiceHistory(vehicle: VehicleInfo, item: ServiceHistoryAddEditItem) =
        change { apiManager.modifyServiceRecord(vehicle, records.firstOrNull { r -> r.id == item.serviceHistoryId }, record(item), it) }

    /**
     * An id that is not cached produces an error flow with the message "No service record <id>",
     * and no request is sent.
     */
    fun deleteServiceHistory(vehicle: VehicleInfo, id: String): Flow<ServiceRecordResponse> =
        records.firstOrNull { it.id == id }?.let { item -> change { apiManager.deleteServiceRecord(vehicle, item, it) } }
            ?: flowOf(ServiceRecordResponse.Error("No service record $id"))

    /** Forgets the kept records. */
    fun close() {
        // After this, detail, edit, update and delete by id miss until getServiceHistories
        // succeeds again.
        records = emptyList()
    }

    /**
     * Null dealer name, miles and services become empty values; the date and details pass through
     * unchanged.
     */
    private fun record(item: ServiceHistoryAddEditItem) =
        ServiceRecord(item.dealerName.orEmpty(), item.miles.orEmpty(), item.date, item.services.orEmpty(), item.details)

    /**
     * A change's response body is ignored: any success becomes ServiceRecordResponse.Success.
     */
    private fun change(send: (BaseCallback<BaseResponse>) -> Unit): Flow<ServiceRecordResponse> =
        call<BaseResponse, ServiceRecordResponse>({ ServiceRecordResponse.Success }, { ServiceRecordResponse.Error(it) }, send)

    /** One answer of a call: its result, or its error message. */
    private fun <T, R> call(result: (T) -> R, error: (String) -> R, send: (BaseCallback<T>) -> Unit): Flow<R> = callbackFlow {
        // The request goes out inside the producer, so it is sent when the flow is collected, once
        // for each collection.
        send(object : BaseCallback<T>() {
            override fun onSuccess(data: T) {
                // Sending and then closing makes the flow emit exactly one value and complete.
                trySend(result(data))
                close()
            }

            override fun onFailError(errorCode: Int, errorMsg: String?) {
                // A null message becomes an empty string.
                trySend(error(errorMsg.orEmpty()))
                close()
            }

            override fun onComplete() {
                // After success or failure, this second close has no effect. Alone, it completes
                // the flow with no value.
                close()
            }
        })
        // awaitClose keeps the producer open until a callback closes the channel. It has no cancel
        // action, so cancelling the collector does not stop the request.
        awaitClose()
    }

    private companion object {
        /**
         * Locale.US keeps the digits and the year-month-day layout the same whatever the device's
         * locale.
         */
        val DATE = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
