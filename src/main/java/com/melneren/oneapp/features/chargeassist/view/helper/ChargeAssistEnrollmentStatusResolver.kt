/*
 * Maps an enrolled vehicle's server status, process status and plug flags to one
 * ChargeAssistEnrollmentStatus, or to null when none of them applies.
 */
package com.melneren.oneapp.features.chargeassist.view.helper

import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistEnrollmentStatus
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistScreenStatuses

/**
 * An enrolled vehicle's schedule state from its process status ("success", "in_progress",
 * "failed" or none yet) and whether it is plugged in; null for a vehicle that is not enrolled.
 */
object ChargeAssistEnrollmentStatusResolver {
    fun resolve(
        status: Triple<String?, String?, Boolean?>,
        isEVCharging: Boolean?,
        isInProgressOver5min: Boolean?,
    ): ChargeAssistEnrollmentStatus? {
        val (enrollmentStatus, processStatus, isPluggedIn) = status
        // Any status outside enrolledStatuses, for example "Pending", returns null before the
        // process status is read.
        if (enrollmentStatus !in ChargeAssistScreenStatuses.enrolledStatuses()) return null
        // Either flag counts as plugged in; null is treated as false.
        val plugged = isPluggedIn == true || isEVCharging == true
        // Matching is exact and case-sensitive, so any other spelling falls to else and gives
        // null.
        return when (processStatus) {
            "success" -> if (plugged) ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_READY_AND_PLUGGED_IN
            else ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_READY_AND_NOT_PLUGGED_IN
            "in_progress" -> when {
                // For example, process "in_progress" with isEVCharging true and
                // isInProgressOver5min true gives
                // ENROLLED_SCHEDULE_NOT_RETRIEVED_AFTER_5_PLUGGED_IN. With the latter false or
                // null, the next branch gives ENROLLED_WITH_SCHEDULE_PENDING_AND_PLUGGED_IN.
                plugged && isInProgressOver5min == true -> ChargeAssistEnrollmentStatus.ENROLLED_SCHEDULE_NOT_RETRIEVED_AFTER_5_PLUGGED_IN
                plugged -> ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_PENDING_AND_PLUGGED_IN
                else -> ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_PENDING_AND_NOT_PLUGGED_IN
            }
            "failed" -> if (plugged) ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_FAILED_AND_PLUGGED_IN else null
            // No process status yet gives plain ENROLLED_WITH_SCHEDULE_PENDING, whatever the plug
            // flags.
            null, "" -> ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_PENDING
            else -> null
        }
    }
}
