package com.melneren.oneapp.features.pay.wallet.application

import com.melneren.oneapp.model.vehicle.VehicleInfo
import kotlinx.coroutines.flow.Flow

/**
 * The EV wallet's application layer as its view models call it: each call answers with a flow of
 * the states its screen shows. No network client of the app serves a wallet, so nothing in the
 * build implements it yet (the screens' host, the Compose dashboard, is not in the build either).
 */
interface WalletLogic {
    fun checkWalletFeatureFlag(vehicle: VehicleInfo): Flow<WalletState>

    fun getWalletTransactions(): Flow<TransactionsState>

    fun deleteCard(paymentMethodId: String, isDefault: Boolean): Flow<DeleteCardResult>

    fun getCardTransactions(last4: String, expiry: String): Flow<CardTransactionsState>

    fun collectEvWallet(): Flow<CollectEVWalletResult>

    fun setDefaultCard(paymentMethodId: String): Flow<MakeDefaultResult>

    /** Adds the card that the add-card form tokenised, answering the form's next state. */
    fun addCard(paymentToken: String, cardNumber: String, ccvCode: String, expDate: String): Flow<AddCardUiState>
}
