/*
 * Result of a subscription cancellation. The public constructors make either a success, with or
 * without refund flags, or a failure carrying a message.
 */
package com.melneren.oneapp.network.callback

open class CancelSubscriptionStatus protected constructor(
    val isSuccess: Boolean,
    val isManualRefund: Boolean,
    val isRefundAvailable: Boolean,
    val errorMsg: String
) {

    constructor() : this(true, false, false, "")

    constructor(isManualRefund: Boolean, isRefundAvailable: Boolean) :
        this(true, isManualRefund, isRefundAvailable, "")

    /**
     * A null message becomes "", so errorMsg is never null.
     */
    constructor(errorMsg: String?) : this(false, false, false, errorMsg ?: "")
}
