/*
 * Holds the wallet's server models for a paid charging transaction and the single-id customer,
 * merchant and product wrappers, together with the add-card form's fields and its completeness
 * check. Every CardInfo field starts as an empty string, so a fresh form fails isAllFieldsFilled
 * until all ten fields hold a non-blank value. Whitespace alone counts as empty.
 */
package com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.features.pay.wallet.domain.model.WalletDetailResponse

/** A charging transaction paid with a wallet card. */
data class CardTransactions(
    val id: String,
    val customerId: String,
    val merchantId: String,
    val productId: String,
    val amount: Int,
    val currency: String,
    val status: String,
    val description: String,
    val createdAt: String,
    val paymentMethod: WalletDetailResponse,
)

data class CardCustomerResponse(@SerializedName("id") val id: String)

data class CardMerchantResponse(@SerializedName("id") val id: String)

data class CardProductResponse(@SerializedName("id") val id: String)

/** What the add-card form holds. */
data class CardInfo(
    val creditCardNumber: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val expDate: String = "",
    val ccvCode: String = "",
    val billingAddress: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val country: String = "",
)

/** The form can be saved once every field holds something. */
fun isAllFieldsFilled(info: CardInfo): Boolean = listOf(
    info.creditCardNumber, info.firstName, info.lastName, info.expDate, info.ccvCode,
    info.billingAddress, info.city, info.state, info.zipCode, info.country
).all { it.isNotBlank() }
