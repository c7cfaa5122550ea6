/*
 * Provides car-screen service rows for the inherited services adapter. That adapter receives a
 * NumberFormat and a listener for selection changes. This subclass only inflates aa_item_service
 * and binds each ServiceItemViewModel, and it implements ItemCap so it can sit in a PagedListView.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemServiceBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter
import java.text.NumberFormat

/**
 * currencyConverter and the listener are only forwarded to the base constructor here; nothing in
 * this class reads them.
 */
class AAServiceAdapter(currencyConverter: NumberFormat, selectedServicesUpdatedListener: BaseScheduleMaintenanceServicesAdapter.ServicesUpdatedListener) : BaseScheduleMaintenanceServicesAdapter(currencyConverter, selectedServicesUpdatedListener), PagedListView.ItemCap {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseServiceItemViewHolder {
        // attachToParent is false because the RecyclerView attaches the inflated row itself.
        val binding = DataBindingUtil.inflate<AaItemServiceBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_service, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AaItemServiceBinding) : BaseServiceItemViewHolder(binding) {
        override fun bindViewModel(newViewModel: ServiceItemViewModel) {
            // The pending binding runs immediately, so a recycled row shows the new service's
            // values right away.
            binding.viewModel = newViewModel
            binding.executePendingBindings()
        }
    }

    /**
     * The cap is ignored, so PagedListView cannot limit how many services appear.
     */
    override fun setMaxItems(maxItems: Int) {
        // The list is not capped.
    }
}
