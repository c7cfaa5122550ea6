package com.melneren.oneapp.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the device's advertising id off the main thread (Play services' client blocks) and hands
 * it to the listener on the main thread; a device without Play services reports the error.
 */
object DataLoader {

    class LoadResult(val value: String?)

    interface LoadListener {
        fun onLoaded(note: LoadResult?)
        fun onError(e: Exception?)
    }

    fun load(context: Context, listener: LoadListener) {
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(appContext).id
                main.post { listener.onLoaded(LoadResult(id)) }
            } catch (e: Exception) {
                main.post { listener.onError(e) }
            }
        }.start()
    }
}
