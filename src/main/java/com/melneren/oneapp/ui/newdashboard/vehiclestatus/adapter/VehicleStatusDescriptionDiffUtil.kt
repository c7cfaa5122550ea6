/*
 * Compares Values entries for list diffing. Both checks use data-class equality, so a changed
 * value or status counts as a removed item plus an added item, not an updated one.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Values

//Utill for check difference between two list item
class VehicleStatusDescriptionDiffUtil : DiffUtil.ItemCallback<Values>() {
    override fun areItemsTheSame(oldItem: Values, newItem: Values): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Values, newItem: Values): Boolean {
        return oldItem == newItem
    }

}
