/*
 * Returns "RegisterInput" when the list has three or more NameCallbacks, whatever other callbacks
 * are present. For example, two name callbacks and a password callback give null.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.NameCallback

class RegisterInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        var nameCallbackCount = 0
        for (callback in callbacks) {
            if (callback is NameCallback) {
                nameCallbackCount++
            }
        }
        return if (nameCallbackCount >= 3) {
            "RegisterInput"
        } else {
            null
        }
    }
}
