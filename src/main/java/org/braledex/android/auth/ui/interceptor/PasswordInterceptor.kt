/*
 * Chooses the generic "Password" fragment when the list has a PasswordCallback and fewer than
 * three NameCallbacks. It steps aside when the password prompt starts with "CreatePassword" or
 * "AccountLinkPassword", the prefixes matched by CreatePasswordInterceptor and
 * LinkExistAccountInterceptor.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.NameCallback
import org.braledex.android.auth.callback.PasswordCallback

class PasswordInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        var hasOnePasswordCallback = false
        var nameCallbackCount = 0
        var passwordPrompt: String? = null
        for (callback in callbacks) {
            if (callback is PasswordCallback) {
                hasOnePasswordCallback = true
                // Each PasswordCallback overwrites this, so with several of them the last trimmed
                // prompt is the one tested.
                passwordPrompt = callback.prompt?.trim { it <= ' ' }
            } else if (callback is NameCallback) {
                // Three or more NameCallbacks is the count RegisterInterceptor claims as
                // "RegisterInput", so that case returns null here.
                nameCallbackCount++
            }
        }

        //Exclude "CreatePassword" and "AccountLinkPassword"
        return if (!hasOnePasswordCallback || nameCallbackCount >= 3 || (passwordPrompt != null && passwordPrompt.startsWith(
                "CreatePassword",
                true
            )) || (passwordPrompt != null && passwordPrompt.startsWith(
                "AccountLinkPassword",
                true
            ))
        ) {
            null
        } else {
            "Password"
        }
    }
}
