package com.melneren.oneapp.features.dashboard.announcement.application

import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.model.vehicle.VehicleInfo

sealed class AnnouncementState {
    object Idle : AnnouncementState()
    /** The selected vehicle's announcements, shown in the dashboard's announcement sheet. */
    data class Success(val announcements: List<VehicleAnnouncementCardHelper>, val vehicle: VehicleInfo) : AnnouncementState()
    /** A deregistration notice, dismissed once another sheet opens. */
    object DeReg : AnnouncementState()
}
