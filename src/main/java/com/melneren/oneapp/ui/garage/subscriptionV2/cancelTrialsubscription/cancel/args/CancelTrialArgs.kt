/*
 * Reads the navigation arguments of CancelTrialSubscriptionFragment from the fragment's argument
 * bundle through CancelTrialSubscriptionFragmentArgs.fromBundle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.args

import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionFragmentArgs

abstract class CancelTrialArgs {

    companion object {
        /**
         * requireArguments throws if the fragment has no arguments bundle, so call this only after
         * the fragment has been given its arguments.
         */
        fun fromFragment(fragment: CancelTrialSubscriptionFragment): CancelTrialSubscriptionFragmentArgs {
            return CancelTrialSubscriptionFragmentArgs.fromBundle(fragment.requireArguments())
        }
    }
}
