/*
 * Wraps the earlier default crash handler. A NullPointerException on a GLThread-named thread whose
 * stack names a class containing "maps" is broadcast locally and swallowed.
 */
package com.melneren.oneapp.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melneren.oneapp.app.ToyotaApplication

fun install() {
	val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
	Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
		if (ex is NullPointerException && thread.name.startsWith("GLThread")) {
			val t = ex.stackTrace
			for (te in t) {
				if (te.className.contains("maps")) {
					val intent = Intent("com.melneren.oneapp.util.MAP_CRASH_ACTION")
					intent.putExtra("MapCrash", true)
					LocalBroadcastManager.getInstance(ToyotaApplication.getAppContext()).sendBroadcast(intent)
					return@setDefaultUncaughtExceptionHandler
				}
			}
		}
		// Every other crash goes to the earlier handler, if one existed.
		previousHandler?.uncaughtException(thread, ex)
	}
}
