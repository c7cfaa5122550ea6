/*
 * Returns "SocialRedirect" as soon as any RedirectCallback appears, stopping the scan there. An
 * empty list or one without redirects gives null.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.RedirectCallback

class SocialRedirectInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        for (callback in callbacks) {
            if (callback is RedirectCallback) {
                return "SocialRedirect"
            }
        }
        return null
    }
}
