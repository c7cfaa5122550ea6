/*
 * Builds the content of a modal bottom sheet as a composable function object that takes the sheet
 * state and shows ScheduleActionSheet. Each call wires a hide handler and a delete handler, and
 * both use the same coroutine scope and sheet state.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.TimerChargeInfo

import kotlinx.coroutines.CoroutineScope

class BottomSheetContentLambda(
    private val coroutineScope: CoroutineScope,
    private val viewModel: EditScheduleViewModel,
    private val dataModel: TimerChargeInfo?
) : @Composable (ModalBottomSheetState) -> Unit {
    @Composable
    override fun invoke(sheetState: ModalBottomSheetState) {
        // The handlers are created again on each recomposition, and each one takes the sheet state
        // passed to this call.
        ScheduleActionSheet(
            onHide = HideBottomSheetClickHandler(coroutineScope, sheetState),
            onDelete = DeleteScheduleClickHandler(
                coroutineScope,
                viewModel,
                dataModel,
                sheetState
            )
        )
    }
}
