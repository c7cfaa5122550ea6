/*
 * Reads the CY17 cancellation screen's navigation arguments out of a fragment's argument bundle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.args

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17Fragment
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17FragmentArgs

abstract class CancelPaidSubscriptionForCY17FragmentArgsReader {
  public companion object {
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so
     * fromBundle never sees a missing bundle.
     */
    public fun fromFragment(fragment: CancelPaidSubscriptionForCY17Fragment): CancelPaidSubscriptionForCY17FragmentArgs =
        CancelPaidSubscriptionForCY17FragmentArgs.fromBundle(fragment.requireArguments())
  }
}
