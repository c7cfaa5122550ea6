package com.melneren.oneapp.model.financialservices

/**
 * Data class for Account Summary Request
 */
data class TFSAccountSummaryRequest(
        val vin: String,
        val channel: String = "oneapp"
)
