/*
 * Reports whether the application data's generation code ends in 17CY, ignoring case.
 */
package com.melneren.oneapp.app

import javax.inject.Provider

class IsCy17(private val applicationData: ApplicationData) : Provider<Boolean> {
    override fun get(): Boolean {
        // For example, "abc17cy" returns true because case is ignored.
        return (applicationData.generationCode.endsWith(
            "17CY",
            ignoreCase = true
        ) || applicationData.generationCode.endsWith("PRE17CY", ignoreCase = true))
    }
}
