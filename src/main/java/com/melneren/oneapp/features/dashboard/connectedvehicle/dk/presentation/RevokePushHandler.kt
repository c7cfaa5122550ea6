/*
 * Handles a revoke push by comparing the first notification's aboutKeyInfoId with the key info
 * stored for the selected vehicle. On a case-insensitive match, it collects fresh vehicle detail
 * into a RevokePushCollector.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.model.remote.DigitalKeyPushPayload

suspend fun DigitalKeyDownloadViewModel.handleRevokePush(remoteMessage: DigitalKeyPushPayload) {
    val revokeNotificationKey =
        remoteMessage.notifications?.firstOrNull()?.payload?.value?.aboutKeyInfoId ?: return
    val vehicleVin = applicationData.selectedVehicle?.vin.orEmpty()
    // A missing or blank selected VIN ends handling before any lookup.
    if (vehicleVin.isBlank()) return
    val currentInfoId = digitalKeyDownloadLogic.getKeyInfo(vehicleVin)?.keyInfoId
    // Only react when the revoke push concerns the key stored for the selected vehicle
    if (currentInfoId.equals(revokeNotificationKey, true)) {
        digitalKeyDownloadLogic.fetchVehicleDetail(vehicleVin)
            .collect(
                RevokePushCollector(this)
            )
    }
}
