/*
 * Wraps three callback-style API manager calls as flows. Each method passes completedCallbackFlow
 * three things: a default of the result type, a mapper from the response to the result, and the
 * request, which receives the callback as its lambda argument. The defaults are an empty history,
 * a null announcement and Loaded(null) for the picture.
 */
package com.melneren.oneapp.features.accountnotification.application

import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementPayloadResponse
import com.melneren.oneapp.model.account.PhotoResponse
import com.melneren.oneapp.model.dashboard.NotificationHistoryResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertsResponse
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.completedCallbackFlow
import kotlinx.coroutines.flow.Flow

/** The account sheet's data over the app's API managers: notification history, announcements, profile picture. */
class AccountNotificationUseCase(
    private val accountAPIManager: AccountAPIManager,
    private val vehicleAPIManager: VehicleAPIManager
) {
    /**
     * A response with a null payload maps to an empty list, so the sheet shows Loaded with no rows
     * instead of its shimmer.
     */
    fun getNotificationHistory(): Flow<NotificationHistoryEvent> =
        completedCallbackFlow<NotificationHistoryResponse, NotificationHistoryEvent>(
            NotificationHistoryEvent.Loaded(emptyList()), { NotificationHistoryEvent.Loaded(it.payload.orEmpty()) }
        ) { accountAPIManager.sendGetNotificationsHistoryRequest(it) }

    fun getAnnouncementById(vehicleInfo: VehicleInfo): Flow<AnnouncementPayloadResponse?> =
        completedCallbackFlow<VehicleCriticalAlertsResponse, AnnouncementPayloadResponse?>(null, { it.payload }) {
            // The alert request is keyed by the vehicle's VIN, brand and region, plus its
            // subscription-expiration flag, all read from the VehicleInfo passed in.
            vehicleAPIManager.getVehicleCriticalAlerts(
                vehicleInfo.vin, vehicleInfo.brand, vehicleInfo.region, vehicleInfo.isSubscriptionExpirationStatus, it
            )
        }

    /**
     * Returns NotificationHistoryState even though it fetches the photo: Loaded carries the
     * picture, and a null payload gives Loaded(null).
     */
    fun getProfilePicture(): Flow<NotificationHistoryState> =
        completedCallbackFlow<PhotoResponse, NotificationHistoryState>(NotificationHistoryState.Loaded(null), {
            NotificationHistoryState.Loaded(it.payload)
        }) { accountAPIManager.sendGetPhotoRequest(it) }
}
