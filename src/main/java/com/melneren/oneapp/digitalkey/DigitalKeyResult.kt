package com.melneren.oneapp.digitalkey

/** The outcome of one key operation on the key SDK, for the vehicle [vin]. */
data class DigitalKeyResult(val stage: CurrentStage, val isSuccess: Boolean, val vin: String)
