package com.melneren.oneapp.features.entrollment.application

import com.melneren.oneapp.features.entrollment.domain.model.WalletResult

/** The EV wallet as the charging settings show it beside the partners' enrollment. */
sealed class WalletState {
    object WalletLoadingState : WalletState()
    object WalletEmptyState : WalletState()
    object WalletUnavailableState : WalletState()
    data class WalletLoadedState(val result: WalletResult) : WalletState()
}
