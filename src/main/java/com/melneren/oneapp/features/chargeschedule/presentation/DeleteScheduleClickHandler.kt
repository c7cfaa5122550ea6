/*
 * Handles a delete tap. It starts hiding the sheet in a coroutine, then sends the schedule's
 * setting id to the view model as an event.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ModalBottomSheetState

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteScheduleClickHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModel: EditScheduleViewModel,
    private val dataModel: TimerChargeInfo?,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the event below is sent without waiting for the sheet to
        // finish hiding.
        coroutineScope.launch(block = HideSheetAfterDeleteAction(sheetState))
        viewModel.onEvent(
            EditScheduleEvent.SettingIdEvent(
                dataModel?.settingId
            )
        )
    }
}
