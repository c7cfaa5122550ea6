/*
 * Callback that receives the tapped row's position and its rental car info.
 */
package com.melneren.oneapp.flex.ui.reservation.adapter

import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo

interface VehicleSelectListener {
    fun onVehicleSelected(position: Int, vehicleInfo: RentCarInfo)
}
