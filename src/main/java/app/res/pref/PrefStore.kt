package app.res.pref

import android.content.Context
import app.res.prefs.HttpOperation

/** The flex module's own preference file, kept apart from the app's (HttpOperation). */
object PrefStore {

    private lateinit var store: HttpOperation.Store

    @JvmStatic
    fun config(context: Context, name: String) {
        store = HttpOperation.Store(context, name)
    }

    @JvmStatic
    fun put(key: String, value: Any?) = store.put(key, value)

    @JvmStatic
    fun <T> get(key: String, defaultValue: T): T = store.getOrDefault(key, defaultValue)

    @JvmStatic
    fun clear() = store.deleteAll()
}
