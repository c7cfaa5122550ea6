/*
 * Turns the stored language and region preferences into one of five supported Locale constants and
 * a language tag. The locale property joins the language with the region code, for example "fr"
 * and "CA" into "fr-CA". parseLocale compares that string, ignoring case, with tags that localeTag
 * builds from each constant. supportedLocaleTag then maps the chosen Locale back to a tag.
 */
package com.melneren.oneapp.injection

import android.text.TextUtils

import com.melneren.oneapp.model.language.RegionItem
import com.melneren.oneapp.model.pref.LanguagePreferenceModel

import java.util.Locale

class LanguageManager(private val languagePreferenceModel: LanguagePreferenceModel) {

    private fun parseLocale(localeTag: String): Locale {
        return when {
            // Candidates are tried in this order, and the first equal tag wins. Any string that
            // matches none of them becomes US_ENGLISH.
            localeTag.equals(localeTag(LanguagePreferenceModel.US_ENGLISH), true) -> LanguagePreferenceModel.US_ENGLISH
            localeTag.equals(localeTag(LanguagePreferenceModel.TDPR_ENGLISH), true) -> LanguagePreferenceModel.TDPR_ENGLISH
            localeTag.equals(localeTag(LanguagePreferenceModel.TDPR_SPANISH), true) -> LanguagePreferenceModel.TDPR_SPANISH
            localeTag.equals(localeTag(LanguagePreferenceModel.CANADA_ENGLISH), true) -> LanguagePreferenceModel.CANADA_ENGLISH
            localeTag.equals(localeTag(LanguagePreferenceModel.CANADA_FRANCE), true) -> LanguagePreferenceModel.CANADA_FRANCE
            else -> LanguagePreferenceModel.US_ENGLISH
        }
    }

    private fun localeTag(locale: Locale): String {
        val country =
            if (TextUtils.isEmpty(locale.country)) "US" else locale.country
        // An empty country defaults to "US", so a Locale with language "fr" and no country yields
        // "fr-US". The country part is never empty.
        return locale.language.lowercase(Locale.getDefault()) + "-" + country.uppercase(Locale.getDefault())
    }

    val language: String
        get() {
            return languagePreferenceModel.getLanguage()
        }

    val locale: Locale
        get() {
            // An empty region code gives a string ending in "-". localeTag never produces such a
            // tag, so that case falls back to US_ENGLISH.
            return parseLocale("$language-${getCurrentRegion().regionCode}")
        }

    fun getCurrentRegion(): RegionItem {
        return languagePreferenceModel.getRegion()
    }

    val supportedLocaleTag: String
        get() {
            val currentLocale: Locale = locale
            // The match uses Locale equality. TDPR_ENGLISH deliberately reports the US English
            // tag, and any other Locale does the same.
            return when(currentLocale) {
                LanguagePreferenceModel.US_ENGLISH -> {
                    localeTag(LanguagePreferenceModel.US_ENGLISH)
                }
                LanguagePreferenceModel.TDPR_ENGLISH -> {
                    localeTag(LanguagePreferenceModel.US_ENGLISH)
                }
                LanguagePreferenceModel.CANADA_ENGLISH -> {
                    localeTag(LanguagePreferenceModel.CANADA_ENGLISH)
                }
                LanguagePreferenceModel.CANADA_FRANCE -> {
                    localeTag(LanguagePreferenceModel.CANADA_FRANCE)
                }
                LanguagePreferenceModel.TDPR_SPANISH -> {
                    localeTag(LanguagePreferenceModel.TDPR_SPANISH)
                }
                else -> {
                    localeTag(LanguagePreferenceModel.US_ENGLISH)
                }
            }
        }

}
