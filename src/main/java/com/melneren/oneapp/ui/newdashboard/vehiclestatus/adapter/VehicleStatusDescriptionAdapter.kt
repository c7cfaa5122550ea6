/*
 * Shows a flat list of Values rows. Each row is inflated from item_vehicle_status_description
 * through data binding, and the row's Values object is put on the binding. The executor and
 * VehicleStatusDescriptionDiffUtil are handed to the DataBindingAdapter base class.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.ItemVehicleStatusDescriptionBinding
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Values

import java.util.concurrent.Executor

class VehicleStatusDescriptionAdapter constructor(
    executor: Executor
) : DataBindingAdapter<Values, ItemVehicleStatusDescriptionBinding>(executor, VehicleStatusDescriptionDiffUtil()) {

    /**
     * attachToParent is false because RecyclerView adds the row view to its parent itself; passing
     * true here would make the view be added twice.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int) =
        DataBindingUtil.inflate<ItemVehicleStatusDescriptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_vehicle_status_description,
            parent,
            false
        )

    /**
     * The layout reads everything from the values variable, so setting it is the whole bind.
     */
    override fun bindItem(binding: ItemVehicleStatusDescriptionBinding, position: Int) {
        binding.values = getItem(position)
    }
}
