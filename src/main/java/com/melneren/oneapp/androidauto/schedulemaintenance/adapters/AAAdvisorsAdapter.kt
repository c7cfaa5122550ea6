/*
 * Supplies advisor rows to the inherited advisor adapter, which takes the selection listener. This
 * subclass only inflates aa_item_advisor and binds each row to its AdvisorItemViewModel. It also
 * implements PagedListView.ItemCap so it can back a paged car list.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemAdvisorBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceAdvisorAdapter

class AAAdvisorsAdapter(advisorSelectedListener: BaseScheduleMaintenanceAdvisorAdapter.AdvisorSelectedListener) : BaseScheduleMaintenanceAdvisorAdapter(advisorSelectedListener), PagedListView.ItemCap {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdvisorItemViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<AaItemAdvisorBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_advisor, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AaItemAdvisorBinding) : BaseAdvisorItemViewHolder(binding) {
        override fun bindViewModel(newViewModel: AdvisorItemViewModel) {
            // executePendingBindings applies the new view model at once, so a recycled row does
            // not briefly show the previous item.
            binding.viewModel = newViewModel
            binding.executePendingBindings()
        }
    }

    /**
     * The cap passed in by PagedListView is ignored, so no items are cut off.
     */
    override fun setMaxItems(maxItems: Int) {
        // The list is not capped.
    }
}
