/*
 * Wraps a PaymentRecord for a card payment. The masked card number becomes the title, and a logo
 * is chosen once, at construction, from the record's card type.
 */
package com.melneren.oneapp.ui.garage.paymentOptions

import androidx.annotation.DrawableRes
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.PaymentRecord
import java.util.Locale

class CreditCardPaymentOption(paymentRecord: PaymentRecord) : PaymentOption(paymentRecord) {

    private val cardMaskNumber = paymentRecord.creditCardMaskNumber

    @DrawableRes
    private val logoRes: Int

    init {
        // The type is lowercased with Locale.US, so matching does not depend on the device locale.
        // "VISA" and "Visa" both reach the visa branch, while a null or unlisted type falls to
        // else.
        logoRes = when (paymentRecord.creditCardType?.lowercase(Locale.US)) {
            CREDIT_CARD_TYPE_AMEX -> 2131231099
            CREDIT_CARD_TYPE_VISA -> R.drawable.ic_visa_logo
            CREDIT_CARD_TYPE_DISCOVER -> 2131231159
            CREDIT_CARD_TYPE_MASTERCARD -> R.drawable.ic_mastercard_logo
            else -> 2131231203
        }
    }

    override val title: String? get() {
        return cardMaskNumber
    }

    override val labelResId: Int get() {
        return logoRes
    }

    companion object {
        private const val CREDIT_CARD_TYPE_VISA = "visa"
        private const val CREDIT_CARD_TYPE_MASTERCARD = "mastercard"
        private const val CREDIT_CARD_TYPE_AMEX = "americanexpress"
        private const val CREDIT_CARD_TYPE_DISCOVER = "discover"
    }
}
