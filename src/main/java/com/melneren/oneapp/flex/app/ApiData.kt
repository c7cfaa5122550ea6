package com.melneren.oneapp.flex.app

/** Where the rentals API is: its base URL, API key, and the host pinned to the certificate pin. */
class ApiData(
    val baseUrl: String = "",
    val apiKey: String = "",
    val host: String = "",
    val pin: String = ""
)
