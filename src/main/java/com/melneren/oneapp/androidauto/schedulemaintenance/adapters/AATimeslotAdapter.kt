/*
 * Builds timeslot rows on the car screen for the inherited timeslot adapter, which gets the click
 * listener. Each row inflates aa_item_timeslot and binds a TimeslotItemViewModel. ItemCap is
 * implemented so the adapter fits a PagedListView.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemTimeslotBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceTimeslotAdapter

class AATimeslotAdapter(timeslotSelectedListener: BaseScheduleMaintenanceTimeslotAdapter.TimeslotClickListener) : BaseScheduleMaintenanceTimeslotAdapter(timeslotSelectedListener), PagedListView.ItemCap {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTimeslotItemViewHolder {
        // The view is not attached to the parent here; the RecyclerView attaches it after the
        // holder is returned.
        val binding = DataBindingUtil.inflate<AaItemTimeslotBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_timeslot, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AaItemTimeslotBinding) : BaseTimeslotItemViewHolder(binding) {
        override fun bindViewModel(newViewModel: TimeslotItemViewModel) {
            // executePendingBindings pushes the new view model through straight away, so a reused
            // row never shows an old timeslot.
            binding.viewModel = newViewModel
            binding.executePendingBindings()
        }
    }

    /**
     * maxItems is ignored, so every timeslot is listed.
     */
    override fun setMaxItems(maxItems: Int) {
        // The list is not capped.
    }
}
