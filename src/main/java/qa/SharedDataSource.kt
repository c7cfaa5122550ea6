package qa

import com.melneren.oneapp.features.accountnotification.application.ElectricStatusDisplay
import com.melneren.oneapp.features.accountnotification.application.NotificationHistoryEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the dashboard's sheets share: the last notification-history event and the vehicles' announcements. */
class SharedDataSource {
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
}
