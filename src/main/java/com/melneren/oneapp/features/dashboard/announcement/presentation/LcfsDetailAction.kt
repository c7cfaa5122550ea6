/*
 * A no-argument click callback that records the announcement heading and hides the bottom sheet if
 * it is showing. It then opens the LCFS data-consent detail activity for the selected vehicle,
 * passing true as the third argument. The vehicle is nullable here, unlike in the subscription
 * action.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import android.content.Context

import androidx.compose.material.ModalBottomSheetState

import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.dataconsent.DataConsentLCFSDetailActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LcfsDetailAction(
    private val viewModel: AnnouncementViewModel,
    private val announcement: VehicleAnnouncementCardHelper,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val selectedVehicle: VehicleInfo?,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The click is recorded and the sheet hide is launched before the vehicle check. A tap
        // with no vehicle still logs the click and closes the sheet, even though it opens nothing.
        viewModel.onAnnouncementClicked(announcement.headingText)
        coroutineScope.launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
        // Without a selected vehicle there is no detail page to open
        selectedVehicle?.let { vehicle ->
            context.startActivity(
                DataConsentLCFSDetailActivity.createIntent(
                    context,
                    vehicle,
                    true
                )
            )
        }
    }
}
