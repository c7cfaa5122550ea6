/*
 * Answers a HiddenValueCallback without showing any UI. onCreate fills the callback's value
 * according to its key and reports the data through onDataCollected. It then pops the request node
 * stack and, on a fresh creation, the parent's child back stack. devicePrintString builds the
 * device print from FRNative state and Build fields and serializes it with Gson.
 */
package org.braledex.android.auth.ui.page.social

import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import java.util.TimeZone
import org.braledex.android.auth.callback.HiddenValueCallback
import org.braledex.android.auth.exception.AuthenticationException
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.entity.DeviceInfo
import org.braledex.android.auth.ui.entity.Geolocation
import org.braledex.android.auth.ui.extension.getString
import org.braledex.android.auth.ui.page.PageFragment

/**
 * Fragment used to handle [HiddenValueCallback]
 */
class HiddenValuePageFragment : PageFragment() {

    private fun devicePrintString(): String {
        // The geolocation is null in the JSON when FRNative has no current location.
        val geolocation: Geolocation? =
            if (FRNative.currentLocation != null) {
                Geolocation(
                    FRNative.currentLocation?.latitude, FRNative.currentLocation?.longitude
                )
            } else null

        // The locale is joined as language-country, so "en" and "US" give "en-US".
        val deviceInfo = DeviceInfo(
            context?.applicationContext?.packageName,
            FRNative.biometricSupport,
            "Android",
            "real",
            geolocation,
            FRNative.deviceId,
            FRNative.nativeLocale.language + "-" + FRNative.nativeLocale.country,
            Build.MODEL,
            Build.BRAND + " " + Build.USER,
            FRNative.pushTokenId,
            Build.VERSION.SDK_INT.toString(),
            TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        )

        return Gson().toJson(deviceInfo)
    }

    override fun onAuthenticationException(e: AuthenticationException?) {
        cancel(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val hiddenValueCallback =
            node?.callbacks?.firstOrNull { it is HiddenValueCallback } as? HiddenValueCallback

        // Only the first HiddenValueCallback is filled. With none, the else branch runs and the
        // safe call leaves nothing set.
        when (hiddenValueCallback?.key) {
            "ui_locales" -> {
                hiddenValueCallback.value = FRNative.nativeLocale.getString()
            }
            "devicePrint" -> {
                // When MFA is not supported, the literal "devicePrint" is sent instead of the
                // JSON.
                hiddenValueCallback.value = if (FRNative.isSupportMFA) devicePrintString() else "devicePrint"
            }

            else -> {
                // The two literals differ, so this always stores the string "false".
                hiddenValueCallback?.value = "PrimaryBrand".equals("SecondaryBrand", ignoreCase = true).toString()
            }
        }

        onDataCollected()

        //clean up the current back stack
        if (!userViewModel.requestNodeStack.isEmpty()) {
            userViewModel.requestNodeStack.pop()
        }

        // Runs only on a fresh creation. After recreation from saved state, the parent's back
        // stack is left as it is.
        if (savedInstanceState == null) {
            try {
                parentFragment?.childFragmentManager?.popBackStack()
            } catch (e: Exception) {
            }
        }
    }
}
