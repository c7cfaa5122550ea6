/*
 * Carries the feedback categories and feedback types together, both declared non-null.
 */
package com.melneren.oneapp.model.account.helpandfeedback

data class FeedbackMetadataPayload(
    val categories: List<FeedbackCategory>,
    val feedbackTypes: List<FeedbackType>
)
