package com.melneren.oneapp.features.dashboard.announcement.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

/** The announcement sheet: each card's heading, and its button where the card has a page to open (its banner's target). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnnouncementCardContent(
    sheetState: ModalBottomSheetState,
    announcements: List<VehicleAnnouncementCardHelper>,
    selectedVehicle: VehicleInfo,
    announcementViewModel: AnnouncementViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Once shown and closed, the announcements are done with: the sheet does not open on them again.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.isVisible }.dropWhile { !it }.first { !it }
        announcementViewModel.onAnnouncementsClosed()
    }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        announcements.forEach { announcement ->
            OATitleText(text = announcement.headingText, modifier = Modifier.padding(top = 8.dp))
            // a web address opens in the browser; another target names the app's page that the card opens
            val action: (() -> Unit)? = when (announcement.target) {
                null -> null
                "subscription" -> AnnouncementSubscriptionAction(announcementViewModel, announcement, scope, context, selectedVehicle, sheetState)
                "data_consent" -> AnnouncementDataConsentAction(announcementViewModel, announcement, scope, context, selectedVehicle, sheetState, null)
                "lcfs" -> LcfsDetailAction(announcementViewModel, announcement, scope, context, selectedVehicle, sheetState)
                else -> AnnouncementWifiAction(announcementViewModel, announcement, scope, context, sheetState)
            }
            if (action != null) OAButton(text = announcement.headingText, onClick = action)
        }
    }
}
