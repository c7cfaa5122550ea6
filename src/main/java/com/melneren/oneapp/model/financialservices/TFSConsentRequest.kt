/*
 * Carries a consent value as a string, defaulting to NO when omitted.
 */
package com.melneren.oneapp.model.financialservices

data class TFSConsentRequest(
    val consent: String? = NO
) {
    companion object {
        const val YES = "Y"
        const val NO = "N"
    }
}
