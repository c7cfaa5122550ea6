/*
 * Card networks, each paired with a lowercase string name.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

enum class WalletCards(val cardName: String) {
    AMEX("amex"),
    VISA("visa"),
    DISCOVER("discover"),
    MASTERCARD("mastercard"),
    JCB("jcb"),
    UNION("unionpay")
}
