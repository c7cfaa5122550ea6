/*
 * Binds VehicleParkingCardItem cards through data binding. Creating a holder inflates the parking
 * layout into its generated binding and passes it, with both listeners, to
 * VehicleParkingViewHolderNew. Binding passes the item on to the holder.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemDashboardParkingMainLayoutBinding
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItem

import me.drakeet.multitype.ItemViewBinder

import elbenex.commonlib.recyclerview.RecyclerItemCallback

class VehicleParkingViewBinder(private val itemCardListener: RecyclerItemCallback?,
                               private var parkingListener: VehicleParkingItemListener?
) :
    ItemViewBinder<VehicleParkingCardItem, VehicleParkingViewHolderNew>() {

    override fun onBindViewHolder(holder: VehicleParkingViewHolderNew, item: VehicleParkingCardItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VehicleParkingViewHolderNew {
        // DataBindingUtil.inflate returns the generated binding rather than a bare view.
        // attachToParent is false because the RecyclerView attaches the root later.
        val binding: ItemDashboardParkingMainLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_dashboard_parking_main_layout, parent, false)
        return VehicleParkingViewHolderNew(binding, parkingListener, itemCardListener)
    }
}
