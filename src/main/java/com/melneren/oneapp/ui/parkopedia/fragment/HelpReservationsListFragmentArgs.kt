/*
 * Holds the two navigation arguments for the reservation list screen and rebuilds them from a
 * Bundle. Equality and hashing cover both fields. fromBundle treats isReservationNotSelected as
 * optional and defaults it to false. topic is required, and fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class HelpReservationsListFragmentArgs(
    val isReservationNotSelected: Boolean,
    val topic: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpReservationsListFragmentArgs) return false
        if (isReservationNotSelected != other.isReservationNotSelected) return false
        if (topic != other.topic) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: (true, t) hashes to 31 + t.hashCode() and (false, t) to t.hashCode(). Both
        // fields used by equals feed the hash, so equal args hash alike.
        var result = if (isReservationNotSelected) 1 else 0
        result = 31 * result + topic.hashCode()
        return result
    }

    override fun toString(): String {
        return "HelpReservationsListFragmentArgs(isReservationNotSelected=$isReservationNotSelected, topic=$topic)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpReservationsListFragmentArgs {
            // Sets the class loader before any key is read, so unparceling resolves classes
            // through this app's loader.
            bundle.classLoader = HelpReservationsListFragmentArgs::class.java.classLoader
            val __isReservationNotSelected: Boolean
            if (bundle.containsKey("isReservationNotSelected")) {
                __isReservationNotSelected = bundle.getBoolean("isReservationNotSelected")
            } else {
                // A missing flag means a reservation is treated as already selectable, which
                // routes later choices to selectHelpOptions.
                __isReservationNotSelected = false
            }
            val __topic: String?
            if (bundle.containsKey("topic")) {
                __topic = bundle.getString("topic")
                if (__topic == null) {
                    throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")
                    }
            } else {
                throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
            }
            return HelpReservationsListFragmentArgs(__isReservationNotSelected, __topic)
        }
    }
}
