package com.melneren.oneapp.features.pay.wallet.application

import com.melneren.oneapp.features.entrollment.application.EnrollmentUseCase
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The EV wallet's application layer as its view models call it: each call answers with a flow of
 * the states its screen shows. The wallet's cards are those that the enrollment's wallet call
 * answers (GET /v2/electric/wallet, the account's payment method), kept for everyone who reads
 * them (public charging pays with the default one). The network layer has no call for the
 * wallet's transactions or to add, delete or make default a card: there are none, and those
 * changes are refused.
 */
class WalletLogic(private val enrollmentUseCase: EnrollmentUseCase) {
    private val cards = MutableStateFlow<CardsState>(CardsState.Loading)

    fun cardsStateFlow(): StateFlow<CardsState> = cards

    fun checkWalletFeatureFlag(vehicle: VehicleInfo): Flow<WalletState> =
        flowOf(WalletState.Ready(vehicle.isFeatureEnabled(Feature.WALLET)))

    fun getWalletTransactions(): Flow<TransactionsState> = flowOf(TransactionsState.Empty)

    fun deleteCard(paymentMethodId: String, isDefault: Boolean): Flow<DeleteCardResult> =
        flowOf(DeleteCardResult.Error(unsupported()))

    fun getCardTransactions(last4: String, expiry: String): Flow<CardTransactionsState> =
        flowOf(CardTransactionsState.CardTransactionsReady(emptyList()))

    /** Reads the wallet's cards into [cardsStateFlow]; a wallet that can't be read is an error. */
    fun collectEvWallet(): Flow<CollectEVWalletResult> = flow {
        emit(CollectEVWalletResult.Loading)
        val wallet = enrollmentUseCase.getWallet().firstOrNull()
        cards.value = wallet?.let { CardsState.Success(listOf(it.paymentMethod)) }
            ?: CardsState.Error(IllegalStateException("The wallet can't be read"))
        emit(if (wallet == null) CollectEVWalletResult.Error else CollectEVWalletResult.Ready)
    }

    fun setDefaultCard(paymentMethodId: String): Flow<MakeDefaultResult> = flowOf(MakeDefaultResult.Error(unsupported()))

    /** Adds the card that the add-card form tokenised, answering the form's next state. */
    fun addCard(paymentToken: String, cardNumber: String, ccvCode: String, expDate: String): Flow<AddCardUiState> =
        flowOf(AddCardUiState.Error(unsupported().message!!))

    private fun unsupported() = UnsupportedOperationException("The network layer has no call for this wallet change")
}
