/*
 * Holds an access token, refresh token, expiry string, guid and tess flag, all filled by the
 * constructor through parse from a JSON object. toJson writes the fields back under the keys parse
 * reads, plus is_tess, while parse takes tess from its argument rather than from the JSON.
 * isExpired turns expDate into a Date with ExpiryParser, compares it with Clock.timestamp or the
 * current time, and logs the gap. equals and hashCode both use all five fields.
 */
package app.auth.token

import android.text.TextUtils
import app.sdk.logging.AppLogger
import app.telemetry.Clock
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import org.json.JSONObject

/**
 * Access token read from its JSON form. When the JSON has no guid, the one passed in is used;
 * an empty guid is rejected.
 */
internal class AccessToken2 : app.auth.AccessToken2 {
    var accessToken: String = ""

    override fun getToken(): String = accessToken
    var refreshToken: String = ""
    var expDate = ""
    var guid: String? = null
    var tess: Boolean? = null
    private var debug = false//for debugging
    enum class TokenState { VALID, EXPIRED }

    val tag = javaClass.simpleName

    /**
     * Throws JSONException when expires is absent, and IllegalArgumentException when neither the
     * JSON nor guidIn supplies a guid.
     */
    constructor(json: JSONObject, guidIn: String?, tess: Boolean) { parse(json, guidIn, tess) }

    override fun isExpired(): Boolean {
        var currentDate = Clock.timestamp ?: Date()
        // When debug is set, now is moved 23 hours ahead, so a token close to expiry reads as
        // expired.
        if (debug) {//for debugging
            AppLogger.d(tag, "Debugging.")
            val cal = Calendar.getInstance()
            cal.timeZone = TimeZone.getTimeZone("Zulu")
            cal.add(Calendar.HOUR_OF_DAY, 23)
            currentDate = cal.time
        }
        val expiry = ExpiryParser(this).invoke(expDate)

        // An empty or unparseable expiry counts as expired, and debug is switched off at the first
        // expired result.
        val state = if (expiry == null || currentDate.after(expiry)) {
            debug = false
            TokenState.EXPIRED
        } else {
            TokenState.VALID
        }
        val timePassed = currentDate.time - (expiry?.time ?: 0L)
        val timePassedString = StringBuilder().apply {
            val t = abs(timePassed)
            if (timePassed < 0) append("Working period: ") else append("Time passed: ")
            // Example: t = 90061001 ms logs 1day 1hour 1min 1sec 1ms. A negative gap means the
            // expiry is still ahead.
            append(t/(1000*60*60*24) % 24); append("day ")
            append(t/(1000*60*60) % 24); append("hour ")
            append(t/(1000*60) % 60); append("min ")
            append(t/(1000) % 60); append("sec ")
            append(t % 1000); append("ms")
        }.toString()

        AppLogger.d(tag, "get tokenState. " +
                "/state:" + state.name +
                " /expDate:" + (expiry?.time) +
                " /now:" + (currentDate.time) +
                " /sub:" + (timePassedString)
        )

        return state == TokenState.EXPIRED
    }

    override fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("token", accessToken)
        jsonObject.put("refresh_token", refreshToken)
        jsonObject.put("expires", expDate)
        jsonObject.put("guid", guid)
        jsonObject.put("is_tess", tess)
        return jsonObject

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccessToken2

        if (expDate != other.expDate) return false
        if (guid != other.guid) return false
        if (tess != other.tess) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expDate.hashCode()
        // A null guid or tess hashes to 0 through Kotlin's nullable hashCode, so equal tokens
        // still hash alike.
        result = 31 * result + guid.hashCode()
        result = 31 * result + tess.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    private fun parse(json: JSONObject, guidIn: String?, tess: Boolean) {

        // optString gives an empty string for a missing key, while getString throws.
        accessToken = json.optString("token")
        refreshToken = json.optString("refresh_token")
        expDate = json.getString("expires")
        guid = if (TextUtils.isEmpty(json.optString("guid"))) {
            guidIn
        } else {
            json.optString("guid")
        }
        if (TextUtils.isEmpty(guid)) throw IllegalArgumentException("guid is empty")

        this.tess = tess
    }

    override fun toString(): String {
        return "$accessToken:$refreshToken:$expDate:$guid:$tess"
    }

}
