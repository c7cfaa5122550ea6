/*
 * Builds navigation arguments from a Bundle. The initial_selection key is required, but its value
 * may be null.
 */
package com.melneren.oneapp.ui.service.add.items

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.service.ServiceItem

data class SelectServiceItemsFragmentArgs(val initialSelection: Array<ServiceItem>?) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectServiceItemsFragmentArgs {
            // The class loader must be set before reading so the parcelled ServiceItem objects can
            // be unmarshalled.
            bundle.classLoader = SelectServiceItemsFragmentArgs::class.java.classLoader
            // Only the key's presence is checked. A key holding null gives a null
            // initialSelection.
            if (!bundle.containsKey("initial_selection"))
                throw IllegalArgumentException("Required argument \"initial_selection\" is missing and does not have an android:defaultValue")

            @Suppress("UNCHECKED_CAST")
            return SelectServiceItemsFragmentArgs(bundle.getParcelableArray("initial_selection")?.map { it as ServiceItem }?.toTypedArray())
        }
    }
}
