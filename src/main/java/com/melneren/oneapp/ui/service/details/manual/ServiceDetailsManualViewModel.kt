/*
 * Holds one service record and its vehicle, turns the record into display values once at
 * construction, and passes user actions on as one-shot events. Deletion goes through
 * VehicleAPIManager with a callback that hides loading on both outcomes and shows the error
 * message on failure. An edit request emits the record itself, which the fragment uses to
 * navigate.
 */
package com.melneren.oneapp.ui.service.details.manual

import androidx.lifecycle.LiveData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.DateFormatter2
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ServiceDetailsManualViewModel(
    private val item: ServiceHistoryItem,
    private val vehicleAPIManager: VehicleAPIManager,
    private val vehicle: VehicleInfo,
    dateUtil: DateFormatter2
) : BaseViewModel() {
    val serviceProvider = item.serviceProvider

    val mileage = item.mileage

    val unit = item.unit

    val formattedServiceDate = dateUtil.formatShortDate(item.serviceDate)

    /**
     * Joins with the default ", " separator, so ["Oil change", "Filter"] becomes "Oil change,
     * Filter". A null list gives null.
     */
    val operationsText = item.operationsPerformed?.joinToString()

    val notes = item.notes

    /**
     * Each mutable event stays private and is exposed only as read-only LiveData, so the fragment
     * can observe it but not post to it.
     */
    private val deleteConfirmEvent = SingleLiveEvent<Unit>()
    val deleteConfirmation: LiveData<Unit> = deleteConfirmEvent

    private val deleteCompletedEvent = SingleLiveEvent<Unit>()
    val deleteCompleted: LiveData<Unit> = deleteCompletedEvent

    private val editEvent = SingleLiveEvent<ServiceHistoryItem>()
    val editRequest: LiveData<ServiceHistoryItem> = editEvent

    fun deleteRecord() {
        showLoading()
        vehicleAPIManager.deleteServiceRecord(vehicle, item, object : BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                hideLoading()
                deleteCompletedEvent.clear()
            }

            override fun onFailError(errorCode: Int, message: String?) {
                showError(message)
                hideLoading()
            }
        })
    }

    fun requestDeleteConfirmation() {
        deleteConfirmEvent.clear()
    }

    fun requestEdit() {
        editEvent.value = item
    }
}
