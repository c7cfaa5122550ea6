package unenrollment

/** Leaves the utility programme the account is enrolled in. */
data class UnEnrollmentRequest(val email: String?, val programName: String?)
