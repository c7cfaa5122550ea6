package com.melneren.oneapp.util

import android.content.Context

/**
 * Opens another app of the maker (the finance apps) by its package name.
 */
object AppLauncher {

    /**
     * Starts the app when it is installed; otherwise opens its page in the app store.
     */
    fun launchApp(context: Context, packageName: String) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            ToyUtil.openExternalUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }
}
