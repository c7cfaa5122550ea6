package com.melneren.oneapp.sharedpref

import app.res.prefs.HttpOperation
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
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

    /** The signed-in account holder, as the account call answered at sign-in. */
    fun getAccountInfoSubscriber(): AccountInfoSubscriber? = ApplicationData.getInstance().subscriber

    fun getGuid(): String = userId

    /** Charge assist's visit counter of the zip-unavailable screen (0 until set). */
    fun getCounter(): Int = HttpOperation.getOrDefault(CA_COUNTER, "0").toIntOrNull() ?: 0

    fun setCounter(counter: String) = HttpOperation.put(CA_COUNTER, counter)

    fun clearCounter() = HttpOperation.delete(CA_COUNTER)

    /** How many zip checks on that screen found no programme. */
    fun getAttemptCount(): Int = HttpOperation.getOrDefault(CA_ATTEMPTS, 0)

    fun incrementAttemptCount() = HttpOperation.put(CA_ATTEMPTS, getAttemptCount() + 1)

    /** The charging switch chosen on the schedule screen ("" for none). */
    fun getSelectedSwitchId(): String = HttpOperation.getOrDefault(CA_SWITCH, "")

    fun setSelectedSwitchId(switchId: String) = HttpOperation.put(CA_SWITCH, switchId)

    /** Whether a programme serves the user's zip: null until a check answered. */
    fun getZipValidity(userId: String): Boolean? = HttpOperation.get(CA_ZIP_VALIDITY + userId)

    fun setZipValidity(userId: String, value: Boolean?) = HttpOperation.put(CA_ZIP_VALIDITY + userId, value)

    fun clearZipValidity(userId: String) = HttpOperation.delete(CA_ZIP_VALIDITY + userId)

    fun getInvalidZipCardDisplayCount(): Int = HttpOperation.getOrDefault(CA_INVALID_ZIP_CARD, 0)

    fun incrementInvalidZipCardDisplayCount() = HttpOperation.put(CA_INVALID_ZIP_CARD, getInvalidZipCardDisplayCount() + 1)

    fun getEnrollmentFailureCardDisplayCount(): Int = HttpOperation.getOrDefault(CA_FAILURE_CARD, 0)

    fun incrementEnrollmentFailureCardDisplayCount() = HttpOperation.put(CA_FAILURE_CARD, getEnrollmentFailureCardDisplayCount() + 1)

    /** The biometric sign-in setting, as SingletonPreferenceModel keeps it. */
    fun isBiometricEnabled(): Boolean = HttpOperation.getOrDefault(BIOMETRIC_ENABLED, false)

    fun setBiometricEnabled(enabled: Boolean) = HttpOperation.put(BIOMETRIC_ENABLED, enabled)

    fun saveVin(vin: String) = HttpOperation.put(VIN, vin)

    /** Whether a digital key download was started for the vehicle [vin]. */
    fun isDkDownloaded(vin: String): Boolean = HttpOperation.getOrDefault(DK_DOWNLOADED + vin, false)

    fun setDkDownloaded(vin: String) = HttpOperation.put(DK_DOWNLOADED + vin, true)

    /** When the user closed a vehicle's subscription snippet, and that it was closed. */
    fun setSubscriptionSnippetClosedTime(time: String, vin: String) = HttpOperation.put(SUBSCRIPTION_SNIPPET_CLOSED_TIME + vin, time)

    fun markSubscriptionSnippetClosed(vin: String) = HttpOperation.put(SUBSCRIPTION_SNIPPET_CLOSED + vin, true)

    private companion object {
        const val PREFERENCE_STRING = "oneAppPreferenceString"
        const val MULTI_DAY_SCHEDULE_VISIT_COUNT = "multiDayScheduleVisitCount"
        const val PHEV_SCHEDULE_VISIT_COUNT = "phevScheduleVisitCount"
        const val GUID = "GUID"
        const val DARK_MODE = "darkMode"
        const val DEVICE_TOKEN = "DEVICE_TOKEN"
        const val CA_COUNTER = "chargeAssistCounter"
        const val CA_ATTEMPTS = "chargeAssistAttemptCount"
        const val CA_SWITCH = "chargeAssistSelectedSwitchId"
        const val CA_ZIP_VALIDITY = "chargeAssistZipValidity_"
        const val CA_INVALID_ZIP_CARD = "chargeAssistInvalidZipCardCount"
        const val CA_FAILURE_CARD = "chargeAssistEnrollmentFailureCardCount"
        const val BIOMETRIC_ENABLED = "BIOMETRIC_ENABLED"
        const val VIN = "vin"
        const val DK_DOWNLOADED = "dkDownloaded_"
        const val SUBSCRIPTION_SNIPPET_CLOSED_TIME = "subscriptionSnippetClosedTime_"
        const val SUBSCRIPTION_SNIPPET_CLOSED = "subscriptionSnippetClosed_"
    }
}
