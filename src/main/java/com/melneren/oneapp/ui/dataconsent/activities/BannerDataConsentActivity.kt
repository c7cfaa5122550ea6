package com.melneren.oneapp.ui.dataconsent.activities

import android.content.Context
import android.content.Intent
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.dataconsent.viewmodels.CombinedDataConsentViewModel.DataConsentFlag

/**
 * The data consent that a dashboard banner asks the owner for: the combined consent screen with the
 * banner's consent when the banner carries it, else the vehicle's consents of the banner's kind (its
 * eligible-consent flag).
 */
class BannerDataConsentActivity : CombinedDataConsentActivity() {

    override fun loadConsents() {
        val consent = intent.getParcelableExtra<CombineDataConsent>("data_consent")
        if (consent != null) viewModel.publishConsents(listOf(consent))
        else viewModel.fetchCombinedDataConsents(DataConsentFlag.values().first { it.value == intent.getStringExtra("flag") })
    }

    companion object {
        fun createIntent(context: Context, vehicle: VehicleInfo, flag: String, combineDataConsent: CombineDataConsent?): Intent =
            Intent(context, BannerDataConsentActivity::class.java)
                .putExtra("vehicle", vehicle).putExtra("flag", flag).putExtra("data_consent", combineDataConsent)
    }
}
