package com.melneren.oneapp.ui.financialservices.payments

import com.melneren.oneapp.model.financialservices.TFSScheduledPayment

/**
 * An event that indicates an interaction with a scheduled payment item
 */
sealed class ScheduledPaymentItemEvent {
    /**
     * An event that is handled when the scheduled payment item is clicked
     */
    data class TFSScheduledPaymentItemClicked(val scheduledPaymentItem: TFSScheduledPayment) :
        ScheduledPaymentItemEvent()
}
