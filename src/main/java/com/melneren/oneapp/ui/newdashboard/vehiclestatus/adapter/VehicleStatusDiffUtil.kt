/*
 * Compares VehicleStatus entries for list diffing by data-class equality. That equality covers
 * category, the private displayOrder and the whole nested sections list, so any change inside a
 * section makes the category a new item.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatus

//Utill for check difference between two list item
class VehicleStatusDiffUtil : DiffUtil.ItemCallback<VehicleStatus>() {
    override fun areItemsTheSame(oldItem: VehicleStatus, newItem: VehicleStatus): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: VehicleStatus, newItem: VehicleStatus): Boolean {
        return oldItem == newItem
    }

}
