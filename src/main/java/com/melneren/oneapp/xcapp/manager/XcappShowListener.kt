/*
 * Callback run on the UI thread when the car lock screen is shown.
 */
package com.melneren.oneapp.xcapp.manager

interface XcappShowListener {
    fun onLockScreenShown()
}
