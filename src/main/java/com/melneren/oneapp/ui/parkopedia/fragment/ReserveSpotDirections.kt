/*
 * Gives two argument-free actions, reserve your spot and terms and conditions; reserveYourSpot
 * uses the same action id as the one in LicensePlateDirections.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class ReserveSpotDirections private constructor() {
  companion object {
    fun reserveYourSpot(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reserveYourSpotFragment)

    fun termsAndConditions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndConditionsFragment)
  }
}
