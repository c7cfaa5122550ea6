package com.melneren.oneapp.features.chargeassist.view.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The charge-assist announcement's record on this device: on how many app launches it was offered,
 * and whether it has been shown (then it is not offered again).
 */
class ChargeAssistHelper(private val preferences: SharedPreferences) {
    val launchCount: Int
        get() = preferences.getInt(LAUNCH_COUNT, 0)

    val isPopupDismissed: Boolean
        get() = preferences.getBoolean(POPUP_SHOWN, false)

    fun incrementLaunchCount() = preferences.edit().putInt(LAUNCH_COUNT, launchCount + 1).apply()

    fun markPopupShown() = preferences.edit().putBoolean(POPUP_SHOWN, true).apply()

    private companion object {
        const val LAUNCH_COUNT = "launchCount"
        const val POPUP_SHOWN = "popupShown"
    }
}

fun createChargeAssistHelper(context: Context) =
    ChargeAssistHelper(context.getSharedPreferences("charge_assist_announcement", Context.MODE_PRIVATE))
