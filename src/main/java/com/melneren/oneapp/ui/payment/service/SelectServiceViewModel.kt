/*
 * Builds the service list from the app's cached vehicle list and logs analytics when a service is
 * chosen. subscriptions is a coroutine liveData block that emits one list when first observed.
 * navigation exposes a SingleLiveEvent that the fragment watches to move to the payments screen.
 */
package com.melneren.oneapp.ui.payment.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseViewModel
import kotlin.coroutines.CoroutineContext
import elbenex.commonlib.lifecycle.SingleLiveEvent

class SelectServiceViewModel(
    private val applicationData: ApplicationData,
    private val analyticsLogger: AnalyticsLogger,
    coroutineContext: CoroutineContext
) : BaseViewModel() {

    val subscriptions = liveData(coroutineContext) {
        val list = mutableListOf<SelectServiceItem>()

        // Only CY17+ vehicles with a known generation are listed
        applicationData.vehicleList?.let { vehicleList ->
            val vehicles = vehicleList.filter { vehicleInfo ->
                vehicleInfo.isCY17Plus() && vehicleInfo.generation != null
            }
            // Example: three vehicles, one not CY17+ and one with a null generation, give one
            // entry holding one vehicle. If none match, or the vehicle list is null, an empty list
            // is emitted.
            if (vehicles.isNotEmpty()) {
                list.add(SelectServiceItem.VehicleSubscriptions(vehicles))
            }
        }

        emit(list)
    }

    private val _navigation = SingleLiveEvent<Unit>()
    val navigation: LiveData<Unit> = _navigation

    fun selectServiceItem(item: SelectServiceItem) {
        analyticsLogger.logEvent(AnalyticsEvent.ZUORA_MANAGE_FLOW_GET_PAYMENTS)
        _navigation.clear()
    }
}
