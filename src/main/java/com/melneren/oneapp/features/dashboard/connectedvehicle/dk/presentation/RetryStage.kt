/*
 * Retries a failed setup stage on the view model after a fixed 2000 ms pause, choosing the
 * recovery call from the stage value.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.digitalkey.CurrentStage
import kotlinx.coroutines.delay

suspend fun DigitalKeyDownloadViewModel.retryStage(currentStage: CurrentStage) {
    delay(2000L)
    when (currentStage) {
        CurrentStage.FR_TOKEN_FETCHING_FAIL -> refreshAccessToken()
        CurrentStage.ENROLLMENT_OPERATION_FAIL -> updateDigitalKeyStatus(true)
        CurrentStage.MOP_INITIALIZATION_ERROR,
        CurrentStage.DEVICE_ID_ERROR,
        -> {
            digitalMopKeyUtils.prepareSdk(oneAppPreferenceModel)
            enableDigitalKeySync()
        }
        // Ownership of the selected vehicle picks the check: owners go to checkLukKeyStatus,
        // others to checkOwnerKeyStatus. Stages not listed do nothing after the delay.
        CurrentStage.DOWNLOAD_OWNER_KEY -> {
            if (isSelectedVehicleDigitalKeyOwner()) {
                checkLukKeyStatus()
            } else {
                checkOwnerKeyStatus()
            }
        }
        CurrentStage.SELF_REGISTRATION_OPERATION_FAIL -> resolveSetupPath()
        else -> Unit
    }
}
