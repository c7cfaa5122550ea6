/*
 * On the refresh-token broadcast, fetches an access token through IDPHelper on an IO coroutine,
 * then passes it to DynamicPackage on the main thread, using an empty string when no token comes
 * back.
 */
package com.melneren.oneapp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melneren.oneapp.component.IDPHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import elbenex.commonlib.dynamicpkg.DynamicPackage

class TokenReceiver : BroadcastReceiver() {
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null)
            return
        when(intent.action) {
            "com.melneren.oneapp.flex.REFRESH_TOKEN_ACTION" -> {
                // onReceive returns before this work finishes, and the coroutine keeps using the
                // context it was given.
                scope.launch {
                    val token = IDPHelper.getInstance(context.applicationContext).fetchAccessToken()
                    withContext(Dispatchers.Main) {
                        DynamicPackage.updateToken(context, token ?: "")
                    }
                }
            }
        }
    }
}
