/*
 * Wraps a single flag telling whether a consent was submitted.
 */
package com.melneren.oneapp.model.financialservices

data class TFSConsentPayload(
    val submitted: Boolean
)
