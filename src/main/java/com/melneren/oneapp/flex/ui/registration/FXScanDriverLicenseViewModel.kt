/*
 * Converts a scanned field map into a driver license request and publishes it through licenseInfo,
 * which the scan screen observes. The address text is geocoded on the IO dispatcher, and the first
 * match supplies city, state, country code and postal code. Dates have their dots replaced with
 * slashes. onCreate fills the detail text shown on the scan screen.
 */
package com.melneren.oneapp.flex.ui.registration

import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.model.entity.registration.ScanDriverLicenseUI
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.LicenseAddress
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FXScanDriverLicenseViewModel : FXBaseViewModel() {

    /**
     * Holds the UI text bound into the scan layout; its detail is set in onCreate.
     */
    val licenseUi: ScanDriverLicenseUI = ScanDriverLicenseUI()
    /**
     * Set on the main thread by processScanResult; the activity finishes with the first non-null
     * value.
     */
    val licenseInfo = MutableLiveData<DriverLicenseInfoRequest>()

    fun processScanResult(scanResult: HashMap<String?, String?>) {
        viewModelScope.launch {
            try {
                val addressList = getLocation(scanResult["address"])
                // An empty or null geocoder result gives a null address, and the request is still
                // posted with the derived address fields left null.
                val address = addressList?.getOrNull(0)
                licenseInfo.value = DriverLicenseInfoRequest(
                    scanResult["licenseNumber"],
                    scanResult["dateOfBirth"]?.replace(".", "/"),
                    scanResult["dateOfExpiry"]?.replace(".", "/"),
                    scanResult["firstName"],
                    scanResult["lastName"],
                    LicenseAddress(
                        scanResult["address"],
                        address?.locality,
                        address?.adminArea,
                        address?.countryCode,
                        address?.postalCode
                    )
                )
            } catch (e: Exception) {
                // On failure licenseInfo is not updated, so the scan screen stays open.
                e.printStackTrace()
            }
        }
    }

    suspend fun getLocation(
        location: String?
    ) = withContext(Dispatchers.IO) {
        return@withContext try {
            // Any exception from the geocoder, including I/O failure, is caught, and null is
            // returned instead.
            val geocoder = Geocoder(FXFileProvider.appContext, Locale.getDefault())
            // Asks for at most one match.
            geocoder.getFromLocationName(location, 1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Fails fast when the global data holder is not set up yet.
        FXFileProvider.globalData.context!!
        // The brand name fills both placeholders of the detail format.
        val brandName = getString(FlexStringResources.toyota_brand)
        licenseUi.detail.set(
            String.format(getString(FlexStringResources.license_scan_detail), brandName, brandName)
        )
    }
}
