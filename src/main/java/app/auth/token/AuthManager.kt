/*
 * Subclass of AuthImpl that adds nothing, forwarding context, the since-seconds value, providers
 * and the debug-URL flag unchanged.
 */
package app.auth.token

import android.content.Context
import app.auth.AuthImpl
import com.belbetra.capp.sdk.api.auth.AuthProvider

internal class AuthManager(context: Context,
                           sinceSecondsParam: Long,
                           providers: List<AuthProvider>,
                           useDebugUrl: Boolean
) : AuthImpl(context, sinceSecondsParam, providers, useDebugUrl)
