/*
 * Wraps a payment record in a display type chosen from its type string. create picks the credit
 * card or bank account subclass through resolveType, and each subclass must supply a label
 * resource and a title.
 */
package com.melneren.oneapp.ui.garage.paymentOptions

import com.melneren.oneapp.model.subscription.PaymentRecord

abstract class PaymentOption protected constructor(val paymentRecord: PaymentRecord) {
    /**
     * A record with no default flag counts as non-default.
     */
    val defaultPayment: Boolean = paymentRecord.defaultPaymentMethod ?: false

    abstract val labelResId: Int

    abstract val title: String?

    enum class Type {
        CREDIT_CARD,
        BANK_ACCOUNT
    }

    companion object PaymentOptionFactory {

        fun create(paymentRecord: PaymentRecord): PaymentOption {
            return when (resolveType(paymentRecord)) {
                PaymentOption.Type.CREDIT_CARD -> CreditCardPaymentOption(paymentRecord)
                PaymentOption.Type.BANK_ACCOUNT -> BankAccountPaymentOption(paymentRecord)
            }
        }

        // Any record type other than "CreditCard" is treated as a bank account
        fun resolveType(paymentRecord: PaymentRecord): PaymentOption.Type = when (paymentRecord.type) {
            "CreditCard" -> PaymentOption.Type.CREDIT_CARD
            else -> PaymentOption.Type.BANK_ACCOUNT
        }
    }
}
