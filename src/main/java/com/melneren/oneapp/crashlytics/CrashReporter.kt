/*
 * Abstraction over crash reporting that tags reports with a user identifier.
 */
package com.melneren.oneapp.crashlytics

interface CrashReporter {
    fun setUserId(id: String)
}
