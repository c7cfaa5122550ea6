/*
 * Reads the navigation arguments of a ManagePaidSubscriptionBottomSheetDialogFragment from its
 * argument bundle through a companion factory, so callers never need an instance of the abstract
 * holder.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.args

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragment
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragmentArgs

abstract class ManagePaidSubscriptionArgs {
    companion object Factory {
        fun fromFragment(fragment: ManagePaidSubscriptionBottomSheetDialogFragment): ManagePaidSubscriptionBottomSheetDialogFragmentArgs {
            // requireArguments throws if the fragment was created without an arguments bundle.
            return ManagePaidSubscriptionBottomSheetDialogFragmentArgs.fromBundle(fragment.requireArguments())
        }
    }
}
