/*
 * Gives static helpers that read an edit fragment's arguments with requireArguments, which throws
 * if the fragment has no arguments bundle, and then with fromBundle's own checks.
 */
package com.melneren.oneapp.ui.payment.edit

import com.melneren.oneapp.model.subscription.PaymentRecord

/**
 * Reads EditPaymentMethodFragmentArgs and its payment record from a fragment.
 */

abstract class FragmentArgsHelper {
    companion object {

        fun argsFrom(fragment: EditPaymentMethodFragment): EditPaymentMethodFragmentArgs {
            return EditPaymentMethodFragmentArgs.fromBundle(fragment.requireArguments())
        }

        fun getPaymentRecord(args: EditPaymentMethodFragmentArgs): PaymentRecord {
            return args.paymentRecord
        }
    }
}
