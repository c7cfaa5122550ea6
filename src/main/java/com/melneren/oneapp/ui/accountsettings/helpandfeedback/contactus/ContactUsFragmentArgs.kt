/*
 * Builds the contact-us screen's arguments from a navigation Bundle. A vehicle under the key
 * "vehicle" is required and must be non-null; otherwise IllegalArgumentException is thrown.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.vehicle.VehicleInfo
import java.io.Serializable

data class ContactUsFragmentArgs(val vehicle: VehicleInfo) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsFragmentArgs {
            // Uses the app's class loader on the Bundle so the vehicle object can be restored from
            // its stored form.
            bundle.classLoader = ContactUsFragmentArgs::class.java.classLoader
            val __vehicle : VehicleInfo?
            if (bundle.containsKey("vehicle")) {
                // Fails with UnsupportedOperationException when VehicleInfo is neither Parcelable
                // nor Serializable, since only such objects are read back here.
                if (!Parcelable::class.java.isAssignableFrom(VehicleInfo::class.java) && !Serializable::class.java.isAssignableFrom(
                        VehicleInfo::class.java
                    )
                ) {
                    throw UnsupportedOperationException(VehicleInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
                __vehicle = bundle.get("vehicle") as VehicleInfo?
                if (__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return ContactUsFragmentArgs(__vehicle)
        }
    }
}
