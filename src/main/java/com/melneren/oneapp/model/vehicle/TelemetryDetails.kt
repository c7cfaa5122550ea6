/*
 * Groups one vehicle's telemetry snapshot: tire pressures, speed, odometer and range as
 * TelemetryItem values with units, and window, sunroof and fuel states as plain ints.
 */
package com.melneren.oneapp.model.vehicle

import java.util.Date

/**
 * Unlike the parcelable types beside it, this class is not Parcelable. displayDistanceToEmpty is
 * its only var, so it can change after construction.
 */
data class TelemetryDetails(
        val driverWindow: Int,
        val flTirePressure: TelemetryItem,
        val frTirePressure: TelemetryItem,
        val fuelLevel: Int,
        val lastTimestamp: Date?,
        val odometer: TelemetryItem?,
        val passengerWindow: Int,
        val rlTirePressure: TelemetryItem,
        val rlWindow: Int,
        val rrTirePressure: TelemetryItem,
        val rrWindow: Int,
        val spareTirePressure: TelemetryItem,
        val nextService: TelemetryItem,
        val speed: TelemetryItem,
        val sunRoof: Int,
        val vehicleName: String,
        val vin: String,
        val displayNextService: Boolean,
        val distanceToEmpty: TelemetryItem?,
        var displayDistanceToEmpty: Boolean?
)
