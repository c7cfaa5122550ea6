package org.braledex.android.auth.ui

import android.content.Context
import java.util.UUID

/**
 * The id of this installation, made once and kept in the sign-in preferences.
 */
object DeviceUtil {
    fun getUUID(context: Context): String {
        val preferences = context.getSharedPreferences("fr_native_device", Context.MODE_PRIVATE)
        return preferences.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("uuid", it).apply()
        }
    }
}
