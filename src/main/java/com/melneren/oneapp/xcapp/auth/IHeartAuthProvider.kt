/*
 * Supplies OAuth settings: a login page URL that carries appId as its appLocation parameter, host
 * "profile", no redirect URL, and the whole query string of the callback URI as the credential,
 * which is null when it has no query.
 */
package com.melneren.oneapp.xcapp.auth

import android.net.Uri
import com.belbetra.capp.sdk.api.auth.OAuthProvider

class IHeartAuthProvider(private val appId: String) : OAuthProvider("iheart") {

    override fun getLoginUrl(): Uri {
        return Uri.parse(
            String.format(
                "https://pylon.iheart.com/sdk/test/index-mobile-base64.html?appLocation=%s",
                appId
            )
        )
    }

    override fun getHost(): String {
        return "profile"
    }

    override fun getCredentialFrom(uri: Uri): String? {
        return uri.query
    }

    override fun getRedirectUrl(): String? {
        return null
    }
}
