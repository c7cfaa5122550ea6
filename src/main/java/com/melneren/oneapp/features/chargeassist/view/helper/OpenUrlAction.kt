/*
 * Adapts openUrl into a function object that takes a URL, bound to one Context, for use as a
 * callback.
 */
package com.melneren.oneapp.features.chargeassist.view.helper

import android.content.Context
import com.melneren.oneapp.features.chargeassist.view.screens.openUrl

internal class OpenUrlAction(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) {
        openUrl(context, url)
    }
}
