/*
 * Holds one dealer row's data binding and puts a dealer into it.
 */
package com.melneren.oneapp.flex.ui.location.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.databinding.ItemFlexSearchLocationBinding
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo

class SearchLocationRecordViewHolder(private val binding: ItemFlexSearchLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DealerDetailInfo) {
        binding.dealerDetail = item
        // Applies the binding at once instead of on the next frame, so a recycled row shows its
        // new dealer before it is drawn.
        binding.executePendingBindings()
    }
}
