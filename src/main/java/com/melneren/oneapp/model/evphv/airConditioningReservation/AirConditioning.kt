/*
 * Shared lowercase string values for the on and off states.
 */
package com.melneren.oneapp.model.evphv.airConditioningReservation

/**
 * constant class for AirConditioning
 */
class AirConditioning {
    companion object {
        const val ON = "on"
        const val OFF = "off"
    }
}
