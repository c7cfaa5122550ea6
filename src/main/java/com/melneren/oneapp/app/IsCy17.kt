package com.melneren.oneapp.app

import e.a.a_2

class IsCy17(private val applicationData: ApplicationData) : a_2<Boolean> {
    override fun get(): Boolean {
        // Case-insensitive suffix match: "2017cy" and "PRE17CY" both return true.
        return (applicationData.generationCode.endsWith(
            "17CY",
            ignoreCase = true
        ) || applicationData.generationCode.endsWith("PRE17CY", ignoreCase = true))
    }
}
