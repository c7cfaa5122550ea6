package com.melneren.oneapp.util

import android.content.Context
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.flex.analytics.FlexAnalytics
import com.melneren.oneapp.flex.app.ApiData
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.app.GlobalData
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.RetrofitModule

/**
 * Hands the rentals module what its screens and requests read from FXFileProvider, before one of
 * them opens: the VIN, the selected vehicle's brand and region, the demo flag, the user's GUID and
 * locale, and where the rentals API is (the app's core service, which the backend setting moves).
 */
object RequestSender {
    private const val FLEX_HOST = "core.service.example"

    @JvmStatic
    fun sendRequest(context: Context, isDemoMode: Boolean, vin: String?) {
        val appContext = context.applicationContext
        val vehicle = ApplicationData.getInstance().selectedVehicle
        FXFileProvider.appContext = appContext
        FXFileProvider.globalData = GlobalData(
            vin.orEmpty(), isDemoMode, vehicle?.brand ?: VehicleInfo.BRAND_TOYOTA, vehicle?.region.orEmpty(),
            LocaleHelper.getLocaleTag(), SharePreferenceHelper.getIDsPreference().guid, appContext
        )
        FXFileProvider.apiData = ApiData(
            RetrofitModule.baseUrl("https://$FLEX_HOST"), "YOUR_API_KEY", FLEX_HOST,
            "sha256/weYrDvryZHIa6hrb47fCwxcSyfpkSRr4dZoQTfapdY4="
        )
        FlexAnalytics.getOrCreateInstance()
    }
}
