/*
 * Reads a ConfirmPaymentForCY17PlusFragment's navigation arguments by parsing its argument bundle
 * with ConfirmPaymentForCY17PlusFragmentArgs.fromBundle, from the companion of an abstract holder
 * class.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.args

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusFragmentArgs

abstract class ConfirmPaymentForCY17PlusFragmentArgsReader {
    companion object {
        fun fromFragment(fragment:ConfirmPaymentForCY17PlusFragment): ConfirmPaymentForCY17PlusFragmentArgs {
            // requireArguments throws IllegalStateException when the fragment was created without
            // arguments.
            val bundle = fragment.requireArguments()
            return ConfirmPaymentForCY17PlusFragmentArgs.fromBundle(bundle)
        }
    }
}
