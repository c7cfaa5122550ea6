/*
 * Binds one rental car to its row and passes taps on its select text on to a
 * VehicleSelectListener.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.ItemFlexFilterVehicleBinding
import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo

class SelectVehiclesHolder(
    private val dataBinding: ItemFlexFilterVehicleBinding
) : RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(item: RentCarInfo, listener: VehicleSelectListener?) {
        dataBinding.rentCarInfo = item
        dataBinding.executePendingBindings()
        // layoutPosition is read at tap time, so the reported position follows the row's current
        // layout; with no listener the tap is ignored.
        ViewClickBinder.setOnClickListener(itemView.findViewById<TextView>(ViewIds.tvSelectVehicle)) { listener?.onVehicleSelected(layoutPosition, item) }
    }
}
