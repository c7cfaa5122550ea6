/*
 * Wraps one nullable VehicleSpecs payload and is not Parcelable.
 */
package com.melneren.oneapp.model.vehicle

data class VehicleSpecResponse(
        val payload: VehicleSpecs?
)
