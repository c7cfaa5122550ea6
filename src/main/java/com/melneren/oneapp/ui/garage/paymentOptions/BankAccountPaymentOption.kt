/*
 * Wraps a PaymentRecord for a bank account payment, so the shared PaymentOption type shows the
 * account number mask as its title and a fixed bank logo drawable as its label.
 */
package com.melneren.oneapp.ui.garage.paymentOptions

import androidx.annotation.DrawableRes
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.PaymentRecord

class BankAccountPaymentOption(paymentRecord: PaymentRecord) : PaymentOption(paymentRecord) {

    private val accountNumberMask = paymentRecord.achAccountNumberMask

    @DrawableRes
    private val logoRes = R.drawable.ic_bank_account_logo

    override val title: String? get() {
        return accountNumberMask
    }

    override val labelResId: Int get() {
        return logoRes
    }
}
