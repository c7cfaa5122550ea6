package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for [AddLicensePlateFragment].
 *
 * @param skipFunction If true, the help button is shown as "Skip" and moves on;
 *        otherwise the help button is hidden.
 */
data class AddLicensePlateFragmentArgs(
    val skipFunction: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddLicensePlateFragmentArgs {
            bundle.setClassLoader(AddLicensePlateFragmentArgs::class.java.getClassLoader())
            val __skipFunction : Boolean
            // The bundle key is "skip_function", not the property name. A missing key gives false,
            // matching the constructor default.
            if (bundle.containsKey("skip_function")) {
                __skipFunction = bundle.getBoolean("skip_function")
            } else {
                __skipFunction = false
            }
            return AddLicensePlateFragmentArgs(__skipFunction)
        }
    }
}
