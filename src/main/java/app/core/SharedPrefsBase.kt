/*
 * Base class that gives subclasses the app's default SharedPreferences, opened once at
 * construction.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class SharedPrefsBase(context: Context) {
    protected val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
