/*
 * Rebuilds the required "vehicle" navigation argument from a Bundle. It throws when the key is
 * missing, when its value is null, or when VehicleInfo is neither Parcelable nor Serializable.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.io.Serializable

data class SubmitFeedbackFragmentArgs(
    val vehicle: VehicleInfo,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmitFeedbackFragmentArgs {
            // Uses this class's loader, so a Parcelable VehicleInfo can be unmarshalled from the
            // bundle.
            bundle.classLoader = SubmitFeedbackFragmentArgs::class.java.classLoader
            val __vehicle : VehicleInfo?
            if (bundle.containsKey("vehicle")) {
                if (Parcelable::class.java.isAssignableFrom(VehicleInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(VehicleInfo::class.java)) {
                    __vehicle = bundle.get("vehicle") as VehicleInfo?
                } else {
                    throw UnsupportedOperationException(VehicleInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return SubmitFeedbackFragmentArgs(__vehicle)
        }
    }
}
