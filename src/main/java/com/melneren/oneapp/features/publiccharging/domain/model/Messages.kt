package com.melneren.oneapp.features.publiccharging.domain.model

/**
 * The result message that the charging calls answer beside their payload.
 */
data class Messages(
    val responseCode: String?,
    val description: String?
)
