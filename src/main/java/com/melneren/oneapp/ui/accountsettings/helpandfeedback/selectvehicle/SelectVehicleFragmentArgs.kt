/*
 * Holds the one required navigation argument, the screen title, and rebuilds it from a Bundle.
 * fromBundle accepts only a bundle whose screenTitle key is present with a non-null string, and
 * otherwise throws IllegalArgumentException.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle

import android.os.Bundle

import androidx.navigation.NavArgs

data class SelectVehicleFragmentArgs(
    val screenTitle: String
) : NavArgs {
    companion object SelectVehicleFragmentArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectVehicleFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its values with
            // this app's classes.
            bundle.classLoader = SelectVehicleFragmentArgs::class.java.classLoader
            val __screenTitle : String?
            if (bundle.containsKey("screenTitle")) {
                __screenTitle = bundle.getString("screenTitle")
                if (__screenTitle == null) {
                    throw IllegalArgumentException("Argument \"screenTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenTitle\" is missing and does not have an android:defaultValue")
            }
            return SelectVehicleFragmentArgs(__screenTitle)
        }
    }
}
