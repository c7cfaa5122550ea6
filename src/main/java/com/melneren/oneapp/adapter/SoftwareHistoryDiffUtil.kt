/*
 * Compares software update entries for list diffing by plain equality.
 */
package com.melneren.oneapp.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.model.garage.Updates

class SoftwareHistoryDiffUtil : DiffUtil.ItemCallback<Updates>() {
    override fun areItemsTheSame(
        oldItem: Updates,
        newItem: Updates
    ): Boolean {
        // Identity and content both use equals, so both answers always agree.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: Updates,
        newItem: Updates
    ): Boolean {
        return oldItem == newItem
    }
}
