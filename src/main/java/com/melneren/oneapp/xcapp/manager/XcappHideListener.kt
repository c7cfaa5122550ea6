/*
 * Callback run on the UI thread when the car lock screen is hidden.
 */
package com.melneren.oneapp.xcapp.manager

interface XcappHideListener {
    fun onLockScreenHidden()
}
