/*
 * Chooses US or Canadian number formatting by comparing two-letter region codes, ignoring case,
 * from two sources: the selected vehicle's region and the user's current region setting. Every
 * property re-reads these sources on each access.
 */
package com.melneren.oneapp.injection

import com.melneren.oneapp.app.ApplicationData

import java.text.NumberFormat
import java.util.Locale

class RegionNumberFormatter(private val applicationData: ApplicationData,
                            private val languageManager: LanguageManager) {

    val numberFormat : NumberFormat get() {
        // A US vehicle takes precedence. For example, a vehicle in "US" with region setting "CA"
        // gives Locale.US, while a vehicle in "ca" with region "CA" gives Locale.CANADA.
        val l = if (isVehicleInUs) {
            Locale.US
        } else if (isCanadaRegion) {
            Locale.CANADA
        } else {
            Locale.US
        }
        return NumberFormat.getNumberInstance(l)
    }

    val locale : Locale get() {
        // Unlike numberFormat, this ignores the region setting and uses only the vehicle's region.
        return if (isVehicleInCanada) Locale.CANADA else Locale.US
    }

    val isCanadaRegion : Boolean get() = matchesCanada(languageManager.getCurrentRegion().regionCode)

    val isHawaiiRegion : Boolean get() = matchesHawaii(languageManager.getCurrentRegion().regionCode)

    val isUsRegion : Boolean get() = matchesUs(languageManager.getCurrentRegion().regionCode)

    fun matchesUs(code: String) : Boolean = "US".equals(code, ignoreCase = true)

    fun matchesCanada(code: String) : Boolean = "CA".equals(code, ignoreCase = true)

    fun matchesHawaii(code: String) : Boolean = "HI".equals(code, ignoreCase = true)

    val isVehicleInUs : Boolean get() = matchesUs(applicationData.selectedVehicle.region)

    val isVehicleInCanada : Boolean get() = matchesCanada(applicationData.selectedVehicle.region)

}
