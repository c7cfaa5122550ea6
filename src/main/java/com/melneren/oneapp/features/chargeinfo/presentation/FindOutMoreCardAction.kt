/*
 * Handles a tap on the eco charge find-out-more action by tracking an analytics event and then
 * opening FindOutMoreBottomSheet through the shared bottom sheet controller.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet

import kotlinx.coroutines.CoroutineScope

class FindOutMoreCardAction(
    private val viewModel: ChargeInfoViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheet: BottomSheetController
) : () -> Unit {
    override fun invoke() {
        viewModel.trackEvent(
            AnalyticsEvent.VEHICLE_EV_PUB_CHG_GROUP,
            "vehicle_ev_eco_charge_find_out_more"
        )
        // The sheet reports its own events through onEvent, which passes both keys unchanged to
        // viewModel.trackEvent.
        showBottomSheet(
            coroutineScope,
            bottomSheet
        ) { sheetController ->
            FindOutMoreBottomSheet(
                bottomSheetState = sheetController,
                onEvent = { referralKey, trackKey ->
                    viewModel.trackEvent(referralKey, trackKey)
                }
            )
        }
    }
}
