/*
 * Reads the detail fragment's navigation arguments by passing its arguments bundle to the
 * generated PaidSubscriptionDetailFragmentArgs parser.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.args

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragmentArgs

abstract class PaidSubscriptionDetailArgs {

    companion object FragmentArgsReader {

        /**
         * requireArguments throws IllegalStateException if the fragment has no arguments bundle.
         */
        fun fromFragment(fragment: PaidSubscriptionDetailFragment) =
            fragment.requireArguments().run {
                PaidSubscriptionDetailFragmentArgs.fromBundle(
                    this
                )
            }
    }
}
