/*
 * Wraps a single boolean stating whether the eligibility check passed.
 */
package com.melneren.oneapp.model.financialservices

data class TFSEligibilityPayload(
    val eligible: Boolean
)
