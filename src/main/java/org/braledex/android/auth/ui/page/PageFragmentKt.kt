@file:JvmName("PageFragmentKt")

package org.braledex.android.auth.ui.page

const val REQUIRE_TYPE = "REQUIRED"
const val UNIQUE_TYPE = "UNIQUE"
const val Dialog_OK = "OK"
const val usernameError = "error://usernameerror"
const val passwordError = "error://passworderror"
const val otpAMError = "error://otperror"
const val accountLockError = "error://accountlock"
const val emailUniqueError = "error://emailUnique"
const val phoneUniqueError = "error://phoneUnique"
const val firstNameRequireError = "error://firstNameRequire"
const val createPasswordError = "error://createpasserror"

/**
 * Both code and reason must match exactly; a matching code with a different reason, or no match at
 * all, returns OTHER.
 */
fun createErrorType(code: String, reason: String): ErrorType {
    for (errorType in ErrorType.values()) {
        if (errorType.code == code && errorType.reason == reason) {
            return errorType
        }
    }
    return ErrorType.OTHER
}
