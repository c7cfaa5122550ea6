/*
 * Binds one past record to its row and passes a tap on the row to the reservation action listener.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import androidx.recyclerview.widget.RecyclerView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.flex.databinding.ItemFlexPastRecordBinding
import com.melneren.oneapp.flex.model.entity.reservation.LandingItem

class PastRecordViewHolder(
    private val dataBinding: ItemFlexPastRecordBinding,
    private val listener: ReservationActionListener?
) : RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(item: LandingItem) {
        dataBinding.item = item
        ViewClickBinder.setOnClickListener(itemView) {
            // A null reservation id is passed as an empty string, and with no listener the tap
            // does nothing.
            listener?.onReservationAction(item.reservation, item.reservationId.orEmpty(), item.actionKey)
        }

        dataBinding.executePendingBindings()
    }
}
