/*
 * Callback that receives the reservation, its id and the action key of a tapped row.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation

interface ReservationActionListener {
    fun onReservationAction(reservation: Reservation?, reservationId: String, actionButton: String?)
}
