/*
 * Keeps the handset identifier and a flag for internal data loading in the preferences that
 * SharedPrefsBase provides.
 */
package app.core

import android.content.Context
import androidx.core.content.edit

internal class HandsetPreferences(context: Context) : SharedPrefsBase(context) {

    var handsetId: String
        get() {
            // An unset key gives the empty string, and the elvis also maps a null return to it.
            return prefs.getString("pref_handsetId", "") ?: ""
        }
        set(handsetId) {
            prefs.edit { putString("pref_handsetId", handsetId) }
        }

    var isAllowedInternalLoadData: Boolean
        get() {
            // Reads false until the setter has stored a value.
            return prefs.getBoolean("pref_allowed_internal_load_data", false)
        }
        set(allowed) {
            prefs.edit { putBoolean("pref_allowed_internal_load_data", allowed) }
        }
}
