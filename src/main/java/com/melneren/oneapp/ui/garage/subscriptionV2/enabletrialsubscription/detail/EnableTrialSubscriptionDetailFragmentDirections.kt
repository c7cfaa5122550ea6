/*
 * Builds the navigation action from the detail screen to the enable-trial screen. The companion
 * factory is the only way to create it, since both constructors are private. The action packs the
 * trial list, alerts and token into a Bundle under fixed keys, which the receiving screen must
 * read back.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.VehicleSubscriptionAlert
import com.melneren.oneapp.model.subscriptionV2.SubscriptionV2

class EnableTrialSubscriptionDetailFragmentDirections private constructor() {
    private data class ActionEnableTrialSubscriptionDetailFragmentToEnableTrialSubscriptionFragment(
        val trialSubscriptions: Array<SubscriptionV2>,
        val alerts: Array<VehicleSubscriptionAlert>?,
        val accessToken: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_enableTrialSubscriptionDetailFragment_to_enableTrialSubscriptionFragment

        /**
         * A new Bundle is built on every read of arguments. A null alerts array or null token is
         * still stored under its key, so a check for the key's presence passes.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putParcelableArray("trialSubscriptions", trialSubscriptions)
            putParcelableArray("alerts", alerts)
            putString("accessToken", accessToken)
        }
    }

    companion object {
        fun toEnableTrialSubscriptionFragment(
            trialSubscriptions: Array<SubscriptionV2>,
            alerts: Array<VehicleSubscriptionAlert>?,
            accessToken: String?
        ): NavDirections =
            ActionEnableTrialSubscriptionDetailFragmentToEnableTrialSubscriptionFragment(
                trialSubscriptions = trialSubscriptions,
                alerts = alerts,
                accessToken = accessToken
            )
    }
}
