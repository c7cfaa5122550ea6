/*
 * Rebuilds the typed navigation arguments for the details screen from a Bundle, which must hold a
 * non-null service record under the key service_item. fromBundle throws IllegalArgumentException
 * when the key is absent or maps to null. It throws UnsupportedOperationException when the record
 * type is neither Parcelable nor Serializable.
 */
package com.melneren.oneapp.ui.service.details.manual

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import java.io.Serializable

data class ServiceDetailsManualFragmentArgs(
    val serviceItem: ServiceHistoryItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceDetailsManualFragmentArgs {
            // The class loader is set first so the bundle can unparcel the app's own record class
            // when it is read below.
            bundle.classLoader = ServiceDetailsManualFragmentArgs::class.java.classLoader
            val __serviceItem : ServiceHistoryItem?
            if (bundle.containsKey("service_item")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceHistoryItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)) {
                    __serviceItem = bundle.get("service_item") as ServiceHistoryItem?
                } else {
                    throw UnsupportedOperationException(ServiceHistoryItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value, as from bundleOf("service_item" to
                // null), ends up here and not in the missing-key branch.
                if (__serviceItem == null) {
                    throw IllegalArgumentException("Argument \"service_item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"service_item\" is missing and does not have an android:defaultValue")
            }
            return ServiceDetailsManualFragmentArgs(__serviceItem)
        }
    }
}
