/*
 * Shows a one-button alert when the package com.melneren.tcapp is installed. The shown-once flag
 * lives in this object, so the alert appears at most once per process.
 */
package com.melneren.oneapp.xcapp.manager

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.dialog.DialogHelper
import com.melneren.oneapp.xcapp.StringResourceIds

internal object TcAppChecker {
    private var isTcAppInstalled = false

    fun showTcAppInstalledAlert(activity: Activity) {
        // The flag is set only after the dialog is shown, so every call checks the package again
        // while it is absent.
        if (isTcAppInstalled) return
        val isInstalled = isInstalled(activity)
        if (!isInstalled) return

        val msg = activity.getString(StringResourceIds.xcapp_alert_tcapp_installed)
        val okBtnTextId = activity.getString(StringResourceIds.xcapp_general_ok)
        isTcAppInstalled = true
        DialogHelper.showConfirmDialog(activity, "", msg, okBtnTextId, null, null, false)
    }

    private fun isInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.melneren.tcapp", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
