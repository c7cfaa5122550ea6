/*
 * Shows the top level of a three-level list. Each VehicleStatus row binds its own data and passes
 * its sections to a nested VehicleStatusSubAdapter, which in turn passes each section's values to
 * a VehicleStatusDescriptionAdapter. Nested adapters are made when a row is created, and lists are
 * handed to them on each bind.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.VehicleStatusMainListItemBinding
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus

import java.util.concurrent.Executor

class VehicleStatusMainAdapter constructor(
    executor: Executor
) : DataBindingAdapter<VehicleStatus, VehicleStatusMainListItemBinding>(executor, VehicleStatusDiffUtil()) {

    override fun createBinding(parent: ViewGroup, viewType: Int) =
        DataBindingUtil.inflate<VehicleStatusMainListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.vehicle_status_main_list_item,
            parent,
            false
        ).apply {
            // The nested adapter is built once per inflated row and reuses the base class's
            // backgroundExecutor, so recycled rows keep their adapter and only receive a new
            // sections list.
            this.subAdapter = VehicleStatusSubAdapter(backgroundExecutor)
        }

    override fun bindItem(binding: VehicleStatusMainListItemBinding, position: Int) {
        binding.setVehicleStatus(getItem(position))
        // The safe call skips the handoff if the binding's subAdapter is null, for example when
        // another layout variant leaves it unset.
        binding.subAdapter?.submitList(getItem(position).sections)

    }
}
