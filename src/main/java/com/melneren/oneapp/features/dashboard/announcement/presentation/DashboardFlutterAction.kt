/*
 * A no-argument click callback with the same three steps as the other announcement actions: it
 * records the heading, hides the sheet if shown, and opens an activity. Here it starts
 * DashboardFlutterActivity with a null second argument and a fixed route name. It needs no
 * vehicle.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import android.content.Context

import androidx.compose.material.ModalBottomSheetState

import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.ui.flutter.DashboardFlutterActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardFlutterAction(
    private val viewModel: AnnouncementViewModel,
    private val announcement: VehicleAnnouncementCardHelper,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val sheetState: ModalBottomSheetState,
    ) : () -> Unit {
    override fun invoke() {
        viewModel.onAnnouncementClicked(announcement.headingText)
        // The hide is only launched, not awaited, so startActivity runs as soon as launch returns.
        coroutineScope.launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
        context.startActivity(
            DashboardFlutterActivity.createIntent(
                context,
                null,
                "CLEAN_ASSIST_DETAIL_PAGE"
            )
        )
    }
}
