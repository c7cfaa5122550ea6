/*
 * A dealer list adapter for a paged list view that limits how many rows it reports. Rows use the
 * aa_item_dealer data-binding layout. Each holder binds its view model and applies the binding at
 * once.
 */
package com.melneren.oneapp.androidauto.finddealer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemDealerBinding
import com.melneren.oneapp.ui.dealerInteractions.DealerSelectionListener
import com.melneren.oneapp.ui.dealerInteractions.adapters.BaseDealerLocationItemAdapter
import com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemViewModel
import kotlin.math.min

class AADealerLocationItemAdapter(clickListener: DealerSelectionListener) : BaseDealerLocationItemAdapter(clickListener), PagedListView.ItemCap {

    /**
     * A value of zero or less means no cap.
     */
    private var mMaxItems: Int = 0

    init {
        // The cap stays 9 until setMaxItems replaces it.
        mMaxItems = 9
    }

    /**
     * Any value is accepted without checks; a value of zero or less removes the cap.
     */
    override fun setMaxItems(maxItems: Int) {
        mMaxItems = maxItems
    }

    /**
     * With 15 dealers and a cap of 9 this returns 9; with 4 dealers it returns 4; with a cap of 0
     * it returns 15.
     */
    override fun getItemCount(): Int {
        return if (mMaxItems > 0)
            min(super.getItemCount(), mMaxItems)
        else
            super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDealerLocationItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AaItemDealerBinding>(
            layoutInflater, R.layout.aa_item_dealer, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AaItemDealerBinding)
        : BaseDealerLocationItemViewHolder(binding) {
        override fun bindViewModel(viewModel: DealerLocationItemViewModel) {
            binding.setViewModel(viewModel)
            // The binding applies now rather than on the next frame, so a reused row never briefly
            // shows the previous dealer.
            binding.executePendingBindings()
        }
    }
}
