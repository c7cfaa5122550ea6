/*
 * Diffs grouped opening-hour rows: a row keeps its identity while its groupedDays value is equal,
 * and is rebound when any other field changes.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.parkopedia.model.GroupedOpenHours

class LocationGroupedHoursDiffUtil : DiffUtil.ItemCallback<GroupedOpenHours>() {

    override fun areItemsTheSame(oldItem: GroupedOpenHours, newItem: GroupedOpenHours): Boolean {
        return oldItem.groupedDays == newItem.groupedDays
    }

    override fun areContentsTheSame(oldItem: GroupedOpenHours, newItem: GroupedOpenHours): Boolean {
        return oldItem == newItem
    }
}
