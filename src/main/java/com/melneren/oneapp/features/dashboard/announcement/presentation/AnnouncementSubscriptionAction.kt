/*
 * A click handler object that implements () -> Unit, so it can be passed anywhere a no-argument
 * callback is expected. On invoke it reports the announcement heading to the view model and starts
 * hiding the modal bottom sheet. It then opens the subscription host activity for the selected
 * vehicle.
 */
package com.melneren.oneapp.features.dashboard.announcement.presentation

import android.content.Context
import android.content.Intent

import androidx.compose.material.ModalBottomSheetState

import com.melneren.oneapp.features.dashboard.announcement.domain.model.VehicleAnnouncementCardHelper
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.garage.subscriptionV2.SubscriptionV2HostActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnnouncementSubscriptionAction(
    private val viewModel: AnnouncementViewModel,
    private val announcement: VehicleAnnouncementCardHelper,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val selectedVehicle: VehicleInfo,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAnnouncementClicked(announcement.headingText)
        // hide() suspends while the sheet animates, so it runs in its own coroutine. The activity
        // start below does not wait for it to finish.
        coroutineScope.launch {
            // The visibility check skips the hide call when the sheet is already closed.
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
        // SubscriptionV2HostActivity reads the vehicle; the product extras go along with it.
        context.startActivity(
            Intent(context, SubscriptionV2HostActivity::class.java)
                .putExtra("EXTRA_VEHICLE", selectedVehicle)
                .putExtra("EXTRA_PRODUCT_LINE", announcement.productLine)
                .putExtra("EXTRA_PRODUCT_TYPE", announcement.type)
                .putExtra("EXTRA_SUBSCRIPTION_BTN_FLOW", false)
        )
    }
}
