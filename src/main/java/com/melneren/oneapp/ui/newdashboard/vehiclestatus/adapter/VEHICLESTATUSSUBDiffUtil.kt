/*
 * Decides, during diffing of a Sections list, whether two entries are the same item and whether
 * their contents match, both by data-class equality on section and the values list.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Sections

class VEHICLESTATUSSUBDiffUtil : DiffUtil.ItemCallback<Sections>() {
    override fun areItemsTheSame(oldItem: Sections, newItem: Sections): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Sections, newItem: Sections): Boolean {
        return oldItem == newItem
    }

}
