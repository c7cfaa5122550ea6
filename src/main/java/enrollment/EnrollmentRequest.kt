package enrollment

/** An enrollment of the selected vehicle's owner into a utility's managed-charging programme. */
data class EnrollmentRequest(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val preferredLanguage: String,
    val programName: String,
    val enrollmentType: String,
    val utilityAccountNumber: String,
    val address: String,
    val city: String,
    val state: String,
    val zip: String,
)
