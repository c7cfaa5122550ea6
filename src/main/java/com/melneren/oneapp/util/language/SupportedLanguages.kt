/*
 * Maps language or locale strings to one of three supported languages and reads each language's
 * display name from string resources. Every lookup goes through getLanguageByCounty, which returns
 * ENGLISH for a null or unmatched input.
 */
package com.melneren.oneapp.util.language

import android.content.Context
import com.melneren.oneapp.R
import java.util.Locale

enum class SupportedLanguages(
    val acronym: String,
    private val nameResId: Int
) {
    ENGLISH("EN", R.string.Language_English),
    SPANISH("ES", R.string.Language_Spanish),
    FRENCH("FR", R.string.Language_French);

    /**
     * Only the argument is uppercased, so "fr" matches FRENCH.
     */
    fun doesMatchAcronym(otherAcronym: String) = otherAcronym.uppercase(Locale.getDefault()) == acronym

    fun getName(context: Context): String = context.getString(nameResId)

    companion object Selector {

        @JvmStatic
        fun getLanguageCode(locale: String?): String {
            // Prefix mode is used here, so "es-MX" gives "ES".
            return getLanguageByCounty(locale, false).acronym
        }

        @JvmStatic
        fun getLanguageName(languageCode: String?, context: Context): String {
            return getLanguageByCounty(languageCode, false).getName(context)
        }

        @JvmStatic
        fun getLanguageNameFromAcronym(languageCode: String?, context: Context): String {
            // Exact mode is used here: "ES" gives Spanish, but "es-MX" falls back to English.
            return getLanguageByCounty(languageCode, true).getName(context)
        }

        // Languages are checked in declaration order. In prefix mode "FR_CA" starts with "FR" and
        // returns FRENCH, while exact mode needs the whole uppercased string to equal the acronym.
        fun getLanguageByCounty(locale: String?, fullAcronym: Boolean = true): SupportedLanguages {
            locale ?: return ENGLISH
            for (currentLang in values()) {
                val currentLocale = locale.uppercase(Locale.getDefault())
                if ((fullAcronym && currentLocale == currentLang.acronym) ||
                    (!fullAcronym && currentLocale.startsWith(currentLang.acronym))) {
                    return currentLang
                }
            }

            return ENGLISH
        }
    }
}
