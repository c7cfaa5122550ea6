/*
 * Provides the action for navigating to the advisor destination, as NavDirections with no
 * arguments.
 */
package com.melneren.oneapp.ui.scheduleMaintenance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.melneren.oneapp.R

class ScheduleMaintenanceFragmentDirections private constructor() {
	companion object {
		fun toAdvisor(): NavDirections {
			val action = ActionOnlyNavDirections(R.id.action_advisor)
			return action
		}
	}
}
