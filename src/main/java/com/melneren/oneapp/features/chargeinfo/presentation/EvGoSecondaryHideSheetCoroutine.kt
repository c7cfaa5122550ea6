/*
 * A suspend block, given to launch, that hides the modal bottom sheet.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

class EvGoSecondaryHideSheetCoroutine(
    private val bottomSheet: androidx.compose.material.ModalBottomSheetState
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // hide suspends until the sheet's closing animation ends.
        bottomSheet.hide()
    }
}
