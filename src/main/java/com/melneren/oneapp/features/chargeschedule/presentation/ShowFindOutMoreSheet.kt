/*
 * Opens the find-out-more bottom sheet as a no-argument function that suits a click callback. Each
 * call passes the stored coroutine scope and sheet controller to showBottomSheet, along with
 * content that draws FindOutMoreBottomSheet and reports its events to the view model as
 * AnalyticsTracked.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ExperimentalMaterialApi
import com.melneren.oneapp.features.chargeinfo.presentation.FindOutMoreBottomSheet
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class ShowFindOutMoreSheet(
    private val coroutineScope: CoroutineScope,
    private val bottomSheet: BottomSheetController,
    private val viewModel: ChargeScheduleViewModel,
) : () -> Unit {
    override fun invoke() {
        showBottomSheet(
            coroutineScope = coroutineScope,
            bottomSheet = bottomSheet,
            content = { sheetState ->
                FindOutMoreBottomSheet(sheetState) { event, label ->
                    viewModel.onEvent(
                        ChargeScheduleEvent.AnalyticsTracked(
                            event.eventName,
                            label,
                        ),
                    )
                }
            },
        )
    }
}
