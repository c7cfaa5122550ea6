/*
 * Process-wide current locale; Locale.US until changeLocale replaces it.
 */
package com.melneren.oneapp.xcapp.manager

import java.util.Locale

internal object LocaleHolder {
    var locale: Locale = Locale.US
}
