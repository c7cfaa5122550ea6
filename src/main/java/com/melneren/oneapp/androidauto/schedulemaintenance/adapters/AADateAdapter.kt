/*
 * Adds car-screen date rows to the inherited date adapter, which receives the date selection
 * listener. Each row inflates aa_item_date and binds a DateItemViewModel. ItemCap is implemented
 * so a PagedListView can host the adapter.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemDateBinding
import com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceDateAdapter

class AADateAdapter(dateSelectedListener: BaseScheduleMaintenanceDateAdapter.DateSelectedListener) : BaseScheduleMaintenanceDateAdapter(dateSelectedListener), PagedListView.ItemCap {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDateItemViewHolder {
        // The view is not attached here; the RecyclerView adds it to the parent later.
        val binding = DataBindingUtil.inflate<AaItemDateBinding>(LayoutInflater.from(parent.context), R.layout.aa_item_date, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AaItemDateBinding) : BaseDateItemViewHolder(binding) {
        override fun bindViewModel(newViewModel: DateItemViewModel) {
            // Applies the binding at once instead of on the next frame, so a reused holder never
            // shows stale date text.
            binding.viewModel = newViewModel
            binding.executePendingBindings()
        }
    }

    /**
     * Any maxItems value is ignored, so the list shows every item.
     */
    override fun setMaxItems(maxItems: Int) {
        // The list is not capped.
    }
}
