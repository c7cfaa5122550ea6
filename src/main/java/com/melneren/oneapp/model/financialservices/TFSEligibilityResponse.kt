/*
 * Extends BaseResponse with an eligibility payload carrying a single boolean flag.
 */
package com.melneren.oneapp.model.financialservices

import com.melneren.oneapp.model.BaseResponse

data class TFSEligibilityResponse(
    val payload: TFSEligibilityPayload
) :BaseResponse()
