package app.prefs.store

import app.res.prefs.HttpOperation
import com.google.gson.Gson

/**
 * Indexed access to the app's preference store (HttpOperation), so that values written here live
 * in the same file that SharePreferenceHelper configures and clears. A value that is not a plain
 * string, number or boolean is kept as JSON and read back as the type the caller expects.
 */
object PrefManager {

    inline operator fun <reified T> get(key: String, default: T?): T? {
        val value: Any? = HttpOperation.get<Any?>(key)
        return when {
            value == null -> default
            value is T -> value
            value is String -> Gson().fromJson(value, T::class.java)
            else -> default
        }
    }

    operator fun set(key: String, value: Any?) = HttpOperation.put(key, value)
}
