/*
 * Shows a location's opening hours as one row per GroupedOpenHours, binding each item into the
 * layout's groupedOpenHours variable. LocationGroupedHoursDiffUtil matches rows by their grouped
 * days.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemLocationDetailsGroupedHoursBinding
import com.melneren.oneapp.ui.parkopedia.model.GroupedOpenHours

import java.util.concurrent.Executor

class ParkingLocationDetailsHoursofOperationAdapter(
    executor: Executor
):DataBindingAdapter<GroupedOpenHours, ItemLocationDetailsGroupedHoursBinding>(
    executor,
    LocationGroupedHoursDiffUtil()
){
    override fun bindItem(binding: ItemLocationDetailsGroupedHoursBinding, position: Int) {
        // Only the variable is set here, so what each row shows comes from
        // item_location_details_grouped_hours' binding expressions.
        binding.groupedOpenHours = getItem(position)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemLocationDetailsGroupedHoursBinding {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent is
        // passed only so the layout params resolve.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_location_details_grouped_hours,
            parent,
            false
        )
    }
}
