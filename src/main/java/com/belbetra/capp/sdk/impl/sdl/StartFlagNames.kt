/*
 * Converts the start flags passed to onStartCommand into readable text for logging.
 */
package com.belbetra.capp.sdk.impl.sdl

import android.app.Service

object StartFlagNames {
    fun describeFlags(flags: Int): String {
        // Each set flag adds a comma-led name, so both bits give
        // ",START_FLAG_REDELIVERY,START_FLAG_RETRY", and 0 gives "????".
        var description = ""
        if (flags and Service.START_FLAG_REDELIVERY != 0) {
            description += ",START_FLAG_REDELIVERY"
        }
        if (flags and Service.START_FLAG_RETRY != 0) {
            description += ",START_FLAG_RETRY"
        }
        if (description.isNotEmpty()) {
            return description
        } else {
            return "????"
        }
    }
}
