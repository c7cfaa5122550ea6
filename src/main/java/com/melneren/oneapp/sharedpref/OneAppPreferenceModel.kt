package com.melneren.oneapp.sharedpref

import app.res.prefs.HttpOperation
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.core.theme.AppTheme

/**
 * The app's preference model as the feature view models and the Flutter bridge receive it. It holds
 * only the members that its callers use; the bridge hands it on and reads nothing from it.
 */
class OneAppPreferenceModel {
    /** The wallet's preference string, as saved under its key (empty until saved). */
    fun getPreferenceString(): String = HttpOperation.getOrDefault(PREFERENCE_STRING, "")

    /** How often the multi-day charge schedule was opened (0 until saved). */
    fun getMultiDayScheduleVisitCount(): Int = HttpOperation.getOrDefault(MULTI_DAY_SCHEDULE_VISIT_COUNT, 0)

    /** How often the PHEV charge schedule was opened (0 until saved). */
    fun getPhevScheduleVisitCount(): Int = HttpOperation.getOrDefault(PHEV_SCHEDULE_VISIT_COUNT, 0)

    /** The signed-in user's guid, as IDsPreferenceModel keeps it. */
    val userId: String
        get() = HttpOperation.getOrDefault(GUID, "")

    /** Keeps the account sheet's dark-mode choice and shows the Compose screens in it. */
    fun setDarkMode(darkMode: Boolean) {
        HttpOperation.put(DARK_MODE, darkMode)
        AppTheme.isDarkTheme.value = darkMode
    }

    fun isDarkMode(): Boolean = HttpOperation.getOrDefault(DARK_MODE, false)

    /** The selected vehicle's VIN, as ApplicationData keeps it (empty with none selected). */
    fun getVin(): String = ApplicationData.getInstance().selectedVehicle?.vin.orEmpty()

    /** The device id that the electric requests send, as IDsPreferenceModel keeps it. */
    fun getVccId(): String = HttpOperation.getOrDefault(DEVICE_TOKEN, "")

    private companion object {
        const val PREFERENCE_STRING = "oneAppPreferenceString"
        const val MULTI_DAY_SCHEDULE_VISIT_COUNT = "multiDayScheduleVisitCount"
        const val PHEV_SCHEDULE_VISIT_COUNT = "phevScheduleVisitCount"
        const val GUID = "GUID"
        const val DARK_MODE = "darkMode"
        const val DEVICE_TOKEN = "DEVICE_TOKEN"
    }
}
