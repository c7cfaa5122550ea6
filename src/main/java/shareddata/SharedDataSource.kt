package shareddata

import apiresult.ApiResult
import com.melneren.oneapp.features.accountnotification.application.ElectricStatusDisplay
import com.melneren.oneapp.features.accountnotification.application.NotificationHistoryEvent
import com.melneren.oneapp.features.dashboard.dashboard.application.DashboardTelemetryState
import com.melneren.oneapp.features.dashboard.dashboard.domain.FetchData
import com.melneren.oneapp.features.subscription.application.SubscriptionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import vehiclelocation.VehicleLocationState

/**
 * State that the dashboard's Compose features share: the electric-status request's state, the last
 * notification-history event and the vehicles' announcements of the account sheet, the selected
 * vehicle's telemetry and the requests to load data again.
 */
class SharedDataSource {
    private val apiResult = MutableStateFlow<ApiResult>(ApiResult.Idle)

    fun setApiResult(result: ApiResult) {
        apiResult.value = result
    }

    fun getApiResultFlow(): StateFlow<ApiResult> = apiResult

    fun clearApiResult() {
        apiResult.value = ApiResult.Idle
    }

    private val notificationEvents = MutableStateFlow<NotificationHistoryEvent>(NotificationHistoryEvent.Refresh)
    val notificationEvent: StateFlow<NotificationHistoryEvent> = notificationEvents
    private val vehicleAlertEvents = MutableStateFlow<ElectricStatusDisplay>(ElectricStatusDisplay.Loading)
    val vehicleAlerts: StateFlow<ElectricStatusDisplay> = vehicleAlertEvents

    fun postNotificationEvent(event: NotificationHistoryEvent) {
        notificationEvents.value = event
    }

    fun postVehicleAlerts(alerts: ElectricStatusDisplay) {
        vehicleAlertEvents.value = alerts
    }

    private val sharedEvents = MutableStateFlow<VehicleLocationState>(VehicleLocationState.Idle)

    /** The vehicle's location as the dashboard last posted it (public charging centres its search there). */
    fun getSharedEvents(): StateFlow<VehicleLocationState> = sharedEvents

    fun postSharedEvent(event: VehicleLocationState) {
        sharedEvents.value = event
    }

    private val telemetryState = MutableStateFlow<DashboardTelemetryState>(DashboardTelemetryState.EmptyEvent)

    fun telemetryFlow(): StateFlow<DashboardTelemetryState> = telemetryState

    fun setTelemetryState(state: DashboardTelemetryState) {
        telemetryState.value = state
    }

    private val fetchDataRequests = MutableSharedFlow<FetchData>(extraBufferCapacity = 8)

    fun fetchDataEvents(): SharedFlow<FetchData> = fetchDataRequests

    fun fetchData(data: FetchData) {
        fetchDataRequests.tryEmit(data)
    }

    private val subscriptions = MutableStateFlow<SubscriptionState>(SubscriptionState.Loading)

    /** The selected vehicle's subscriptions as the subscription list last loaded them. */
    fun subscriptionState(): StateFlow<SubscriptionState> = subscriptions

    fun updateSubscriptionState(state: SubscriptionState) {
        subscriptions.value = state
    }
}
