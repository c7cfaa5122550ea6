/*
 * Carries one feedback submission as ten non-null strings: guid, vin, the feedback text and its
 * device and app context.
 */
package com.melneren.oneapp.model.account.helpandfeedback

data class SubmitFeedbackV2Request(
    val guid: String,
    val vin: String,
    val feedbackType: String,
    val category: String,
    val feedbackMessage: String,
    val appFeature: String,
    val devicePlatform: String,
    val osVersion: String,
    val appVersion: String,
    val deviceMode: String
)
