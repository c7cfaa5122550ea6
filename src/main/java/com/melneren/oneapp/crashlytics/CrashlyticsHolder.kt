/*
 * Returns the process-wide FirebaseCrashlytics instance from a companion object, so callers never
 * need an instance of the abstract class.
 */
package com.melneren.oneapp.crashlytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal abstract class CrashlyticsHolder {
    companion object {
        fun getCrashlytics(context: Context): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }
}
