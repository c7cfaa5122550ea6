/*
 * Shows one CheckBoxFilter in a removable filter row; bind applies the binding immediately, so a
 * recycled row shows the new filter at once.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.flex.databinding.ItemFlexVehicleTypesBinding
import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter

class ClearVehicleViewHolder(private val binding: ItemFlexVehicleTypesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(checkFilter: CheckBoxFilter) {
        binding.checkBoxFilter = checkFilter
        binding.executePendingBindings()
    }
}
