/*
 * A click handler for the secondary button of a charging-alert bottom sheet. It starts closing the
 * sheet and runs the alert's secondary action.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import kotlinx.coroutines.launch

class EvGoSecondaryAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val data: com.melneren.oneapp.features.entrollment.domain.model.ChargingAlertData,
    private val bottomSheet: androidx.compose.material.ModalBottomSheetState
) : () -> kotlin.Unit {
    override fun invoke() {
        performAction()
    }

    fun performAction() {
        // launch returns at once, so secondaryAction runs right away while the sheet is still
        // hiding.
        coroutineScope.launch(block = EvGoSecondaryHideSheetCoroutine(bottomSheet))
        data.secondaryAction.invoke()
    }
}
