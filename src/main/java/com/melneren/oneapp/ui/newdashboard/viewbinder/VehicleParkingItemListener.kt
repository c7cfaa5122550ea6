/*
 * Callbacks for the parking card. Each one receives the card payload and the adapter position of
 * the tapped card.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder

import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload

interface VehicleParkingItemListener {
    fun onItemClick(data: VehicleParkingCardItemPayload, adapterPosition: Int)
    fun onItemAction(data: VehicleParkingCardItemPayload, adapterPosition: Int)
}
