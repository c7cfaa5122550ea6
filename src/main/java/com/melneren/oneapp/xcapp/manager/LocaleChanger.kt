/*
 * Stores a chosen locale in LocaleHolder, passes only its language code to the manager, and starts
 * the manager only if it reports being available.
 */
package com.melneren.oneapp.xcapp.manager

import android.app.Activity
import java.util.Locale

internal class LocaleChanger(private val activity: Activity) {
    fun changeLocale(locale: Locale) {
        val xcapp = XcappManagerProvider.getXcappManager()
        LocaleHolder.locale = locale
        xcapp.setLanguage(locale.language)
    }

    fun startIfAvailable() {
        val xcapp = XcappManagerProvider.getXcappManager()
        if (xcapp.isAvailable(activity)) {
            xcapp.start()
        }
    }
}
