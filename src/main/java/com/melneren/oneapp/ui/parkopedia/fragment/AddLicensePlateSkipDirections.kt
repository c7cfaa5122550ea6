/*
 * Produces the same navigation request as AddLicensePlateFragmentDirections:
 * action_addLicensePlateFragment with the skip_function boolean, which defaults to false. It is
 * reached only through toAddLicensePlateSkip, because the constructor and the action class are
 * private.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class AddLicensePlateSkipDirections private constructor() {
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
    public fun toAddLicensePlateSkip(skipFunction: Boolean = false): NavDirections =
        ActionAddLicensePlateFragment(skipFunction)
  }
}
