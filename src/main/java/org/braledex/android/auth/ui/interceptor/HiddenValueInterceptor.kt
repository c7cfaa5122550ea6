/*
 * Picks the "HiddenValue" fragment when the list has at least one HiddenValueCallback, no
 * RedirectCallback and at most one NameCallback. The whole list is scanned, so a redirect anywhere
 * vetoes the match.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.HiddenValueCallback
import org.braledex.android.auth.callback.NameCallback
import org.braledex.android.auth.callback.RedirectCallback

class HiddenValueInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        var hasOneHiddenValueCallback = false
        var hasRedirectCallback = false
        var nameCallBackCount = 0
        for (callback in callbacks) {
            if (callback is HiddenValueCallback) {
                hasOneHiddenValueCallback = true
            }
            if (callback is NameCallback) {
                nameCallBackCount++
            }
            if (callback is RedirectCallback) {
                hasRedirectCallback = true
            }
        }

        // For example, one hidden value plus one name callback yields "HiddenValue", while adding
        // a second name callback or any redirect returns null.
        return if (!hasRedirectCallback && hasOneHiddenValueCallback && nameCallBackCount < 2) {
            "HiddenValue"
        } else {
            null
        }
    }
}
