/*
 * A click handler for the primary button of a charging-alert bottom sheet. It starts closing the
 * sheet and runs the alert's primary action.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import kotlinx.coroutines.launch

class EvGoPrimaryAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val data: com.melneren.oneapp.features.entrollment.domain.model.ChargingAlertData,
    private val bottomSheet: androidx.compose.material.ModalBottomSheetState
) : () -> kotlin.Unit {
    override fun invoke() {
        performAction()
    }

    fun performAction() {
        // launch returns at once, so the sheet's hide animation runs alongside the action and
        // primaryAction does not wait for the sheet to close.
        coroutineScope.launch(block = EvGoPrimaryHideSheetCoroutine(bottomSheet))
        data.primaryAction.invoke()
    }
}
