/*
 * Maps each outcome of a subscription edit to the string resources of its success screen. The
 * three cancellation kinds share one title, and the two auto-renew kinds share another. The first
 * line differs for every kind. Only CANCELLED and CANCELLED_REFUND_PENDING carry the
 * confirmation-email line, so code that reads secondLineResId must handle null for the other
 * three.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.R

/**
 * Kinds of successful subscription edit, as the success screens show them. secondLineResId, when
 * given, takes the customer's e-mail address as its one argument.
 */
enum class SubscriptionEditSuccess(
    val titleResId: Int,
    val firstLineResId: Int,
    val secondLineResId: Int? = null
) {
    CANCELLED(
        titleResId = R.string.ManagePaidSubscription_cancellation_succeeded,
        firstLineResId = R.string.ManagePaidSubscription_cancelled,
        secondLineResId = R.string.ManagePaidSubscription_confirmation_email
    ),
    /**
     * There is no second line here, unlike the other two cancellation kinds.
     */
    CANCELLED_NO_REFUND(
        titleResId = R.string.ManagePaidSubscription_cancellation_succeeded,
        firstLineResId = R.string.ManagePaidSubscription_cancelled_no_refund
    ),
    CANCELLED_REFUND_PENDING(
        titleResId = R.string.ManagePaidSubscription_cancellation_succeeded,
        firstLineResId = R.string.ManagePaidSubscription_refund_pending,
        secondLineResId = R.string.ManagePaidSubscription_confirmation_email
    ),
    AUTO_RENEW_ACTIVATED(
        titleResId = R.string.ManagePaidSubscription_Update_Complete,
        firstLineResId = R.string.ManagePaidSubscription_auto_renew_on
    ),
    AUTO_RENEW_DEACTIVATED(
        titleResId = R.string.ManagePaidSubscription_Update_Complete,
        firstLineResId = R.string.ManagePaidSubscription_auto_renew_off
    )
}
