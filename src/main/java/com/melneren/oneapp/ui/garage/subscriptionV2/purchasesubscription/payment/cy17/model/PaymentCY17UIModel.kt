/*
 * Groups the payment page URL, authorization, API key and request data fields for the CY17 payment
 * screen, each kept as a plain string.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model

data class PaymentCY17UIModel(
    // 決済ページのURL情報
    val url: String,
    // 決済ページのAuth
    val authorization: String,
    // 決済ページのapikey
    val apikey: String,
    // 決済ページのリクエストデータのGUID
    val guid: String,
    // 決済ページのリクエストデータのVIN
    val vin:String,
    // 決済ページのリクエストデータのブランド
    val brand: String,
    // 決済ページのリクエストデータのProductIds
    val productIds: String,
    // 決済ページのリクエストデータのtotalAmount
    val totalAmount: String,
    // 決済ページのリクエストデータのtotalTax
    val totalTax: String,
)
