package com.melneren.oneapp.ui.flutter

import java.util.Locale

/**
 * Helpers of the Flutter sign-in bridge.
 */
object FRPluginUtils {
    /** "fr-CA" or "fr_CA" to the locale fr_CA; a code without a country keeps only the language. */
    fun getLocaleFromCode(code: String): Locale {
        val parts = code.split('-', '_')
        return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
    }
}
