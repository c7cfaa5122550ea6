/*
 * Exposes a CrashReporter, with a factory that builds the component from a Context.
 */
package com.melneren.oneapp.crashlytics

import android.content.Context

interface CrashlyticsComponent {
    val crashReporter: CrashReporter

    interface CrashlyticsComponentFactory {
        fun create(context: Context): CrashlyticsComponent
    }
}
