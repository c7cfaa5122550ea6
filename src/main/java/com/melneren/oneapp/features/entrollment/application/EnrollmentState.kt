/*
 * Lists the states of the charging partner enrollment flow: loading, idle, nothing to show, an
 * alert built from an enrollment check, the partner's terms, and a registration's outcome.
 */
package com.melneren.oneapp.features.entrollment.application

import com.melneren.oneapp.features.entrollment.domain.model.EnrollmentCheckResult
import com.melneren.oneapp.features.entrollment.domain.model.PartnerTermsResult
import com.melneren.oneapp.features.entrollment.domain.model.RegistrationResult

/** The user's enrollment with a charging network partner. */
sealed class EnrollmentState {
    object Loading : EnrollmentState()
    object IdleState : EnrollmentState()
    object EmptyState : EnrollmentState()
    data class ChargingAlertState(val result: EnrollmentCheckResult) : EnrollmentState()
    /**
     * emailId may be null, so the screens that show it must handle a missing address.
     */
    data class Disclaimer(val termsAndConditions: PartnerTermsResult, val emailId: String?) : EnrollmentState()
    data class RegistrationSuccessState(val data: RegistrationResult) : EnrollmentState()
    /**
     * Carries the same RegistrationResult type as success. The branch chosen, not the payload
     * type, tells the two apart.
     */
    data class RegistrationErrorState(val data: RegistrationResult) : EnrollmentState()
}
