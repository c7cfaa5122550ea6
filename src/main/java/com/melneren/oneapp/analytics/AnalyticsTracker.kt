/*
 * Wraps an AnalyticsLogger with helpers that turn auth and payment flow facts into named event
 * parameters. Each helper builds its key/value pairs and passes them to the logger's logEvent in
 * one call, and no state is kept between calls.
 */
package com.melneren.oneapp.analytics

class AnalyticsTracker(private val analyticsLogger: AnalyticsLogger) {

    fun logEvent(event: AnalyticsEvent) = logFlowEvent(event)

    fun logFlowEvent(event: AnalyticsEvent, flowCorrelationId: String? = null, tfsAccountType: String? = null) {
        // Only non-null values become parameters, so with both defaults null the event is logged
        // with no extra pairs.
        val params = mutableListOf<Pair<String, Any>>()
        flowCorrelationId?.let { params.add("flowCorrelationId" to it) }
        tfsAccountType?.let { params.add("tfsAccountType" to it) }
        analyticsLogger.logEvent(event, *params.toTypedArray())
    }

    fun logSignInLinked(flowCorrelationId: String, linked: Boolean, firstTime: Boolean) {
        // Example: linked=true and firstTime=true give first_link, linked=true and firstTime=false
        // give link, and linked=false gives validate whatever firstTime is.
        val signInType = when {
            (firstTime && linked) -> "first_link"
            (linked && !firstTime) -> "link"
            (!linked) -> "validate"
            else -> ""
        }
        analyticsLogger.logEvent(AnalyticsEvent.TFS_AUTH_ACCOUNT_LINKED_SUCCESSFULLY,
            "flowCorrelationId" to flowCorrelationId,
            "signInType" to signInType
        )
    }

    fun logFlowExit(flowCorrelationId: String, forcedByError: Boolean) =
        analyticsLogger.logEvent(AnalyticsEvent.TFS_AUTH_EXIT,
            "flowCorrelationId" to flowCorrelationId,
            "exitForcedByError" to forcedByError
        )

    fun logPaymentSuccess(flowCorrelationId: String, tfsAccountType: String?, paymentAmount: Double) =
        analyticsLogger.logEvent(AnalyticsEvent.TFS_PAYMENT_SUCCESS,
            "flowCorrelationId" to flowCorrelationId,
            "tfsAccountType" to tfsAccountType,
            "paymentAmount" to paymentAmount
        )
}
