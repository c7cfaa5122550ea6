/*
 * Builds navigation directions for the select-items action, carrying an optional initial selection
 * of service items. The companion factory wraps the array in a private NavDirections. Its
 * arguments bundle stores the array under "initial_selection" as a parcelable array.
 */
package com.melneren.oneapp.ui.service.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.service.ServiceItem
import java.util.Arrays

class SelectItemsDirections {
  companion object {
    fun actionSelectItems(initialSelection: Array<ServiceItem>?): NavDirections = ActionSelectItems(initialSelection)
  }

  private class ActionSelectItems(private val initialSelection: Array<ServiceItem>?) : NavDirections {
    override val actionId: Int = R.id.action_select_items

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("initial_selection", this.initialSelection)
      return result
    }

    override fun hashCode(): Int {
      // Hashes the array's contents, or gives 0 for a null array.
      return initialSelection?.let { Arrays.hashCode(it) } ?: 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSelectItems) return false
      // Arrays are compared by reference, so separate arrays with equal contents make the two
      // actions unequal.
      if (this.initialSelection != other.initialSelection) return false
      return true
    }

    override fun toString(): String {
      return "ActionSelectItems(initialSelection=${Arrays.toString(initialSelection)})"
    }
  }
}
