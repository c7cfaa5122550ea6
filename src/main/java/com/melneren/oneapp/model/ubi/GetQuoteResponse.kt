package com.melneren.oneapp.model.ubi

import com.melneren.oneapp.model.BaseResponse

/**
 * The insurance quote of an offer: the page to open (QuotePayload.getQuoteURL).
 */
class GetQuoteResponse(val payload: QuotePayload?) : BaseResponse()
