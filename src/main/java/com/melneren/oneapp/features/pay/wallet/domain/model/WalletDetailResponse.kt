package com.melneren.oneapp.features.pay.wallet.domain.model

/** A payment method of the wallet as the server describes it: its id, card and default flag. */
data class WalletDetailResponse(
    val id: String?,
    val card: WalletCardResponse?,
    val paymentMethodDefault: Boolean,
) {
    data class WalletCardResponse(
        val brand: String,
        val last4: String?,
        val expiryMonth: Int,
        val expiryYear: Int,
    )
}
