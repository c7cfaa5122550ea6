/*
 * The top-level feedback metadata reply; its payload is declared non-null.
 */
package com.melneren.oneapp.model.account.helpandfeedback

data class FeedbackMetadataResponse(
    val payload: FeedbackMetadataPayload
)
