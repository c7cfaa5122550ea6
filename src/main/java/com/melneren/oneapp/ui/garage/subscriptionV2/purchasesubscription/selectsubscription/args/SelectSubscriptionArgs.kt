/*
 * Reads SelectSubscriptionFragment's navigation arguments from its bundle. requireArguments throws
 * IllegalStateException when the fragment was created without arguments.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.args

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentArgs

abstract class SelectSubscriptionArgs {
    companion object {
        fun fromFragment(fragment: SelectSubscriptionFragment): SelectSubscriptionFragmentArgs {
            return SelectSubscriptionFragmentArgs.fromBundle(fragment.requireArguments())
        }
    }
}
