/*
 * Returns "InputUsername" when the list contains at least one ChoiceCallback and a NameCallback
 * whose prompt equals "User Name", ignoring case.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.NameCallback

class InputUsernameInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        var hasOneChoiceCallback = false
        var hasOneNameCallback = false
        var nameCallbackPrompt: String? = null
        for (callback in callbacks) {
            if (callback is ChoiceCallback) {
                hasOneChoiceCallback = true

            } else if (callback is NameCallback) {
                // With several NameCallbacks each one overwrites this, so only the last prompt is
                // compared.
                nameCallbackPrompt = callback.prompt
                hasOneNameCallback = true
            }
        }
        // Calling equals on the literal means a null prompt simply fails the test instead of
        // throwing.
        return if (hasOneChoiceCallback && hasOneNameCallback && "User Name".equals(nameCallbackPrompt, true)) {
            "InputUsername"
        } else {
            null
        }
    }
}
