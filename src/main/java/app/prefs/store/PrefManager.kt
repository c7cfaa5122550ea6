package app.prefs.store

import app.res.prefs.HttpOperation

/**
 * The app's preference store (the file HttpOperation was initialised with), read and written
 * with index syntax: `PrefManager[key, default]`, `PrefManager[key] = value`.
 */
object PrefManager {

    val store: HttpOperation.Store get() = HttpOperation.store()

    inline operator fun <reified T> get(key: String, defaultValue: T?): T? =
        store.get(key, T::class.java) ?: defaultValue

    operator fun set(key: String, value: Any?) = store.put(key, value)
}
