/*
 * The top-level FAQ reply; its payload may be null and needs checking.
 */
package com.melneren.oneapp.model.account.helpandfeedback

data class FaqsResponse(
    val payload: FaqsPayload?
)
