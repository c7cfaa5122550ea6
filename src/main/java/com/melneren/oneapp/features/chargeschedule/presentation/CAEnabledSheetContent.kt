/*
 * Supplies sheet content that shows FindOutMoreBottomSheet on a caller-owned sheet state and
 * forwards each event it reports to the charge-schedule view model.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.chargeinfo.presentation.FindOutMoreBottomSheet

@OptIn(ExperimentalMaterialApi::class)
internal class CAEnabledSheetContent(
    private val viewModel: ChargeScheduleViewModel,
) {
    @Composable
    operator fun invoke(it: ModalBottomSheetState) =
        FindOutMoreBottomSheet(
            bottomSheetState = it,
            onEvent = { event, label ->
                viewModel.onEvent(
                    ChargeScheduleEvent.AnalyticsTracked(
                        event.eventName,
                        label,
                    ),
                )
            },
        )
}
