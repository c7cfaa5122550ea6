/*
 * Adapts DataLoader's listener to a two-argument ResultCallback. A finished load reports the
 * result's value with true, and that value may still be null; an error reports null with false.
 */
package com.melneren.oneapp.util

import android.content.Context

class ContextCallbackRunner(private val context: Context) {
    interface ResultCallback {
        fun onResult(answer: String?, success: Boolean)
    }

    fun load(callback: ResultCallback?) {
        DataLoader.load(context, object : DataLoader.LoadListener {
            override fun onLoaded(note: DataLoader.LoadResult?) {
                callback?.onResult(note?.value, true)
            }

            override fun onError(e: Exception?) {
                callback?.onResult(null, false)
            }
        })
    }
}
