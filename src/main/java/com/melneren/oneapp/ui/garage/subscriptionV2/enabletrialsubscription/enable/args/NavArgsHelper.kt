/*
 * Reads the navigation arguments of an EnableTrialSubscriptionFragment from its argument bundle.
 * requireArguments throws if the fragment has no arguments, so call this only after they are set.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.args

import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentArgs

abstract class NavArgsHelper {

    companion object {
        fun getArgs(fragment: EnableTrialSubscriptionFragment) =
            EnableTrialSubscriptionFragmentArgs.fromBundle(fragment.requireArguments())

    }
}
