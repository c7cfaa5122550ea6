/*
 * Builds a file URL to a bundled terms-and-conditions page whose locale folder depends on the
 * vehicle region and the app language.
 */
package com.melneren.oneapp.ui.dataconsent.viewmodels

import com.melneren.oneapp.injection.LanguageManager
import com.melneren.oneapp.ui.BaseViewModel

class EditDataConsentsViewModel(private val languageManager: LanguageManager) : BaseViewModel() {

    private fun localeForRegion(regionKey: String): String {
        val lang = languageManager.language
        // Region keys must match exactly ("ca" gives en_US), but the language check ignores case,
        // so CA with "FR" gives fr_CA; CA or PR with any other language falls back to English.
        return when (regionKey) {
            "CA" -> if ("fr".equals(lang, ignoreCase = true)) "fr_CA" else "en_CA"
            "PR" -> if ("es".equals(lang, ignoreCase = true)) "es_PR" else "en_PR"
            else -> "en_US"
        }
    }

    fun buildTermsUrl(vehicleRegion: String): String {
        val locale = localeForRegion(vehicleRegion)
        return "file:///android_asset/tac/${locale}/terms_and_conditions.html"
    }
}
