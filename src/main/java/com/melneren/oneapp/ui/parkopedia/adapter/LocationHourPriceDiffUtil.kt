/*
 * Compares hour-price rows by whole-value equality in both checks, so a row with any changed field
 * is treated as removed and reinserted rather than updated in place.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.parkopedia.model.LocationHourPrice

class LocationHourPriceDiffUtil : DiffUtil.ItemCallback<LocationHourPrice>() {

    override fun areItemsTheSame(oldItem: LocationHourPrice, newItem: LocationHourPrice): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LocationHourPrice, newItem: LocationHourPrice): Boolean {
        return oldItem == newItem
    }
}
