package com.melneren.oneapp.model.subscription

/**
 * Wrapper object for post payment responses
 */
data class PostPaymentResponse(val statusCode: String)
