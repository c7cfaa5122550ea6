/*
 * Concrete dealer adapter that inflates R.layout.item_dealer through data binding. Its holder's
 * bindViewModel sets the view model on the ItemDealerBinding. Row data flow and click handling
 * come from the base adapter.
 */
package com.melneren.oneapp.ui.dealerInteractions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ItemDealerBinding
import com.melneren.oneapp.ui.dealerInteractions.DealerSelectionListener

class DealerLocationItemAdapter (clickListener: DealerSelectionListener): BaseDealerLocationItemAdapter(clickListener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDealerLocationItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself when the holder
        // is laid out.
        val binding: ItemDealerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dealer,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    internal inner class ViewHolder(private val binding: ItemDealerBinding) : BaseDealerLocationItemViewHolder(binding) {
        override fun bindViewModel(newViewModel: DealerLocationItemViewModel) {
            binding.setViewModel(newViewModel)
        }
    }
}
