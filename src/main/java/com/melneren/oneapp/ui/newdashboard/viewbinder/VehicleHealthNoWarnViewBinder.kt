/*
 * Provides the no-warning vehicle health card to the shared DashboardCardViewBinder base, which
 * does the binding. This class only inflates the health layout into a plain
 * DashboardCardViewHolder. It returns null for both the primary button and the image click
 * actions.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melneren.oneapp.R
import com.melneren.oneapp.model.dashboard.card.VehicleHealthNoWarnItem

import elbenex.commonlib.recyclerview.RecyclerItemCallback

class VehicleHealthNoWarnViewBinder(itemCardListener: RecyclerItemCallback?) :
    DashboardCardViewBinder<VehicleHealthNoWarnItem, DashboardCardViewHolder>(itemCardListener) {


    fun setCallback(callback: VehicleHealthCallback) = this


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DashboardCardViewHolder {
        val view =
            inflater
                .inflate(R.layout.item_vehicle_health_right, parent, false)
        return DashboardCardViewHolder(view)

    }

    override fun getOnPrimaryButtonClick(): (() -> Unit)? {
        return null
    }

    override fun getOnImageClick(): (() -> Unit)? {
        return null
    }

    interface VehicleHealthCallback

}
