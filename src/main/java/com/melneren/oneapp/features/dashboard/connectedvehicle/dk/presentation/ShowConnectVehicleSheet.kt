/*
 * Opens ConnectSheet when the view model reports Bluetooth enabled for the given context, and
 * DownloadSheet otherwise. The caller's openSheet callback does the actual opening.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.content.Context
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet

internal fun showConnectVehicleSheet(viewModel: DigitalKeyDownloadViewModel,
    context: Context, openSheet: (DigitalKeySheet) -> Unit) {
    if (viewModel.isBluetoothEnabled(context)) {
        openSheet(DigitalKeySheet.ConnectSheet)
    } else {
        openSheet(DigitalKeySheet.DownloadSheet)
    }
}
