package com.melneren.oneapp.digitalkey

/** The outcome of one key operation on the key SDK. */
sealed class DigitalKeyResult {
    /** The vehicle [vin]'s key, and whether it is usable. */
    data class Info(val vin: String, val isValid: Boolean)

    /** The SDK's keys are synced: a setup for [info]'s vehicle goes on. */
    data class Success(val info: Info?) : DigitalKeyResult()

    object Failure : DigitalKeyResult()

    /** A downloaded key's install ended, valid or not. */
    data class Completed(val info: Info?) : DigitalKeyResult()
}
