/*
 * Diffs pricing categories by full equality in both checks, so any changed category counts as a
 * different item and is removed and reinserted rather than rebound.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.parkopedia.model.LocationPrices

class LocationPriceDiffUtil : DiffUtil.ItemCallback<LocationPrices>() {
    override fun areItemsTheSame(oldItem: LocationPrices, newItem: LocationPrices): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LocationPrices, newItem: LocationPrices): Boolean {
        return oldItem == newItem
    }
}
