/*
 * Builds the navigation directions used to leave the service list, either to add a record or to
 * open a dealer service's details. Each companion factory wraps its argument in a private data
 * class, and that class packs the ServiceHistoryItem into a Bundle only when `arguments` is read.
 * Parcelable or Serializable is chosen by checking the declared class, not the object passed in.
 */
package com.melneren.oneapp.ui.service.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import java.io.Serializable

class ServiceListFragmentDirections private constructor() {
  companion object {
    /**
     * With the default null, the "original_record" key is still written, holding null, whenever
     * the item type is Parcelable or Serializable.
     */
    fun actionAdd(
      originalRecord: ServiceHistoryItem? = null
    ): NavDirections = ActionAdd(originalRecord)

    fun detailsManual(serviceItem: ServiceHistoryItem): NavDirections =
        DetailsManual(serviceItem)
  }

  private data class ActionAdd(
    private val originalRecord: ServiceHistoryItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_add

    /**
     * This is a getter, so a fresh Bundle is built on every read and nothing is cached between
     * calls.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks at the declared class rather than the instance, so every call takes the
        // same branch, and a null record still goes through it.
        if (Parcelable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)) {
          result.putParcelable("original_record", this.originalRecord as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)) {
          result.putSerializable("original_record", this.originalRecord as Serializable?)
        }
        // If the type is neither Parcelable nor Serializable, the bundle comes back empty here
        // without an error.
        return result
      }
  }

  private data class DetailsManual(
    private val serviceItem: ServiceHistoryItem
  ) : NavDirections {
    override val actionId: Int = R.id.details_manual

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)) {
          result.putParcelable("service_item", this.serviceItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceHistoryItem::class.java)) {
          result.putSerializable("service_item", this.serviceItem as Serializable)
        } else {
          // Unlike ActionAdd, an unsupported type throws here, and it does so when `arguments` is
          // read, not when the directions are created.
          throw UnsupportedOperationException(ServiceHistoryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
