/*
 * Holds one response code with optional short and detailed descriptions.
 */
package com.melneren.oneapp.network.gson

data class Message(
    val responseCode: String,
    val description: String? = null,
    val detailedDescription: String? = null
)
