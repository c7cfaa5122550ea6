/*
 * Builds the navigation request for the add-license-plate action, carrying one boolean under the
 * key skip_function. Callers reach it only through toAddLicensePlate, because both the constructor
 * and the action class are private.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class AddLicensePlateFragmentDirections private constructor() {
  private data class ActionAddLicensePlateFragment(
    val skipFunction: Boolean = false
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_addLicensePlateFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("skip_function", this.skipFunction)
      return result
    }
  }

  public companion object {
    public fun toAddLicensePlate(skipFunction: Boolean = false): NavDirections =
        ActionAddLicensePlateFragment(skipFunction)
  }
}
