/*
 * Implements CrashReporter by forwarding the id to FirebaseCrashlytics, which attaches it to crash
 * reports sent afterwards.
 */
package com.melneren.oneapp.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsReporter(private val firebaseCrashlytics: FirebaseCrashlytics) : CrashReporter {

    override fun setUserId(guid: String) {
        firebaseCrashlytics.setUserId(guid)
    }
}
