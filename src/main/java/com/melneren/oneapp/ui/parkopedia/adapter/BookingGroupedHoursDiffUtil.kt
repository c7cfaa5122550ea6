/*
 * Diffs grouped opening-hour rows: rows with equal groupedDays count as the same row, so a change
 * to any other field rebinds that row in place rather than replacing it.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melneren.oneapp.ui.parkopedia.model.BookingGroupedOpenHours

class BookingGroupedHoursDiffUtil: DiffUtil.ItemCallback<BookingGroupedOpenHours>() {
  override fun areItemsTheSame(oldItem: BookingGroupedOpenHours, newItem: BookingGroupedOpenHours): Boolean {
    return oldItem.groupedDays == newItem.groupedDays
  }

  override fun areContentsTheSame(oldItem: BookingGroupedOpenHours, newItem: BookingGroupedOpenHours): Boolean {
    return oldItem == newItem
  }
}
