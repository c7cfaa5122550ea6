/*
 * Reads and writes the user's language code and RegionItem through PrefManager, falling back to
 * the device locale when nothing is stored. The fallback is narrowed to five supported locales,
 * and any other device locale becomes US English. getRegion builds its RegionItem from that same
 * fallback locale.
 */
package com.melneren.oneapp.model.pref

import app.prefs.store.PrefManager
import com.melneren.oneapp.model.language.RegionItem
import java.util.Locale

class LanguagePreferenceModel {
    fun getLanguage(): String {
        // With nothing stored and a device locale of fr_CA, this returns "fr". A device locale of
        // de_DE falls through to US English and returns "en".
        val language: String = PrefManager[LANGUAGE, null] ?: getAppSupportedSystemDefaultLocal().language
        return language
    }

    fun getRegion(): RegionItem {
        return (PrefManager[REGION, null]
            ?: getAppSupportedSystemDefaultLocal().let {
                // displayCountry is rendered in the device's default locale, and the country code
                // fills both remaining RegionItem arguments.
                RegionItem(it.displayCountry, it.country, it.country)
            })
    }

    private fun getAppSupportedSystemDefaultLocal(): Locale {
        val currentLocal = Locale.getDefault()

        return when {
            // Locale lowercases language codes and uppercases country codes, so "EN" here compares
            // equal to the "en" that Locale.getDefault() reports.
            currentLocal.language == US_ENGLISH.language
                    && currentLocal.country ==  US_ENGLISH.country -> US_ENGLISH

            currentLocal.language == TDPR_ENGLISH.language
                    && currentLocal.country == TDPR_ENGLISH.country -> TDPR_ENGLISH

            currentLocal.language == TDPR_SPANISH.language
                    && currentLocal.country == TDPR_SPANISH.country -> TDPR_SPANISH

            currentLocal.language == CANADA_ENGLISH.language
                    && currentLocal.country == CANADA_ENGLISH.country -> CANADA_ENGLISH

            currentLocal.language == CANADA_FRANCE.language
                    && currentLocal.country == CANADA_FRANCE.country -> CANADA_FRANCE

            else -> US_ENGLISH
        }


    }

    fun setLanguage(language: String) {
        PrefManager[LANGUAGE] = language
    }

    fun setRegion(region: RegionItem) {
        PrefManager[REGION] = region
    }

    companion object {


        private const val LANGUAGE = "LANGUAGE"
        private const val REGION = "REGION"

        val US_ENGLISH = Locale(CODE_EN, CODE_US, "")

        val TDPR_ENGLISH = Locale(CODE_EN, CODE_PR, "")
        val TDPR_SPANISH = Locale(CODE_ES, CODE_PR, "")

        val CANADA_ENGLISH = Locale(CODE_EN, CODE_CA, "")
        val CANADA_FRANCE = Locale(CODE_FR, CODE_CA, "")


        const val CODE_US = "US"

        const val CODE_EN = "EN"
        const val CODE_ES = "ES"

        const val CODE_PR = "PR"
        const val CODE_CA = "CA"
        const val CODE_FR = "FR"

    }
}
