/*
 * Lists pricing categories, and each row holds its own nested ParkingLocationPricingAdapter for
 * that category's price lines. createBinding builds the nested adapter once per inflated row and
 * stores it in the binding. bindItem then pushes the current category's prices into it, so a
 * recycled row reuses its nested adapter with new data.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemLocationDetailsPricingBinding
import com.melneren.oneapp.ui.parkopedia.model.LocationPrices

import java.util.concurrent.Executor

class ParkingLocationPricingCategoryAdapter(
    executor: Executor
):DataBindingAdapter<LocationPrices, ItemLocationDetailsPricingBinding>(
    executor,
    LocationPriceDiffUtil()
){

    override fun bindItem(binding: ItemLocationDetailsPricingBinding, position: Int) {
        binding.locationPrices = getItem(position)
        // The safe call skips submission when the binding has no adapter, but rows built by
        // createBinding below always have one.
        binding.pricingAdapter?.submitList(getItem(position).prices)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemLocationDetailsPricingBinding {
        val binding = DataBindingUtil.inflate<ItemLocationDetailsPricingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_location_details_pricing,
            parent,
            false
        )
        // The nested adapter gets the base class's backgroundExecutor rather than a separate
        // constructor argument.
        binding.pricingAdapter = ParkingLocationPricingAdapter(backgroundExecutor)
        return binding
    }
}
