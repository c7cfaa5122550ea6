/*
 * Builds an OAuth authorization-code request: the login URI carries a client ID picked by two
 * flags, a redirect URI under the appId scheme, fixed scopes and a random state, and the
 * callback's code parameter becomes the credential.
 */
package com.melneren.oneapp.xcapp.auth

import android.net.Uri
import com.belbetra.capp.sdk.api.auth.OAuthProvider
import java.util.UUID

class NprAuthProvider(
    private val isToyota: Boolean,
    private val isProduction: Boolean,
    private val appId: String
) : OAuthProvider("nprone") {

    /**
     * Each call generates a new random state, so two calls give different URIs.
     */
    override fun getLoginUrl(): Uri {
        return Uri.parse("https://api.npr.org/authorization/v2/authorize")
            .buildUpon()
            .appendQueryParameter("client_id", resolveClientId())
            .appendQueryParameter("redirect_uri", getRedirectUrl())
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "listening.readonly listening.write identity.readonly")
            .appendQueryParameter("state", UUID.randomUUID().toString())
            .build()
    }

    /**
     * Production picks one of two release IDs by isToyota, non-production the matching _dev_1 ID;
     * for example isToyota=false and isProduction=false falls to the else branch.
     */
    private fun resolveClientId(): String {
        return when {
            isToyota && isProduction -> "nprone_toyota"
            !isToyota && isProduction -> "nprone_lexus"
            isToyota && !isProduction -> "nprone_toyota_dev_1"
            else -> "nprone_lexus_dev_1"
        }
    }

    override fun getRedirectUrl(): String {
        return String.format("%s://nprone/callback", appId)
    }

    override fun getHost(): String {
        return "nprone"
    }

    /**
     * Null when the callback URI has no code parameter.
     */
    override fun getCredentialFrom(uri: Uri): String? {
        return uri.getQueryParameter("code")
    }

}
