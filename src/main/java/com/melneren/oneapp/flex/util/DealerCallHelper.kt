/*
 * Resolves the app's stored locale code to one of six supported language-country pairs, derives
 * country and language flags from it, checks US and Canadian postal codes, and opens the phone
 * dialer. Each flag getter rereads FXFileProvider.globalData.locale through getLocaleFromCode on
 * every access.
 */
package com.melneren.oneapp.flex.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.melneren.oneapp.flex.app.FXFileProvider

import java.util.Locale
import java.util.regex.Pattern

object DealerCallHelper {
    private val enUs = Locale("EN", "US", "")
    private val esUs = Locale("ES", "US", "")
    private val enPr = Locale("EN", "PR", "")
    private val esPr = Locale("ES", "PR", "")
    private val enCa = Locale("EN", "CA", "")
    private val frCa = Locale("FR", "CA", "")

    private val userCountry: String
        get() {
            val locale = getLocaleFromCode(FXFileProvider.globalData.locale)
            return locale.country
        }

    /**
     * Builds a tag like "en-US" from a locale, lowercasing the language and uppercasing the
     * country; a locale with no country is given "US".
     */
    private fun formatLocaleTag(locale: Locale): String {
        var country = locale.country
        if (TextUtils.isEmpty(country)) {
            country = "US"
        }
        return "${locale.language.lowercase(Locale.US)}-${country.uppercase(Locale.US)}"
    }

    /**
     * Compares the code case-insensitively with each supported tag, so "es-pr" and "ES-PR" both
     * give esPr; any other code, including an empty one, falls back to enUs.
     */
    fun getLocaleFromCode(code: String): Locale {
        val locale: Locale
        if (code.equals(formatLocaleTag(enUs), ignoreCase = true)) {
            locale = enUs
        } else if (code.equals(formatLocaleTag(esUs), ignoreCase = true)) {
            locale = esUs
        } else if (code.equals(formatLocaleTag(enPr), ignoreCase = true)) {
            locale = enPr
        } else if (code.equals(formatLocaleTag(esPr), ignoreCase = true)) {
            locale = esPr
        } else if (code.equals(formatLocaleTag(enCa), ignoreCase = true)) {
            locale = enCa
        } else if (code.equals(formatLocaleTag(frCa), ignoreCase = true)) {
            locale = frCa
        } else {
            locale = enUs
        }
        return locale
    }

    val isCanada: Boolean
        get() {
            val country = userCountry
            return "CA".equals(country, ignoreCase = true)
        }

    val isFrench: Boolean
        get() = "FR".equals(getLocaleFromCode(FXFileProvider.globalData.locale).language, ignoreCase = true)

    val isSpanish: Boolean
        get() = "ES".equals(getLocaleFromCode(FXFileProvider.globalData.locale).language, ignoreCase = true)

    fun isValidPostalCode(postalCode: String?, country: String?): Boolean {
        val regex: String
        // Canada: letter-digit-letter, optional space, digit-letter-digit, with no D, F, I, O, Q
        // or U anywhere and a first letter that is not W or Z; any other country must be a 5-digit
        // ZIP or ZIP+4 like "12345-6789".
        if ("CA".equals(country, ignoreCase = true)) {
            regex = "^(?!.*[DFIOQU])[A-VXY][0-9][A-Z] ?[0-9][A-Z][0-9]$"
        } else {
            regex = "^\\d{5}$|^\\d{5}-\\d{4}$"
        }
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(postalCode)
        return matcher.matches()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. A null phone does nothing, and
     * any exception from starting the activity is printed and swallowed.
     */
    fun dialPhone(context: Activity, phone: String?) {
        try {
            phone?.let {
                // This will trim the front and back of the input and remove whitespace.
                val dialPhone = it.trim { char -> char <= ' ' }.replace(" ", "")
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$dialPhone"))
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
