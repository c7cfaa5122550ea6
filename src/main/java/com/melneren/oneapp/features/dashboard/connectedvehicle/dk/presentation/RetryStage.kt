package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import com.melneren.oneapp.digitalkey.CurrentStage
import kotlinx.coroutines.delay

suspend fun DigitalKeyDownloadViewModel.retryStage(currentStage: CurrentStage) {
    // Every retry waits two seconds first, even for stages that then do nothing.
    delay(2000L)
    when (currentStage) {
        CurrentStage.FR_TOKEN_FETCHING_FAIL -> refreshTokenFromModel()
        CurrentStage.ENROLLMENT_OPERATION_FAIL -> updateDigitalKeyStatusDefault(true)
        CurrentStage.MOP_INITIALIZATION_ERROR,
        CurrentStage.DEVICE_ID_ERROR,
        -> {
            downloadLogic.reinitialize()
            mopKeyUtils.initialize(true)
        }
        CurrentStage.DOWNLOAD_OWNER_KEY -> {
            // Owners retry the LUK download; non-owners recheck the owner key status instead.
            if (isSelectedVehicleDigitalKeyOwner()) {
                downloadLukIfReady()
            } else {
                checkOwnerKeyStatusFromModel()
            }
        }
        CurrentStage.SELF_REGISTRATION_OPERATION_FAIL -> resolveSetupPath()
        else -> Unit
    }
}
