/*
 * Lists the hourly price rows inside one pricing category, binding each LocationHourPrice to
 * item_location_details_pricing_list. ParkingLocationPricingCategoryAdapter creates one instance
 * per inflated category row and submits that category's prices to it.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemLocationDetailsPricingListBinding
import com.melneren.oneapp.ui.parkopedia.model.LocationHourPrice

import java.util.concurrent.Executor

class ParkingLocationPricingAdapter(
    executor: Executor
):DataBindingAdapter<LocationHourPrice, ItemLocationDetailsPricingListBinding>(
    executor,
    LocationHourPriceDiffUtil()
){
    override fun bindItem(binding: ItemLocationDetailsPricingListBinding, position: Int) {
        // Display comes entirely from the layout's expressions on locationHourPrice.
        binding.locationHourPrice = getItem(position)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemLocationDetailsPricingListBinding {
        // The row is not attached here, because RecyclerView adds it to the parent itself.
        return DataBindingUtil.inflate<ItemLocationDetailsPricingListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_location_details_pricing_list,
            parent,
            false
        )
    }
}
