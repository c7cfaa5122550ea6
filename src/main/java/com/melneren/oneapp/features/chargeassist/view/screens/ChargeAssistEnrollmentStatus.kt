package com.melneren.oneapp.features.chargeassist.view.screens

/** Where an enrolled vehicle's charge schedule stands, with the car plugged in or not. */
enum class ChargeAssistEnrollmentStatus {
    ENROLLED_WITH_SCHEDULE_PENDING,
    ENROLLED_WITH_SCHEDULE_PENDING_AND_PLUGGED_IN,
    ENROLLED_WITH_SCHEDULE_PENDING_AND_NOT_PLUGGED_IN,
    ENROLLED_SCHEDULE_NOT_RETRIEVED_AFTER_5_PLUGGED_IN,
    ENROLLED_WITH_SCHEDULE_READY_AND_PLUGGED_IN,
    ENROLLED_WITH_SCHEDULE_READY_AND_NOT_PLUGGED_IN,
    ENROLLED_WITH_SCHEDULE_FAILED_AND_PLUGGED_IN,
}

/** What the entry card shows: the enrollment status and the vehicle's charge-assist process. */
data class ChargeInfoDisplayCardState(
    val enrollmentStatus: String,
    val isEVPluggedIn: Boolean,
    val zipCode: String?,
    val enrollFlag: Boolean,
    val currentProcessStatus: String?,
    val isPluggedIn: Boolean,
    val fetchIsInProgressStatusOver5min: Boolean,
    val isEVCharging: Boolean,
)
