package org.braledex.android.auth.ui.page

/**
 * The errors the sign-in service reports in an error object ({code, message}) that pages act on.
 */
enum class ErrorType(val code: String, val reason: String) {
    OTP_CODE_ERROR("OTP_INVALID", "The code is not valid"),
    OTP_CODE_ERROR2("OTP_EXPIRED", "The code has expired"),
    INVALID_PASSWORD_ERROR("PASSWORD_INVALID", "The password is not valid"),
    SAME_PREVIOUS_PASSWORD_ERROR("PASSWORD_IN_HISTORY", "The password was used recently"),
    INVALIDE_RESET_PASSWORD_ERROR("PASSWORD_POLICY", "The password does not meet the policy"),
    OTHER("", "")
}
