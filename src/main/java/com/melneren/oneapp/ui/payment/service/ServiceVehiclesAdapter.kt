/*
 * Shows a list of vehicles, one ItemVehicleImageBinding layout per VehicleInfo, for the horizontal
 * strip inside the vehicle-subscriptions row. setItems replaces the backing list and refreshes
 * everything. Each holder only assigns its vehicle to the layout's binding variable, so the layout
 * decides what is displayed.
 */
package com.melneren.oneapp.ui.payment.service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.databinding.ItemVehicleImageBinding
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.util.dataBinding.ItemsBinding

class ServiceVehiclesAdapter :
    RecyclerView.Adapter<ServiceVehiclesAdapter.VehicleImageViewHolder>(), ItemsBinding<VehicleInfo> {

    private val vehicles: MutableList<VehicleInfo> = mutableListOf()

    /**
     * A null list clears the strip rather than keeping the old vehicles.
     */
    override fun setItems(newItems: List<VehicleInfo>?) {
        vehicles.clear()
        if (newItems != null) {
            vehicles.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    override fun addItems(items: Collection<VehicleInfo>?) = super.addItems(items)

    override fun onBindViewHolder(holder: VehicleImageViewHolder, position: Int) {
        holder.bind(vehicles[position])
    }

    override fun getItemCount(): Int = vehicles.size

    /**
     * Only one view type exists, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VehicleImageViewHolder(ItemVehicleImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        )

    inner class VehicleImageViewHolder(private val binding: ItemVehicleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(vehicle: VehicleInfo) {
            binding.vehicleInfo = vehicle
        }
    }
}
