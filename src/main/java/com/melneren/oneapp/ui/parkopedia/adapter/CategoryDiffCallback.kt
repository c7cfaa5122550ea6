/*
 * Compares filter categories by equality plus their options list, ignoring order: equal categories
 * with options [a, b] and [b, a] match. Both checks are identical, so any change is reported as a
 * remove plus an insert, not an in-place update.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterCategory

class CategoryDiffCallback: DiffUtil.ItemCallback<ParkingFilterCategory>() {
  override fun areItemsTheSame(oldItem:ParkingFilterCategory, newItem: ParkingFilterCategory) =
      oldItem == newItem && oldItem.options.size == newItem.options.size &&
          oldItem.options.containsAll(newItem.options)

  override fun areContentsTheSame(
      oldItem: ParkingFilterCategory,
      newItem: ParkingFilterCategory
  ) = oldItem == newItem && oldItem.options.size == newItem.options.size &&
      oldItem.options.containsAll(newItem.options)
}
