package com.melneren.oneapp.util

import com.melneren.oneapp.app.ApplicationData

/**
 * The vehicle region that regional legal texts follow: the one cached by the screen that opens a
 * consent flow, else the selected vehicle's.
 */
object AppLanguageUtils {
    var cachedLanguage: String? = null

    fun isCanadaVehicleRegion(): Boolean = "CA".equals(vehicleRegion(), true)

    fun isPuertoRicoVehicleRegion(): Boolean = "PR".equals(vehicleRegion(), true)

    private fun vehicleRegion(): String? = cachedLanguage ?: ApplicationData.getInstance().selectedVehicle?.region
}
