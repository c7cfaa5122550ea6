/*
 * Configures the shared dashboard card binder for a vehicle health report so that the primary
 * button and the image both end in one onReportClick call. Binding is left entirely to the base
 * class; the listener is read at click time, so it may be set or cleared after rows are bound.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import com.melneren.oneapp.model.dashboard.card.VehicleHealthReportItem
import elbenex.commonlib.recyclerview.RecyclerItemCallback

class VehicleHealthReportViewBinder (listener: RecyclerItemCallback?)
    : DashboardCardViewBinder<VehicleHealthReportItem, DashboardCardViewHolder>(listener)
{
    private var clickListener: VehicleHealthReportClickListener ?= null

    // shared by the primary button and the image
    private val callListener : () -> Unit = {
        clickListener?.onReportClick()
    }

    override fun getOnPrimaryButtonClick(): () -> Unit = callListener

    override fun getOnImageClick(): () -> Unit = callListener

    override fun onBindViewHolder(holder: DashboardCardViewHolder, item: VehicleHealthReportItem) {
        super.onBindViewHolder(holder, item)
    }

    fun setClickListener(clickListener: VehicleHealthReportClickListener?): VehicleHealthReportViewBinder {
        this.clickListener = clickListener
        return this
    }

    interface VehicleHealthReportClickListener {
        fun onReportClick()
    }
}
