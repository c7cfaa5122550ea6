package com.melneren.oneapp.features.entrollment.application

/** The user's enrollment with a charging network partner. */
sealed class EnrollmentState {
    object Loading : EnrollmentState()
    object IdleState : EnrollmentState()
    object EmptyState : EnrollmentState()
}
