/*
 * Callback for reservation actions by id and action key, plus showing a message that may be null.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation

interface ReservationCallback {
    fun onReservationAction(reservation: Reservation?, reservationId: String, actionKey: String?)

    fun showMessage(message: String?)
}
