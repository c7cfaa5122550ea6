/*
 * Shows one vehicle image per item_car row, handing each VehicleInfo's image to GlideUtil with a
 * transform, a placeholder drawable and the target view. getVehicle is public, so other code can
 * map a position back to its vehicle, and binding goes through it as well.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.util.GlideUtil

class GarageVehicleAdapter(
    private val vehicles: List<VehicleInfo>
) : RecyclerView.Adapter<GarageVehicleAdapter.GarageVehicleViewHolder>() {

    inner class GarageVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val carImage: ImageView = itemView.findViewById(R.id.car_img)

        fun bind(vehicle: VehicleInfo?) {
            // Nothing is loaded when no vehicle exists at the position.
            vehicle?.let {
                GlideUtil.loadTransformed(
                    itemView.context,
                    it.image,
                    GlideUtil.CropTransparentTransform(),
                    R.drawable.glide_placeholder,
                    carImage
                )
            }
        }
    }

    fun getVehicle(position: Int): VehicleInfo? {
        // Returns null instead of throwing for a position outside the list.
        return vehicles.getOrNull(position)
    }

    override fun getItemCount(): Int = vehicles.size

    override fun onBindViewHolder(holder: GarageVehicleViewHolder, position: Int) {
        holder.bind(getVehicle(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarageVehicleViewHolder =
        GarageVehicleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_car, parent, false)
        )
}
