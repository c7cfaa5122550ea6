/*
 * Shows a list of vehicles as data-bound rows and reports the tapped vehicle to a listener. The
 * list starts as the constructor argument and is replaced as a whole by setItems, which redraws
 * every row. Each holder installs its click handler once and looks up the vehicle by the holder's
 * position at tap time, so a recycled holder reports the vehicle it shows now.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.databinding.ItemSelectVehicleBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class SelectVehicleAdapter(
    vehicles: List<VehicleInfo>,
    private val listener: VehicleSelectListener
) :
    RecyclerView.Adapter<SelectVehicleAdapter.ViewHolder>(), ItemsBinding<VehicleInfo> {
    interface VehicleSelectListener {
        fun onVehicleSelected(vehicle: VehicleInfo)
    }

    private var items: List<VehicleInfo> = vehicles

    override fun setItems(items: List<VehicleInfo>?) {
        // Null is treated as an empty list, so getItemCount returns zero rather than failing.
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SelectVehicleAdapter.ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectVehicleAdapter.ViewHolder {
        val binding = ItemSelectVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemSelectVehicleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewClickBinder.setOnClickListener(binding.root, View.OnClickListener {
                listener.onVehicleSelected(items[adapterPosition])
            })
        }

        fun bind(vehicle: VehicleInfo) {
            binding.vehicleInfo = vehicle
        }
    }
}
