/*
 * Offers three navigation actions: one to add a license plate with a skip flag, one to the empty
 * license plate list, and one to reserve your spot. The last two take no arguments.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class LicensePlateDirections private constructor() {
  private data class AddLicensePlateAction(
    private val skipFunction: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_addLicensePlateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is stored under the snake-case key skip_function rather than the property name,
        // so the receiving side must read that key.
        result.putBoolean("skip_function", this.skipFunction)
        return result
      }

    override fun toString(): String =
        "ActionAddLicensePlateFragment(skipFunction=" + skipFunction + ")"
  }

  companion object {
    fun addLicensePlate(skipFunction: Boolean): NavDirections = AddLicensePlateAction(skipFunction)

    fun emptyLicensePlateList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emptyLicensePlateListFragment)

    fun reserveYourSpot(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reserveYourSpotFragment)
  }
}
