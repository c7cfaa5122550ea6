/*
 * Holds an access token with its lifetime in seconds and its issue time, reads it from and writes
 * it to JSON, and decides expiry from those two values. The JSON constructor and toJson use the
 * same keys and the shared DATE_FORMAT pattern, so the output of toJson can be read back by the
 * constructor. Equality and hashing use only the token, lifetime and type, and leave the timestamp
 * out.
 */
package app.auth.store

import app.telemetry.Clock
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class AccessToken2(
        var accessToken: String? = null,
        var expiresIn: Long? = null,
        var tokenType: String? = null,
        var timestamp: Date? = null
) : app.auth.AccessToken2() {
    /**
     * getString and getLong throw JSONException when a key is missing; a stored token with no
     * timestamp is stamped with the time it is read.
     */
    constructor(json: JSONObject) : this() {
        accessToken = json.getString("access_token")
        expiresIn = json.getLong("expires_in")
        tokenType = json.getString("token_type")
        val ts = json.optString("timestamp", null)
        timestamp = if (ts == null) Date() else DATE_FORMAT.parse(ts)
    }

    override fun getToken(): String {
        return accessToken!!
    }

    override fun isExpired(): Boolean {
        // expiresIn is in seconds, counted from the stored timestamp
        val currentTime = Clock.timestamp ?: Date()
        // Clock.timestamp, when set, replaces the real clock; for example, expiresIn 3600 expires
        // the token once 3,600,000 ms have passed since the timestamp.
        return currentTime.time > timestamp!!.time + expiresIn!! * 1000
    }

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("access_token", accessToken)
        json.put("expires_in", expiresIn)
        json.put("token_type", tokenType)
        json.put("timestamp", DATE_FORMAT.format(timestamp))
        return json
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false

        val that = o as AccessToken2?

        if (accessToken != that!!.accessToken) return false
        if (expiresIn != that.expiresIn) return false
        return tokenType == that.tokenType
    }

    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (tokenType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "access_token: " + accessToken +
                ", expires_in: " + expiresIn +
                ", token_type: " + tokenType
    }

    companion object {
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
    }
}
