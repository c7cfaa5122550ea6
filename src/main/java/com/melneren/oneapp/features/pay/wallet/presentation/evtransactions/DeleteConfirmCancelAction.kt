/*
 * Click handler that drops a pending card deletion and then closes the bottom sheet in a new
 * coroutine.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteConfirmCancelAction(
    private val scope: CoroutineScope,
    private val viewModel: WalletViewModel,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // Runs first, so it still applies if the hide animation is interrupted.
            viewModel.cancelDeletion()
            sheetState.hide()
        }
    }
}
