/*
 * Static helpers that read the payment record argument of a PaymentMethodFragment; fromFragment
 * throws if the fragment has no arguments or the record is missing or null.
 */
package com.melneren.oneapp.ui.payment.view

import com.melneren.oneapp.model.subscription.PaymentRecord

abstract class PaymentMethodFragmentArgsHelper {
  companion object {
    fun fromFragment(fragment: PaymentMethodFragment): PaymentMethodFragmentArgs {
      val bundle = fragment.requireArguments()
      return PaymentMethodFragmentArgs.fromBundle(bundle)
    }

    fun paymentRecordOf(args: PaymentMethodFragmentArgs): PaymentRecord {
      return args.paymentRecord
    }
  }
}
