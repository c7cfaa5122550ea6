/*
 * Binds one dealer detail to its row layout and runs pending bindings at once, so the row shows
 * the new dealer before it is laid out.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.databinding.ItemFlexSearchLocationBinding
import com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo

class SearchDetailLandingViewHolder(
    private val dataBinding: ItemFlexSearchLocationBinding
) : RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(item: DealerDetailInfo) {
        dataBinding.dealerDetail = item
        dataBinding.executePendingBindings()
    }
}
