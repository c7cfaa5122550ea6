/*
 * Binds one LandingItem to its row and wires the detail text and the call icon to the reservation
 * callback.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import instrumentation.view.click.listener.ViewClickBinder

import com.melneren.oneapp.flex.ViewIds
import com.melneren.oneapp.flex.databinding.ItemFlexActiveRecordBinding
import com.melneren.oneapp.flex.model.entity.reservation.LandingItem

class ActiveRecordViewHolder(private val binding: ItemFlexActiveRecordBinding, private val listener: ReservationCallback?)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(activeRecord: LandingItem) {
        binding.landingItem = activeRecord
        // Applies the new item right away, so a recycled row never shows the previous item's
        // values.
        binding.executePendingBindings()
        // A null reservationId is sent as an empty string; with no listener, the click does
        // nothing.
        ViewClickBinder.setOnClick(itemView.findViewById<TextView>(ViewIds.tvDetail)) {
            listener?.onReservationAction(
                activeRecord.reservation,
                activeRecord.reservationId ?: "",
                activeRecord.actionKey
            )
        }

        // Passes the dealer phone to showMessage unchanged.
        ViewClickBinder.setOnClick(itemView.findViewById<ImageView>(ViewIds.ivCall)) {
            listener?.showMessage(activeRecord.dealerPhone)
        }
    }
}
