/*
 * Returns the stage of the last MetadataCallback in the list, or null when there is none, so the
 * stage string itself is used as the fragment type.
 */
package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback
import org.braledex.android.auth.callback.MetadataCallback

class MetadataCallbackInterceptor : FragmentTypeInterceptor {
    override fun filterFragmentType(callbacks: List<Callback>): String? {
        var stage: String? = null
        for (callback in callbacks) {
            if (callback is MetadataCallback) {
                stage = callback.stage
            }
        }
        return stage
    }
}
