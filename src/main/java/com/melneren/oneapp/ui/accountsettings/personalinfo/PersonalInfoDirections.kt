/*
 * Hands out navigation requests from the personal info screen to the billing address and personal
 * details destinations, each carrying only an action id in ActionOnlyNavDirections and no
 * arguments.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class PersonalInfoDirections private constructor() {
    companion object PersonalInfoDirectionsFactory {
        fun toBillingAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personalInfoFragment_to_billingAddressFragment)

        fun toPersonalDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personalInfoFragment_to_personalDetailsFragment)
    }
}
