package com.melneren.oneapp.ui.garage.vehicle.specs

import androidx.recyclerview.widget.RecyclerView
import elbenex.commonlib.recyclerview.FlexibleDividerDecoration

object DividerSkipPredicate: FlexibleDividerDecoration.VisibilityProvider {

    // True without an adapter or for header rows (view type 1)
    override fun shouldDrawDivider(position: Int, parent: RecyclerView): Boolean {
        val adapter = parent.adapter
        // Type 1 must stay equal to the header type returned by
        // VehicleSpecsAdapter.getItemViewType.
        return adapter == null || adapter.getItemViewType(position) == 1
    }
}
