/*
 * Reads the CY17 confirm-payment navigation arguments from a fragment's arguments bundle through
 * the generated fromBundle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.args

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17Fragment
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17FragmentArgs

abstract class ConfirmPaymentForCY17ArgsProvider {

    companion object {
        /**
         * requireArguments throws IllegalStateException if the fragment has no arguments bundle.
         */
        fun args(fragment: ConfirmPaymentForCY17Fragment): ConfirmPaymentForCY17FragmentArgs =
            ConfirmPaymentForCY17FragmentArgs.fromBundle(fragment.requireArguments())
    }
}
