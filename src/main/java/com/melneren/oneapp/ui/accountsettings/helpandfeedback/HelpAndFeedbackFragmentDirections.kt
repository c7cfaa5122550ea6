/*
 * Builds the navigation requests that leave the help-and-feedback screen, with one private
 * NavDirections class per destination. Each class pairs a fixed action ID with an argument Bundle.
 * Callers reach them only through the companion factory functions, which return the common
 * NavDirections type, so the concrete classes stay hidden. Four actions carry a VehicleInfo under
 * the key "vehicle"; the select-vehicle action carries a String under "screenTitle". No Bundle is
 * stored: each one is rebuilt whenever arguments is read.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.io.Serializable

class HelpAndFeedbackFragmentDirections {
  /**
   * As a data class, two instances holding equal vehicles compare equal, so equality between
   * directions depends on the passed argument and not on identity.
   */
  private data class ActionHelpAndFeedbackFragmentToContactUsFragment(
    val vehicle: VehicleInfo
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_helpAndFeedbackFragment_to_contactUsFragment

    /**
     * The branch is chosen by the VehicleInfo class itself, not by the runtime object, so one
     * build always uses the same put method. Parcelable is checked first, so a type implementing
     * both interfaces is stored as a Parcelable. If it implements neither, the exception is thrown
     * when arguments is read at navigation time, not when the directions object is created.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putParcelable("vehicle", this.vehicle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putSerializable("vehicle", this.vehicle as Serializable)
      } else {
        throw UnsupportedOperationException(VehicleInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Packs the vehicle the same way as the contact-us action and differs only in the action ID, so
   * the receiving screen reads the vehicle under the same "vehicle" key.
   */
  private data class ActionHelpAndFeedbackFragmentToVehicleSupportFragment(
    val vehicle: VehicleInfo
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_helpAndFeedbackFragment_to_vehicleSupportFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putParcelable("vehicle", this.vehicle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putSerializable("vehicle", this.vehicle as Serializable)
      } else {
        throw UnsupportedOperationException(VehicleInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionHelpAndFeedbackFragmentToAppFaqFragment(
    val vehicle: VehicleInfo
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_helpAndFeedbackFragment_to_appFaqFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putParcelable("vehicle", this.vehicle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putSerializable("vehicle", this.vehicle as Serializable)
      } else {
        throw UnsupportedOperationException(VehicleInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This is the only action here without a vehicle; it passes a plain string, which the Bundle
   * stores as given.
   */
  private data class ActionHelpAndFeedbackFragmentToSelectVehicleFragment(
    val screenTitle: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_helpAndFeedbackFragment_to_selectVehicleFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("screenTitle", this.screenTitle)
      return result
    }
  }

  private data class ActionHelpAndFeedbackFragmentToSubmitFeedbackFragment(
    val vehicle: VehicleInfo
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_helpAndFeedbackFragment_to_submitFeedbackFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putParcelable("vehicle", this.vehicle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
        result.putSerializable("vehicle", this.vehicle as Serializable)
      } else {
        throw UnsupportedOperationException(VehicleInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * These factory functions are the public entry points: each wraps its argument in the matching
   * private class and returns it typed as NavDirections for the navigation controller.
   */
  companion object {
    fun actionHelpAndFeedbackFragmentToContactUsFragment(vehicle: VehicleInfo): NavDirections =
        ActionHelpAndFeedbackFragmentToContactUsFragment(vehicle)

    fun actionHelpAndFeedbackFragmentToVehicleSupportFragment(vehicle: VehicleInfo): NavDirections =
        ActionHelpAndFeedbackFragmentToVehicleSupportFragment(vehicle)

    fun actionHelpAndFeedbackFragmentToAppFaqFragment(vehicle: VehicleInfo): NavDirections =
        ActionHelpAndFeedbackFragmentToAppFaqFragment(vehicle)

    fun actionHelpAndFeedbackFragmentToSelectVehicleFragment(screenTitle: String): NavDirections =
        ActionHelpAndFeedbackFragmentToSelectVehicleFragment(screenTitle)

    fun actionHelpAndFeedbackFragmentToSubmitFeedbackFragment(vehicle: VehicleInfo): NavDirections =
        ActionHelpAndFeedbackFragmentToSubmitFeedbackFragment(vehicle)
  }
}
