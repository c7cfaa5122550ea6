package com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain

import androidx.annotation.StringRes
import com.melneren.oneapp.R

/** The connected-vehicle tabs, in the order the pager shows them: a tab's index is its ordinal. */
enum class ConnectedVehicleTabs(@StringRes val text: Int, val accessibilityID: String) {
    REMOTE(R.string.Dashboard_remote, "dashboard_remote_tab"),
    STATUS(R.string.Dashboard_vehicle_status, "dashboard_status_tab"),
    HEALTH(R.string.VehicleHealth_vehicle_health, "dashboard_health_tab"),
}

/** One tab of the connected-vehicle pager; [type] is the tab's [ConnectedVehicleTabs] name. */
data class DashboardTab(
    val type: String,
    @StringRes val text: Int,
    val accessibilityID: String,
)
