/*
 * Provides transport rows for the inherited transport adapter, which receives the transport click
 * listener. It inflates aa_item_transport for each row and binds a TransportItemViewModel. It also
 * implements PagedListView.ItemCap so it can serve a paged car list.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemTransportBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTransportAdapter

class AATransportAdapter(transportSelectedListener: BaseScheduleMaintenanceTransportAdapter.TransportClickListener) : BaseScheduleMaintenanceTransportAdapter(transportSelectedListener), PagedListView.ItemCap {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTransportItemViewHolder {
        // attachToParent is false because the RecyclerView adds the view to the parent itself.
        val binding = DataBindingUtil.inflate<AaItemTransportBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_transport, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AaItemTransportBinding) : BaseTransportItemViewHolder(binding) {
        override fun bindViewModel(newViewModel: TransportItemViewModel) {
            // The binding is applied immediately instead of on the next frame, so a recycled row
            // shows the current option at once.
            binding.viewModel = newViewModel
            binding.executePendingBindings()
        }
    }

    /**
     * The requested cap is ignored, so all transport options remain visible.
     */
    override fun setMaxItems(maxItems: Int) {
        // The list is not capped.
    }
}
