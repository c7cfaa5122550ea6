package com.melneren.oneapp.flex.app

import android.content.Context

/**
 * The user and vehicle the rentals screens work for. brand is "T" or "L", locale a tag such as
 * "en-US", accountId the user's GUID.
 */
class GlobalData(
    val vin: String = "",
    val isDemoMode: Boolean = false,
    val brand: String = "T",
    val region: String = "",
    val locale: String = "en-US",
    val accountId: String = "",
    val context: Context? = null
)
