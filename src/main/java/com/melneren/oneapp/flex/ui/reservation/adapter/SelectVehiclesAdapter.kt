/*
 * Lists rental car options in a RecyclerView and passes the optional listener into each bind, so
 * the holder wires up the select button of every row.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.databinding.ItemFlexFilterVehicleBinding
import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo

/**
 * The list is kept by reference and the adapter neither copies nor changes it, so callers must
 * notify the adapter after they edit it.
 */
class SelectVehiclesAdapter(
    private val list: ArrayList<RentCarInfo> = arrayListOf(),
    private val listener: VehicleSelectListener? = null
) : RecyclerView.Adapter<SelectVehiclesHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectVehiclesHolder {
        val binding = ItemFlexFilterVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectVehiclesHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectVehiclesHolder, position: Int) {
        holder.bind(list[position], listener)
    }
}
