/*
 * Builds navigation directions from the cancel-subscription screen to the subscription success
 * activity. The companion factory hides the private action class, which pairs a fixed action id
 * with a bundle that carries the title and optional subtitle.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus

import android.os.Bundle

import androidx.navigation.NavDirections

import com.melneren.oneapp.R

class CancelPaidSubscriptionForCY17PlusFragmentDirections {
    private data class ActionCancelPaidSubscriptionForCY17PlusFragmentToSubscriptionActionSuccessActivity(
        val title: String,
        val subTitle: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_cancelPaidSubscriptionForCY17PlusFragment_to_subscriptionActionSuccessActivity

        /**
         * Builds a new Bundle on each read. A null subTitle is stored as a null string under
         * "subTitle".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("subTitle", this.subTitle)
            return result
        }
    }

    companion object {
        fun actionToSubscriptionActionSuccess(title: String, subTitle: String?): NavDirections =
                ActionCancelPaidSubscriptionForCY17PlusFragmentToSubscriptionActionSuccessActivity(title, subTitle)
    }
}
