/*
 * Turns a cancel screen's argument bundle into its typed navigation-args object through one static
 * helper on an abstract, stateless class, so callers use the companion rather than creating an
 * instance.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.args

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragmentArgs

abstract class CancelPaidSubscriptionArgsResolver {
    companion object {
        /** Reads the navigation arguments passed to the cancel screen. */
        fun fromFragment(fragment: CancelPaidSubscriptionForCY17PlusFragment): CancelPaidSubscriptionForCY17PlusFragmentArgs {
            // requireArguments throws IllegalStateException when the fragment was created without
            // an arguments bundle.
            return CancelPaidSubscriptionForCY17PlusFragmentArgs.fromBundle(
                fragment.requireArguments()
            )
        }
    }
}
