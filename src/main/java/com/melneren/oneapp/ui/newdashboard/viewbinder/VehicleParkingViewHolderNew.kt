/*
 * Holds a data-bound parking card row: bind hands the item's payload and the handler to the
 * generated binding and sends image taps to the recycler callback.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import com.melneren.oneapp.databinding.ItemDashboardParkingMainLayoutBinding
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItem
import instrumentation.view.click.listener.onClick
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class VehicleParkingViewHolderNew(
    private val binding: ItemDashboardParkingMainLayoutBinding,
    private val callback: VehicleParkingItemListener?,
    private var listener2: RecyclerItemCallback?
) : BaseRecyclerViewHolder(binding.root) {

    fun bind(itemPayload: VehicleParkingCardItem) {
        binding.setPayload(itemPayload.payload)
        binding.setHandler(callback)
        // image clicks are forwarded to the item callback
        binding.parkingTouchImg.onClick {
            // adapterPosition is read at tap time, so it gives the row's current place, or
            // RecyclerView.NO_POSITION once the row is detached.
            listener2?.onItemClick(adapterPosition, itemPayload)
        }
        // Applies the new payload right away instead of on the next frame, so a recycled row does
        // not draw with the previous item's data.
        binding.executePendingBindings()
    }

}
