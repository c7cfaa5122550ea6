/*
 * Returns "LinkExistAccount" when the first PasswordCallback's trimmed prompt starts with
 * "AccountLinkPassword", ignoring case, so that one callback alone decides the result.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.PasswordCallback

class LinkExistAccountInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        var prompt: String? = null
        var hasGreaterThanOnePasswordCallback = false
        for (callback in callbacks) {
            if (callback is PasswordCallback) {
                prompt = callback.prompt?.trim { it <= ' ' }
                hasGreaterThanOnePasswordCallback = true
                // Only the first password callback is checked
                break
            }
        }
        // PasswordInterceptor returns null for this same prefix on its last PasswordCallback, so a
        // change to the prefix here must also be made there.
        return if (hasGreaterThanOnePasswordCallback && prompt != null && prompt.startsWith(
                "AccountLinkPassword",
                true
            )
        ) {
            "LinkExistAccount"
        } else {
            null
        }
    }
}
