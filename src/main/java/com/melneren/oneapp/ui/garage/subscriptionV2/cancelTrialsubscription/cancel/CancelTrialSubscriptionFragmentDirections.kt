/*
 * Builds the NavDirections for this fragment's one outgoing action, to the success activity. It
 * carries a required title and an optional subtitle. The action class is private, so callers can
 * only reach it through actionToSuccess.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class CancelTrialSubscriptionFragmentDirections private constructor() {
    private data class ActionCancelTrialSubscriptionFragmentToSubscriptionActionSuccessActivity(
        val title: String,
        val subTitle: String?
    ) : NavDirections {
        /**
         * This id must match the action defined in the navigation graph, or navigate fails to find
         * it.
         */
        override val actionId: Int = R.id.action_cancelTrialSubscriptionFragment_to_subscriptionActionSuccessActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys "title" and "subTitle" are what the destination reads. A null subtitle
                // is still put under its key, with a null value.
                result.putString("title", this@ActionCancelTrialSubscriptionFragmentToSubscriptionActionSuccessActivity.title)
                result.putString("subTitle", this@ActionCancelTrialSubscriptionFragmentToSubscriptionActionSuccessActivity.subTitle)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers never see the private data class.
         */
        fun actionToSuccess(title: String, subTitle: String?): NavDirections =
            ActionCancelTrialSubscriptionFragmentToSubscriptionActionSuccessActivity(title,
                    subTitle)
    }
}
