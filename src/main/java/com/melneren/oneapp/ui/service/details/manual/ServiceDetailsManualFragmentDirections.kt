/*
 * Builds the navigation action from the details screen to the edit destination, storing the
 * record, which may be null, under original_record. The record is written as a Parcelable if its
 * type is one, and otherwise as a Serializable. If it is neither, the bundle goes out with no
 * entry.
 */
package com.melneren.oneapp.ui.service.details.manual

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import java.io.Serializable

class ServiceDetailsManualFragmentDirections private constructor() {
    private data class Edit(
        val originalRecord: ServiceHistoryItem? = null
    ) : NavDirections {
        override val actionId: Int = R.id.edit

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)) {
                result.putParcelable("original_record", this.originalRecord as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)) {
                result.putSerializable("original_record",
                    this.originalRecord as Serializable?)
            }
            return result
        }
    }

    companion object {
        @JvmStatic
        fun actionEdit(originalRecord: ServiceHistoryItem?): NavDirections =
            Edit(originalRecord)
    }
}
