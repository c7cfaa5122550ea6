/*
 * Builds the argument-free navigation action from the mileage step to the service step.
 */
package com.melneren.oneapp.ui.scheduleMaintenance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class MileageNavigation {

    companion object NavActions {
        fun toServiceAction(): NavDirections = ActionOnlyNavDirections(R.id.action_service)
    }
}
