/*
 * Handles a tap on the Wi-Fi announcement card by recording the click. Only when the card carries
 * a target does it also record that the target was opened, hide the sheet and open the target as a
 * URL.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.util.ToyUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnnouncementWifiAction(
    private val announcementViewModel: AnnouncementViewModel,
    private val announcement: VehicleAnnouncementCardHelper,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        announcementViewModel.onAnnouncementClicked(announcement.headingText)
        // Without a target, only the click is reported and the sheet stays open.
        announcement.target?.let {
            announcementViewModel.onWifiTargetOpened()
            coroutineScope.launch {
                hideSheetIfVisible(sheetState)
            }
            ToyUtil.openUrl(context, it)
        }
    }
}
