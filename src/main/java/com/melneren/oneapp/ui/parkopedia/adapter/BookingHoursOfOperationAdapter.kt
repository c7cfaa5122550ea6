/*
 * Lists grouped opening hours through data binding; the base adapter receives the executor and
 * BookingGroupedHoursDiffUtil, and this class only inflates each row and hands it its item.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemBookingHoursofOperationBinding
import com.melneren.oneapp.ui.parkopedia.model.BookingGroupedOpenHours
import java.util.concurrent.Executor

class BookingHoursOfOperationAdapter(executor: Executor): DataBindingAdapter<BookingGroupedOpenHours,
    ItemBookingHoursofOperationBinding>(executor, BookingGroupedHoursDiffUtil()) {

  override fun bindItem(binding: ItemBookingHoursofOperationBinding, position: Int) {
    binding.groupedOpenHours = getItem(position)
  }

  /**
   * attachToRoot is false because RecyclerView adds the row view to the parent itself.
   */
  override fun createBinding(parent: ViewGroup, viewType: Int): ItemBookingHoursofOperationBinding =
      DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.item_booking_hoursof_operation,
          parent, false
      )

}
