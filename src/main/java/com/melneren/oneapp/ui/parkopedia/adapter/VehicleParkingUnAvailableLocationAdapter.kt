/*
 * Builds RecyclerView rows from a fixed list of AvailableLocations. Each row uses the same item
 * layout, the same first-price label and the same click handling as in
 * VehicleParkingAvailableLocationAdapter. Holders are created by inflating the binding, and each
 * bind reads the list by position, so the list must not change size after getItemCount has
 * reported it.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemVehicleparkinglocationlistBinding
import com.melneren.oneapp.ui.parkopedia.model.AvailableLocations
import com.melneren.oneapp.ui.parkopedia.model.PriceInfoDetails
import com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel

class VehicleParkingUnAvailableLocationAdapter(
    private val searchParkingLocationDetails: List<AvailableLocations>,
    private val clickListener: SearchParkingListViewModel
) :
    RecyclerView.Adapter<VehicleParkingUnAvailableLocationAdapter.VehicleParkingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleParkingViewHolder {
        // The row is not attached here; the RecyclerView attaches it when the row is laid out.
        val binding = DataBindingUtil.inflate<ItemVehicleparkinglocationlistBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_vehicleparkinglocationlist,
            parent,
            false
        )
        return VehicleParkingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return searchParkingLocationDetails.size
    }

    override fun onBindViewHolder(holder: VehicleParkingViewHolder, position: Int) {
        val location = searchParkingLocationDetails[position]
        holder.binding.locations = location
        // Only the first price entry is shown, with a space appended; a null or empty price list
        // makes this line fail.
        holder.binding.locationName = (location.priceInfoDetails?.get(0) as PriceInfoDetails).priceString + " "
        // The lambda captures this position's location, and rebinding replaces the handler on
        // reused rows.
        ViewClickBinder.bindClick(holder.binding.root) {
            clickListener.selectLocation(location)
        }
    }

    inner class VehicleParkingViewHolder(val binding: ItemVehicleparkinglocationlistBinding) :
        RecyclerView.ViewHolder(binding.root)

}
