/*
 * Shows the middle level of the status list. Each row binds one Sections and feeds its values to
 * its own VehicleStatusDescriptionAdapter, which is created with the row and sits on the binding's
 * adapter variable.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.DataBindingAdapter
import com.melneren.oneapp.databinding.VehicleStatusSubListItemBinding
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Sections

import java.util.concurrent.Executor

class VehicleStatusSubAdapter constructor(
    executor: Executor
) : DataBindingAdapter<Sections, VehicleStatusSubListItemBinding>(executor, VEHICLESTATUSSUBDiffUtil()) {

    override fun createBinding(parent: ViewGroup, viewType: Int) =
        DataBindingUtil.inflate<VehicleStatusSubListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.vehicle_status_sub_list_item,
            parent,
            false
        ).apply {
            // The adapter is made once per inflated row, not on every bind, so a recycled row
            // keeps its adapter and only gets the values of the new section.
            this.adapter = VehicleStatusDescriptionAdapter(backgroundExecutor)
        }

    override fun bindItem(binding: VehicleStatusSubListItemBinding, position: Int) {
        binding.setSections(getItem(position))
        // The values list is handed over as it is; the nested adapter diffs it against what the
        // row showed before.
        binding.adapter?.submitList(getItem(position).values)

    }
}
