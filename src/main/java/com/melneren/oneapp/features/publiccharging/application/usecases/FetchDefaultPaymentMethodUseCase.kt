/*
 * Maps the wallet's card state stream to the id of the payment method to use, emitting one value
 * per state. A Success state yields the default card's id, or else the first card's id. Every
 * other state, and a Success with no usable id, yields null, with a log line for all but
 * DeleteSuccess. Callers therefore get null while loading, on error and for an empty wallet alike.
 */
package com.melneren.oneapp.features.publiccharging.application.usecases

import com.melneren.oneapp.features.pay.wallet.application.CardsState
import com.melneren.oneapp.features.pay.wallet.application.WalletLogic2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.sdk.logging.AppLogger

class FetchDefaultPaymentMethodUseCase(
    private val walletLogic: WalletLogic2
) {
    fun fetchDefaultPaymentMethodId(): Flow<String?> = walletLogic.cardsStateFlow().map { cardsState ->
            when (cardsState) {
                is CardsState.Success -> {
                    val defaultCard = cardsState.defaultCard()
                    val defaultPaymentMethodId = when {
                        // A default card whose id is null or empty counts as absent and falls
                        // through to the first-card check.
                        defaultCard?.id?.isNotEmpty() == true -> {
                            AppLogger.info("FetchDefaultPaymentMethodUseCase", "Default payment method found: ${defaultCard.id}")
                            defaultCard.id
                        }
                        !cardsState.cards().isNullOrEmpty() -> {
                            // If no default card, use the first available card
                            val firstCard = cardsState.cards()?.firstOrNull()
                            // Only the first card is tried: with cards whose ids are "" and "c2",
                            // the result is null, not "c2".
                            if (firstCard?.id?.isNotEmpty() == true) {
                                AppLogger.info("FetchDefaultPaymentMethodUseCase", "Using first available payment method: ${firstCard.id}")
                                firstCard.id
                            } else {
                                AppLogger.info("FetchDefaultPaymentMethodUseCase", "No valid payment methods found in wallet")
                                null
                            }
                        }
                        else -> {
                            AppLogger.info("FetchDefaultPaymentMethodUseCase", "No payment methods found in wallet")
                            null
                        }
                    }

                    defaultPaymentMethodId
                }
                is CardsState.Error -> {
                    AppLogger.error("FetchDefaultPaymentMethodUseCase", "Error fetching wallet: ${cardsState.message()}")
                    null
                }
                is CardsState.Loading -> {
                    AppLogger.info("FetchDefaultPaymentMethodUseCase", "Wallet data is loading...")
                    null
                }
                is CardsState.DeleteSuccess -> null
            }
    }
}
