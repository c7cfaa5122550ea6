package com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel

import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlert
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertMessages

/** A vehicle's announcements as GET /v1/vehicle-alerts answers them: the vehicle's VIN and its messages. */
typealias AnnouncementPayloadResponse = VehicleCriticalAlert

/** One announcement of a vehicle. */
typealias AnnouncementMessageResponse = VehicleCriticalAlertMessages
