/*
 * Diffs parking filter options by full equality for both identity and contents, so changing any
 * field of an option replaces that row instead of updating it.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.parkopedia.model.ParkingFilterOption

class OptionDiffCallBack: DiffUtil.ItemCallback<ParkingFilterOption>() {
    override fun areItemsTheSame(oldItem: ParkingFilterOption, newItem: ParkingFilterOption): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ParkingFilterOption, newItem: ParkingFilterOption): Boolean {
        return oldItem == newItem
    }
}
