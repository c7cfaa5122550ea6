/*
 * Shows operating-hour lines as plain strings, binding each one to item_support_operating_hours'
 * text variable. OperatingHoursDiffUtil compares the strings by equality.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemSupportOperatingHoursBinding

import java.util.concurrent.Executor

class SupportOperatingHours(
    executor: Executor
): DataBindingAdapter<String, ItemSupportOperatingHoursBinding>(
    executor,
    OperatingHoursDiffUtil()
){
    override fun bindItem(binding: ItemSupportOperatingHoursBinding, position: Int) {
            // No listener is attached, so these rows are display-only.
            binding.text = getItem(position)
    }
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemSupportOperatingHoursBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_support_operating_hours,
            parent,
            false
        )
    }

}
