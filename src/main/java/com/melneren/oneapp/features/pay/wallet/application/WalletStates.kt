package com.melneren.oneapp.features.pay.wallet.application

import com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel.CardTransactions
import com.melneren.oneapp.features.pay.wallet.domain.model.WalletDetailResponse

/** Whether the wallet is offered for the selected vehicle. */
sealed class WalletState {
    object Loading : WalletState()
    data class Ready(val enabled: Boolean) : WalletState()
}

/** The wallet's cards, and the outcome of a deletion. */
sealed class CardsState {
    object Loading : CardsState()
    data class Success(val wallets: List<WalletDetailResponse?>?) : CardsState() {
        fun cards(): List<WalletDetailResponse>? = wallets?.filterNotNull()
        fun defaultCard(): WalletDetailResponse? = cards()?.firstOrNull { it.paymentMethodDefault }
    }
    data class Error(val e: Throwable) : CardsState() {
        fun message(): String? = e.message
    }
    object DeleteSuccess : CardsState()
}

/** The wallet's charging transactions. */
sealed class TransactionsState {
    object Loading : TransactionsState()
    data class Success(val transactions: List<CardTransactions>?) : TransactionsState()
    object Empty : TransactionsState()
}

/** The deletion of a card on its transactions screen: asked, confirmed, done or refused. */
sealed class CardDefaultState {
    class Idle : CardDefaultState()
    class Loading : CardDefaultState()
    class Confirmed : CardDefaultState()
    object Loaded : CardDefaultState()
    object DeleteConfirm : CardDefaultState()
    object DeleteSuccess : CardDefaultState()
    data class Error(val errorCode: String) : CardDefaultState()
}

/** The wallet as a card's screen shows it, with that card's transactions once loaded. */
sealed class EvWalletState {
    object Loading : EvWalletState()
    object Ready : EvWalletState()
    object Error : EvWalletState()
    data class Loaded(val transactions: List<CardTransactions>?) : EvWalletState()
}

/** Making a card the default one. */
sealed class DefaultCardState {
    object Loading : DefaultCardState()
    object Loaded : DefaultCardState()
    object Updating : DefaultCardState()
    object Success : DefaultCardState()
    object Error : DefaultCardState()
    object Default : DefaultCardState()
    object SetAsDefault : DefaultCardState()
    object AlreadyDefault : DefaultCardState()
}

sealed class CardTransactionsState {
    object CardTransactionsLoading : CardTransactionsState()
    object CardTransactionsError : CardTransactionsState()
    data class CardTransactionsReady(val transactions: List<CardTransactions>) : CardTransactionsState()
}

sealed class CollectEVWalletResult {
    object Idle : CollectEVWalletResult()
    object Loading : CollectEVWalletResult()
    object Ready : CollectEVWalletResult()
    object Error : CollectEVWalletResult()
}

sealed class DeleteCardResult {
    object Success : DeleteCardResult()
    data class Error(val e: Throwable) : DeleteCardResult()
}

sealed class MakeDefaultResult {
    object Idle : MakeDefaultResult()
    object Loading : MakeDefaultResult()
    object Ready : MakeDefaultResult()
    object Success : MakeDefaultResult()
    data class Error(val e: Throwable) : MakeDefaultResult()
}

/** The add-card screen: the form, the card being added, and its outcome. */
sealed class AddCardUiState {
    object Form : AddCardUiState()
    object Loading : AddCardUiState()
    data class Success(val last4: String?) : AddCardUiState()
    data class Error(val message: String) : AddCardUiState()
}

/** The add-card screen's loading indicator, shown once. */
sealed class ElectricStatusDisplay {
    object Idle : ElectricStatusDisplay()
    object Loading : ElectricStatusDisplay()
}

/**
 * A card as the wallet's screens pass it between them (the transactions screen receives it as
 * JSON): its brand, last four digits, whether it is the default one, its id, brand name and
 * expiry.
 */
data class WalletCard2(
    val brand: String,
    val lastFourDigits: String,
    val defaultState: Boolean,
    val cardId: String,
    val brandName: String,
    val expiryDate: String,
) {
    /** Set once the card was made the default on its screen. */
    var defaultUpdated: Boolean = false

    val lastFour get() = lastFourDigits
    val id get() = cardId
    val name get() = brandName
    val isDefault get() = defaultState || defaultUpdated
}

/** A card as its row on the transactions screen shows it. */
data class WalletCardDetails(
    val cardId: String,
    val cardName: String,
    val cardNumber: String,
    val cardType: String,
    val expiry: String,
)
