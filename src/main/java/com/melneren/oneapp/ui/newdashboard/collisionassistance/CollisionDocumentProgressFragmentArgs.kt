/*
 * Reads this screen's optional ScreenDetails navigation argument from a Bundle under the key
 * "deeplinkData". fromBundle sets the bundle's class loader first so the stored object can be
 * unmarshalled as the app's ScreenDetails class. A missing key yields null details.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.collisionassistance.ScreenDetails
import java.io.Serializable

data class CollisionDocumentProgressFragmentArgs(
    val deeplinkData: ScreenDetails? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollisionDocumentProgressFragmentArgs {
            bundle.classLoader = CollisionDocumentProgressFragmentArgs::class.java.classLoader
            val __deeplinkData : ScreenDetails? 
            if (bundle.containsKey("deeplinkData")) {
                // Runtime type check: ScreenDetails must be Parcelable or Serializable, otherwise
                // reading is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ScreenDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScreenDetails::class.java)) {
                    // A stored null passes the nullable cast; a value of another type would throw
                    // ClassCastException.
                    __deeplinkData = bundle.get("deeplinkData") as ScreenDetails?
                } else {
                    throw UnsupportedOperationException(ScreenDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deeplinkData = null
            }
            return CollisionDocumentProgressFragmentArgs(__deeplinkData)
        }
    }
}
