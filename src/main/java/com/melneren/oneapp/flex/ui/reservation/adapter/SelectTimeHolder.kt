/*
 * Binds one selectable time to its row and runs pending bindings at once; click handling is done
 * in SelectTimeAdapter.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.flex.databinding.ItemFlexSelectTimeBinding
import com.melneren.oneapp.flex.model.entity.reservation.SelectableTime

class SelectTimeHolder(
    private val dataBinding: ItemFlexSelectTimeBinding
) : RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(item: SelectableTime) {
        dataBinding.item = item
        dataBinding.executePendingBindings()
    }
}
