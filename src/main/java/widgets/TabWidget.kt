package widgets

import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementMessageResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo

/** One vehicle's tab of the announcement list: its name, its count of announcements and those announcements. */
data class TabWidget(
    val label: String,
    val subLabel: String?,
    val vehicleInfo: VehicleInfo,
    val messages: List<AnnouncementMessageResponse>
)
