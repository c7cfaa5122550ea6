/*
 * Configures and clears the shared PrefStore, and hands out account preference models that read
 * from it.
 */
package com.melneren.oneapp.flex.model.pref

import android.content.Context
import app.res.pref.PrefStore

private const val SHAREPREFERENCENAME = "OneAppFlexSharedPreference"

private const val SHAREPREFERENCEVERSION = 1

class FXSharePreferenceHelper() {
    // A new model is handed out on every access
    val accountPreference: AccountPreferenceModel
        get() = AccountPreferenceModel()

    fun config(context: Context) {
        // The store name joins the name and the version, giving OneAppFlexSharedPreference1.
        PrefStore.config(context, SHAREPREFERENCENAME + SHAREPREFERENCEVERSION)
    }

    fun clearAll() {
        PrefStore.clear()
    }
}
