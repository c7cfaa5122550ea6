/*
 * Callback that receives the tapped time text and whether it is now selected.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

interface SelectTimeListener {
    fun onTimeSelected(selectedTime: String, selected: Boolean)
}
