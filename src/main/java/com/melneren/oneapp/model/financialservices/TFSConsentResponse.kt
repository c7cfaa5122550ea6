/*
 * Extends BaseResponse with a consent payload reporting whether consent was submitted.
 */
package com.melneren.oneapp.model.financialservices

import com.melneren.oneapp.model.BaseResponse

data class TFSConsentResponse (
    val payload: TFSConsentPayload
) : BaseResponse()
