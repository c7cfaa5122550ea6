/*
 * Waits 500 ms, then removes the current vehicle's shared key; cancelling during the wait skips
 * removal.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import kotlinx.coroutines.delay

suspend fun removeSharedKeyAfterDelay(viewModel: DigitalKeyDownloadViewModel) {
    delay(500)
    viewModel.removeSharedKeyCurrentVehicle()
}
