/*
 * Turns a fixed list of AvailableLocations into RecyclerView rows that share one data-bound
 * layout. onCreateViewHolder inflates a binding and wraps it in a holder. onBindViewHolder fills
 * that binding with the location at the given position and a price label, and sends a tap on the
 * row to the view model's selectLocation.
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

class VehicleParkingAvailableLocationAdapter(
    private val searchParkingLocationDetails: List<AvailableLocations>,
    private val clickListener: SearchParkingListViewModel
) : RecyclerView.Adapter<VehicleParkingAvailableLocationAdapter.VehicleParkingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleParkingViewHolder {
        // Passes false for attaching, because the RecyclerView adds the row to itself.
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
        // The location must have a non-null price list with at least one entry, or get(0) or the
        // cast fails; a priceString of 2.50 gives the label "2.50 ".
        holder.binding.locationName = (location.priceInfoDetails?.get(0) as PriceInfoDetails).priceString + " "
        // The click handler is set again on every bind, so a recycled row reports the location it
        // now shows.
        ViewClickBinder.bindClick(holder.binding.root) {
            clickListener.selectLocation(location)
        }
    }

    inner class VehicleParkingViewHolder(val binding: ItemVehicleparkinglocationlistBinding) :
        RecyclerView.ViewHolder(binding.root)

}
