/*
 * Click handler that closes the bottom sheet by launching its hide animation in the given scope.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchHideSheet(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // invoke returns before the sheet finishes hiding.
        scope.launch { sheetState.hide() }
    }
}
