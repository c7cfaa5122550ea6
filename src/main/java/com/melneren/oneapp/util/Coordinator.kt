package com.melneren.oneapp.util

import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Turns values into the forms other systems take: a query-parameter value in URL encoding, and
 * the account's guid as the user id given to analytics (its SHA-256, so the guid itself is not
 * handed on).
 */
class Coordinator {

    fun encode(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")

    fun generateUserId(guid: String?): String {
        val digest = MessageDigest.getInstance("SHA-256").digest((guid ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
