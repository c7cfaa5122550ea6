package com.melneren.oneapp.ui.financialservices.payments

/**
 * An event that indicates an interaction with the payment drawer
 */
sealed class PaymentsDrawerEvent {
    /**
     * An event that is handled when the payment drawer is canceled
     */
    object Cancelled : PaymentsDrawerEvent()
}
