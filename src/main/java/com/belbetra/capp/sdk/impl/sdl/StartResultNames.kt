/*
 * Maps an onStartCommand return code to its Service constant name for log output.
 */
package com.belbetra.capp.sdk.impl.sdl

import android.app.Service

object StartResultNames {
    fun describe(result: Int): String {
        // Any code other than these four constants falls back to "????".
        return when (result) {
            Service.START_STICKY_COMPATIBILITY -> "START_STICKY_COMPATIBILITY"
            Service.START_STICKY -> "START_STICKY"
            Service.START_NOT_STICKY -> "START_NOT_STICKY"
            Service.START_REDELIVER_INTENT -> "START_REDELIVER_INTENT"
            else -> "????"
        }

    }
}
