/*
 * Detects the "MFAOTP" fragment. The list must hold a NameCallback whose prompt starts with
 * "MFAValidationOtp", ignoring case, plus at least one ChoiceCallback and one MetadataCallback.
 * Other callback types are ignored.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.MetadataCallback
import org.braledex.android.auth.callback.NameCallback

class MFAOTPInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        var hasOneNameCallback = false
        var hasOneChoiceCallback = false
        var hasOneMetadataCallback = false
        var nameCallbackPrompt: String? = null
        for (callback in callbacks) {
            if (callback is NameCallback) {
                // With more than one NameCallback the last prompt wins, so an earlier matching
                // prompt followed by another name callback yields null.
                nameCallbackPrompt = callback.prompt
                hasOneNameCallback = true
            } else if (callback is ChoiceCallback) {
                hasOneChoiceCallback = true
            } else if (callback is MetadataCallback) {
                hasOneMetadataCallback = true
            }
        }
        // For example, a name prompt "mfavalidationotp-email" with one choice and one metadata
        // callback gives "MFAOTP". Dropping the metadata callback gives null.
        return if (nameCallbackPrompt != null
            && nameCallbackPrompt.startsWith("MFAValidationOtp", true)
            && hasOneNameCallback
            && hasOneChoiceCallback
            && hasOneMetadataCallback
        ) {
            "MFAOTP"
        } else {
            null
        }
    }
}
