/*
 * Handles a tap on the data-consent announcement card. It reports the click by heading text, hides
 * the bottom sheet in the background and opens the banner consent screen for the selected vehicle
 * with the marketing flag and the given marketing consent. The class is itself a no-argument
 * function, so it can be passed straight in as a click handler.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.dataconsent.activities.BannerDataConsentActivity
import com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnnouncementDataConsentAction(
    private val announcementViewModel: AnnouncementViewModel,
    private val announcement: VehicleAnnouncementCardHelper,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val selectedVehicle: VehicleInfo?,
    private val sheetState: ModalBottomSheetState,
    private val marketingDataConsent: CombineDataConsent?,
) : () -> Unit {

    override fun invoke() {
        announcementViewModel.onAnnouncementClicked(announcement.headingText)
        // The sheet hides in a coroutine, so the activity starts without waiting for the hide
        // animation to finish.
        coroutineScope.launch {
            hideSheetIfVisible(sheetState)
        }

        val intent: Intent? = selectedVehicle?.let {
            return@let BannerDataConsentActivity.createIntent(
                context,
                it,
                CombinedDataConsentViewModel.DataConsentFlag.MARKETING.value,
                combineDataConsent = marketingDataConsent,
            )
        }

        context.startActivity(intent)
    }
}
