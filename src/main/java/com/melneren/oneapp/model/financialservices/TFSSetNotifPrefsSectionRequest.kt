package com.melneren.oneapp.model.financialservices

/**
 * Request for the Financial Services notification preference flow.
 */
data class TFSSetNotifPrefsSectionRequest(
    val action: String, // "L" "D"
    val guid: String
) {
    companion object {
        const val CAPABILITY = "payment_alerts"
        const val LINK = "L"
        const val DELINK = "D"
    }

    /**
     * Fixed for every request and declared in the body, so it is not a constructor parameter and
     * copy() and equals() ignore it.
     */
    val capability = CAPABILITY
}
