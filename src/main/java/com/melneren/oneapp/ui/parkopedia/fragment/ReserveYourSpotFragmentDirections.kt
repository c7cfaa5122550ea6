/*
 * Supplies the one argument-free navigation request to the reserve-your-spot screen, built as
 * ActionOnlyNavDirections from the action id alone.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class ReserveYourSpotFragmentDirections private constructor() {
  public companion object {
    public fun toReserveYourSpot(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reserveYourSpotFragment)
  }
}
