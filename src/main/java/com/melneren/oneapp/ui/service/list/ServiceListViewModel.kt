/*
 * Loads one vehicle's service history, turns it into a sectioned list of ServiceListItem rows, and
 * reports user actions through one-shot events. Construction starts the request. A successful
 * response stores the past records in serviceHistoryData, and the switchMap then rebuilds the row
 * list on a background dispatcher. A click on a customer-created record leads to editing, and any
 * other record leads to details, together with a Dealer built from its coordinates.
 */
package com.melneren.oneapp.ui.service.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.R
import com.melneren.oneapp.model.dealer.Dealer
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import com.melneren.oneapp.model.garage.ServiceHistoryResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.DateFormatter2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class ServiceListViewModel(
    private val vehicle: VehicleInfo,
    private val dateUtil: DateFormatter2,
    private val vehicleAPIManager: VehicleAPIManager,
    private val iDsPreferenceModel: IDsPreferenceModel
) : BaseViewModel() {


    /**
     * These are the upcoming records read by the list builder. While this is null, the whole
     * upcoming section, header included, is left out.
     */
    private var serviceHistories: List<ServiceHistoryItem>? = null

    /**
     * Each new value here makes serviceListItems build a fresh row list.
     */
    private val serviceHistoryData = MutableLiveData<List<ServiceHistoryItem>>()

    val loadingEvent = SingleLiveEvent<Unit>()

    /**
     * For example, with no upcoming data and two past records the result is [previous header,
     * PastItem, PastItem]; with no past records it is [previous header, EmptyItem].
     */
    val serviceListItems: LiveData<List<ServiceListItem>> = serviceHistoryData.switchMap { pastServices ->
        liveData(Dispatchers.Default) {
                    val modelDescription = vehicle.modelDescription

                    val items = mutableListOf<ServiceListItem>()

                    val future = serviceHistories

                    // The upcoming section is only shown when upcoming services are known
                    if (future != null) {
                        items += ServiceListItem.HeaderItem(R.string.Garage_upcoming_service)

                        if (future.isNullOrEmpty()) {
                            items += ServiceListItem.EmptyItem(R.string.Garage_no_upcoming_services)
                        } else {
                            // Each upcoming row gets its weekday and time string formatted once
                            // here, on the background dispatcher.
                            items += future.map { item ->
                                ServiceListItem.FutureItem(
                                    item,
                                    dateUtil.formatWeekdayTime(item.serviceDate)
                                )
                            }
                        }
                    }

                    items += ServiceListItem.HeaderItem(R.string.Garage_previous_services)

                    if (pastServices.isEmpty()) {
                        items += ServiceListItem.EmptyItem(R.string.Garage_no_previous_services)
                    } else {
                        // Every past row carries the same vehicle model description.
                        items += pastServices.map { item ->
                            ServiceListItem.PastItem(
                                item,
                                modelDescription
                            )
                        }
                    }

                    emit(items)
                }

    }

    /**
     * The Triple holds the clicked record, whether it came from the upcoming section, and the
     * dealer location when one is known.
     */
    private val detailsEvent = SingleLiveEvent<Triple<ServiceHistoryItem, Boolean, Dealer?>>()
    val details: LiveData<Triple<ServiceHistoryItem, Boolean, Dealer?>> = detailsEvent

    private val editItemEvent = SingleLiveEvent<ServiceHistoryItem>()
    val editItem: LiveData<ServiceHistoryItem> = editItemEvent

    private val addRecordEvent = SingleLiveEvent<Unit>()
    val addRecord: LiveData<Unit> = addRecordEvent

    /**
     * The value is read again on each access, so it follows the vehicle's current feature state.
     */
    val isAddRecordFeatureEnabled: Boolean get() = vehicle.isFeatureEnabled(Feature.SERVICE_HISTORY_ADD_RECORD)

    init {
        // loadServiceHistory is not a suspend function, so this only starts the request, and its
        // results arrive later through the callback.
        viewModelScope.launch {
            loadServiceHistory()
        }
    }

    fun onAddRecordClick() {
        // In demo mode a not-supported message is shown instead of the add flow.
        if (iDsPreferenceModel.isDemo) {
            showDemoNotSupported()
        } else {
            addRecordEvent.clear()
        }
    }

    fun onItemClick(item: ServiceHistoryItem, isUpcoming: Boolean) {
        if (item.customerCreatedRecord) {
            editItemEvent.value = item
        } else {
            val latitude = item.servicingDealer?.latitude
            val longitude = item.servicingDealer?.longitude

            // A Dealer is built only when both coordinates are present. If the latitude is set but
            // the longitude is null, the dealer is null.
            val dealer =
                if (latitude != null && longitude != null) Dealer(
                    latitude.toDouble(),
                    longitude.toDouble()
                ) else null

            detailsEvent.value = Triple(item, isUpcoming, dealer)
        }
    }

    /**
     * This method is public, so the screen can reload the list. showLoading here is matched by
     * hideLoading in onComplete.
     */
    fun loadServiceHistory() {
        showLoading()

        vehicleAPIManager.sendGetServiceHistoryRequest(
            vehicle,
            object : BaseCallback<ServiceHistoryResponse>() {
                override fun onSuccess(response: ServiceHistoryResponse) {
                    // A missing payload or list becomes an empty list, so the previous section
                    // shows its empty message instead of staying blank.
                    val serviceHistories = response.payload?.serviceHistories ?: emptyList()
                    // Setting `value` must happen on the main thread, so this depends on the
                    // callback being delivered there.
                    serviceHistoryData.value = serviceHistories
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onFailError(code: Int, message: String?) {
                    loadingEvent.clear()
                }
            })
    }
}
