/*
 * Diffs reservations by start time for identity, so reservations starting at the same time are
 * matched as the same item. Any other change rebinds the row in place.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melneren.oneapp.ui.parkopedia.model.ReservationList

class ReservationListDiffUtil : DiffUtil.ItemCallback<ReservationList>() {

    override fun areItemsTheSame(oldItem: ReservationList, newItem: ReservationList): Boolean {
        return oldItem.startTime == newItem.startTime
    }

    override fun areContentsTheSame(oldItem: ReservationList, newItem: ReservationList): Boolean {
        return oldItem == newItem
    }
}
