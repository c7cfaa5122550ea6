/*
 * Holds one card transaction as Gson reads it from server JSON, with each field bound to its JSON
 * key by SerializedName; customer, merchant and product are the nullable fields.
 */
package com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel

import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.features.pay.wallet.domain.model.WalletDetailResponse

/**
 * The paymentMethod field reuses the domain WalletDetailResponse type, so the mapper passes it
 * through unchanged.
 */
data class CardTransactionsResponse (
    @SerializedName("id")
    val id: String,
    @SerializedName("customer")
    val customer: CardCustomerResponse?,
    @SerializedName("merchant")
    val merchant: CardMerchantResponse?,
    @SerializedName("product")
    val product: CardProductResponse?,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("paymentMethod")
    val paymentMethod: WalletDetailResponse
)
