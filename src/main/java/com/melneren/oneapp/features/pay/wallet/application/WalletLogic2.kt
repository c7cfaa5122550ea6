package com.melneren.oneapp.features.pay.wallet.application

import kotlinx.coroutines.flow.Flow

/** The wallet's cards as public charging reads them, to pay a session with the default card. */
interface WalletLogic2 {
    fun cardsStateFlow(): Flow<CardsState>
}
