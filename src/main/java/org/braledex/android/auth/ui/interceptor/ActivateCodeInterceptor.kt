/*
 * Maps a callback list to the "VerifyAccount" fragment type when the list holds exactly one
 * NameCallback whose prompt equals one of a fixed set of one-time-code prompts, ignoring case.
 * Otherwise it returns null.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.NameCallback

class ActivateCodeInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        val activateCodes = listOf(
            "Input OTP code",
            "Dealer Otp",
            "Phone Otp",
            "Email Otp",
            "ResetPassOTP",
            "DealerValidationOtp",
            "OtpLoginValidationOtp",
            "PhoneValidationOtp",
            "GeoValidationOtp",
            "EmailValidationOtp"
        )
        // Every NameCallback is counted, and each one overwrites the saved prompt, so the last
        // prompt is kept. That prompt only decides the result when the count is exactly one, so
        // "phone otp" alone matches but two name callbacks never do.
        var nameCallbackCount = 0
        var nameCallbackPrompt: String? = null
        for (callback in callbacks) {
            if (callback is NameCallback) {
                nameCallbackCount++
                nameCallbackPrompt = callback.prompt
            }
        }
        return if (nameCallbackPrompt != null && activateCodes.any { it.equals(nameCallbackPrompt, true) } && nameCallbackCount == 1) {
            "VerifyAccount"
        } else {
            null
        }
    }
}
