package com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation

import androidx.lifecycle.viewModelScope
import casreport.CasReportRequest
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.ConnectedVehicleTabs
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.DashboardTab
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseFragmentViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The connected-vehicle tabs of the dashboard (remote, status, health) for the selected vehicle:
 * which tab is shown, the requests to switch to the status tab, and the refresh requests that the
 * screen hands on to the dashboard.
 */
class ConnectedVehicleViewModel(
    val vehicleStore: ApplicationData,
    private val oneAppPreferenceModel: OneAppPreferenceModel,
    private val analyticsLogger: AnalyticsLogger,
) : BaseFragmentViewModel() {

    private val mutableTabs = MutableStateFlow<List<DashboardTab>?>(null)
    /** Null until a vehicle is selected. */
    val tabs: StateFlow<List<DashboardTab>?> = mutableTabs.asStateFlow()

    private val mutableSecondaryVehicle = MutableStateFlow(false)
    /** The selected vehicle's remote is shared to this user by its owner: only the remote shows. */
    val secondaryVehicleState: StateFlow<Boolean> = mutableSecondaryVehicle.asStateFlow()

    private val mutableTabSwitchPending = MutableStateFlow(false)
    val tabSwitchPending: StateFlow<Boolean> = mutableTabSwitchPending.asStateFlow()

    private val mutableTabSwitchRequested = MutableStateFlow(false)
    /** True while the status tab is asked for (the vehicle-status deep link). */
    val tabSwitchRequested: StateFlow<Boolean> = mutableTabSwitchRequested.asStateFlow()

    private val mutableSheetVisibility = MutableStateFlow(false)
    val sheetVisibility: StateFlow<Boolean> = mutableSheetVisibility.asStateFlow()

    private val mutableRefreshRequest = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshRequest: SharedFlow<Unit> = mutableRefreshRequest.asSharedFlow()

    private var selectedTab = ConnectedVehicleTabs.REMOTE.ordinal

    init {
        viewModelScope.launch {
            vehicleStore.selectedVehicleState.collect { vehicle ->
                mutableSecondaryVehicle.value =
                    vehicle?.isRemoteSharedUser(oneAppPreferenceModel.userId) == true
                mutableTabs.value = vehicle?.let {
                    ConnectedVehicleTabs.values().map { DashboardTab(it.name, it.text, it.accessibilityID) }
                }
            }
        }
    }

    fun changeTab(index: Int) {
        selectedTab = index
    }

    fun getSelectedTab(): Int = selectedTab

    fun setTabSwitchPending(pending: Boolean) {
        mutableTabSwitchPending.value = pending
    }

    fun setTabSwitchRequested(requested: Boolean) {
        mutableTabSwitchRequested.value = requested
    }

    fun setSheetVisible(visible: Boolean) {
        mutableSheetVisibility.value = visible
    }

    /** Shows the status tab (true), as the vehicle-status deep link asks. */
    fun setVehicleStatusVisible(visible: Boolean) {
        mutableTabSwitchRequested.value = visible
    }

    /** Asks the screen to refresh the dashboard, and with it the vehicle's status. */
    fun refreshVehicleStatus() {
        mutableRefreshRequest.tryEmit(Unit)
    }

    /** Logs an event of the dashboard's sheets (the cabin alert's sections and links). */
    fun trackEvent(event: String) = logAnalyticsEvent(event)

    fun logAnalyticsEvent(tagName: String) = analyticsLogger.logCustomEvent(tagName)

    fun logAnalyticsEventWithReason(tagName: String, reason: String) =
        analyticsLogger.logCustomEvent(tagName, "reason" to reason)

    /** A cabin alert reported as false: the network layer has no cabin-alert report call, so nothing is sent. */
    fun submitCasReport(request: CasReportRequest) = Unit
}
