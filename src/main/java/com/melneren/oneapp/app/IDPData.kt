package com.melneren.oneapp.app

import android.text.TextUtils
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import java.util.Locale

/** Singleton containing value for memory cached IDP tokens */
class IDPData {
    var accessToken = ""
        set(value) {
            // cache to shared preference on set
            field = value
            // updateCache stores the companion's instance, so a write persists only when this
            // object is that instance.
            updateCache()
        }

    var accessTokenExpireTime = 0L
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }

    var idToken: String? = null
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }

    var refreshToken: String? = null
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }

    /**
     * True when the refresh token is a JWT whose exp claim has passed. An opaque token carries no
     * expiry that the app can read, so it counts as unexpired.
     */
    val isRefreshTokenExpired: Boolean
        get() = try {
            !TextUtils.isEmpty(refreshToken) && JWT(refreshToken!!).isExpired(0)
        } catch (e: DecodeException) {
            false
        }

    /** Provides parameters for idp locale requests */
    private val localeParams = HashMap<String, String>()

    /**
     * Unlike clearToken, tokens become empty strings, locale parameters are dropped, and every
     * assignment here writes preferences again.
     */
    fun clear() {
        // reset to defaults
        accessToken = ""
        refreshToken = ""
        idToken = ""
        accessTokenExpireTime = 0L
        localeParams.clear()
        // cache to shared preference on clear
        updateCache()
    }

    fun clearToken() {
        // reset to defaults
        accessToken = ""
        refreshToken = null
        idToken = null
        accessTokenExpireTime = 0L
        // cache to shared preference on clear
        updateCache()
    }

    /**
     * A null or empty key gives "", while an unknown key gives null.
     */
    fun getLocaleParams(key: String?): String? {
        return if (!TextUtils.isEmpty(key)) localeParams[key] else ""
    }

    fun getOID(): String? {
        // A missing or empty idToken gives ""; a claim absent from the token gives null from
        // asString.
        return if (!TextUtils.isEmpty(idToken)) JWT(idToken!!).getClaim("oid")
            .asString() else ""
    }

    fun getPhoneNumber(): String? {
        return if (!TextUtils.isEmpty(idToken)) JWT(idToken!!).getClaim("phone_number")
            .asString() else ""
    }

    fun getUserEmail(): String? {
        return if (!TextUtils.isEmpty(idToken)) JWT(idToken!!).getClaim("email").asString() else ""
    }

    fun getUserFirstName(): String? {
        return if (!TextUtils.isEmpty(idToken)) JWT(idToken!!).getClaim("given_name")
            .asString() else ""
    }

    fun getUserLastName(): String? {
        return if (!TextUtils.isEmpty(idToken)) JWT(idToken!!).getClaim("family_name")
            .asString() else ""
    }

    /** The given and family names of the token, as the account sheet shows them. */
    fun getUserProfileName(): String? = listOfNotNull(getUserFirstName(), getUserLastName()).joinToString(" ").trim()

    /**
     * Null arguments keep existing values; ui_locales is lowercased with the device default
     * locale. One write covers all four.
     */
    fun setLocaleParams(brand: String?, claims: String?, market: String?, uilocales: String?) {
        brand?.let { localeParams["brand"] = it }
        claims?.let { localeParams["claims_locales"] = it }
        market?.let { localeParams["market"] = it }
        uilocales?.let { localeParams["ui_locales"] = it.lowercase(Locale.getDefault()) }
        updateCache()
    }

    private fun updateCache() {
        SharePreferenceHelper.getSingletonPreference().idpData = instance
    }

    companion object {
        internal var instance: IDPData? = null

        @JvmStatic
        fun getInstance(): IDPData =
            instance ?: SharePreferenceHelper.getSingletonPreference().idpData!!.also {
                instance = it
            }
    }
}
