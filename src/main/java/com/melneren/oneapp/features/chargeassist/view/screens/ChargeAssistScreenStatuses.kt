package com.melneren.oneapp.features.chargeassist.view.screens

/**
 * The enrollment and schedule statuses that the charge-assist server answers, grouped as the
 * screens and the view model test them.
 */
object ChargeAssistScreenStatuses {
    val EnrollmentSuccessfulStatusOnScheduleScreen = listOf("EnrollmentSuccessful")
    val EnrollmentAndIncentiveInfoAvailableStatus = listOf("EnrollmentAndIncentiveInfoAvailable", "ScheduleReady", "SchedulePending", "ScheduleFailed")
    val EnrollmentAndIncentiveInfoNotAvailableStatus = listOf("EnrollmentAndIncentiveInfoNotAvailable")

    object ChargeAssistStatusLists {
        fun enrolled() = EnrollmentSuccessfulStatusOnScheduleScreen + EnrollmentAndIncentiveInfoAvailableStatus + EnrollmentAndIncentiveInfoNotAvailableStatus

        fun pending() = listOf("Pending", "EnrollmentPending", "AggregatorEnrollmentPending", "RegistrationPending")

        fun failed() = listOf("RegistrationFailed", "AggregatorEnrollmentFailed", "EnrollmentFailed")

        fun unenrolling() = listOf("UnEnrollmentPending", "AggregatorUnEnrollmentPending")

        fun inProgress() = listOf("InProgress", "in_progress")

        fun notFound() = listOf("Not Found")

        fun pendingStatuses() = pending()

        fun inProgressStatuses() = inProgress()

        fun failedStatuses() = failed()

        fun notFoundStatuses() = notFound()
    }

    val statusLists = ChargeAssistStatusLists

    fun enrolledStatuses() = ChargeAssistStatusLists.enrolled()

    /** While an enrollment or an unenrollment is on its way, no entry card is offered. */
    fun entryCardHiddenStatuses() = ChargeAssistStatusLists.pending() + ChargeAssistStatusLists.unenrolling() + "AggregatorUnEnrollmentFailed"

    fun defaultEntryCardStatuses() = ChargeAssistStatusLists.notFound() + "Unknown Status"

    fun enrollmentFailureStatuses() = ChargeAssistStatusLists.failed()
}
