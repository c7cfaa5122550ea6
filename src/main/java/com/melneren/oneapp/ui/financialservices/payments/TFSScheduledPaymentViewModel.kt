/*
 * Holds both the state of the scheduled-payments list and the display state of a single row.
 * loadPayments sorts payments by post date and hands them to the adapter. The adapter's click
 * callback stores the tapped payment and posts an item event that the activity observes.
 * bindPayment fills the row fields and picks a background and tint from the payment's frequency.
 */
package com.melneren.oneapp.ui.financialservices.payments

import androidx.lifecycle.MutableLiveData
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsTracker
import com.melneren.oneapp.model.financialservices.TFSScheduledPayment
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.util.Date
import java.util.UUID

class TFSScheduledPaymentViewModel(): BaseViewModel() {
    private var scheduledPayment: TFSScheduledPayment? = null
    val postDate = MutableLiveData<Date>()
    private val paymentAmount = MutableLiveData<Double>()
    val frequency = MutableLiveData<String>()
    val backgroundRes = MutableLiveData<Int>()
    val tintColor = MutableLiveData<Int>()
    val events = SingleLiveEvent<ScheduledPaymentItemEvent>()

    private val sessionId = UUID.randomUUID().toString()
    /**
     * The adapter receives onItemClicked as its callback, which is how row taps reach the events
     * stream.
     */
    val adapter = TFSScheduledPaymentsAdapter(this::onItemClicked)
    private var analyticsLogger: AnalyticsTracker? = null

    /**
     * Only this constructor sets the analytics logger. An instance built with the empty
     * constructor leaves it null, and trackEvent then logs nothing.
     */
    constructor(tfsAnalyticsLogger: AnalyticsTracker) :this(){this.analyticsLogger = tfsAnalyticsLogger}

    fun bindPayment(scheduledPayment: TFSScheduledPayment) {
        this.scheduledPayment = scheduledPayment
        postDate.value = scheduledPayment.postDateAsDate()
        paymentAmount.value = scheduledPayment.paymentAmount
        frequency.value = scheduledPayment.frequency

        // The match is exact and case-sensitive. "Recurring" gets the filled shape with a black
        // tint. Any other frequency, including "recurring" or null, gets the ring with a
        // transparent tint.
        if ("Recurring" == scheduledPayment.frequency){
            backgroundRes.value = R.drawable.shape_rounded
            tintColor.value = R.color.black

        }
        else {
            backgroundRes.value = R.drawable.rounded_circle_ring
            tintColor.value = R.color.transparent

        }
    }

    fun getPaymentAmountLive(): MutableLiveData<Double> = paymentAmount

    private fun onItemClicked(scheduledPayment: TFSScheduledPayment) {
        this.scheduledPayment = scheduledPayment
        events.postValue(ScheduledPaymentItemEvent.TFSScheduledPaymentItemClicked(scheduledPayment))
    }

    fun trackEvent(event: AnalyticsEvent) {
        analyticsLogger?.logFlowEvent(event, sessionId)
    }

    class PostDateComparator<T> : Comparator<T> {
        /**
         * Casts both items, so it throws ClassCastException for anything that is not a
         * TFSScheduledPayment. compareValues orders a null date before any non-null date.
         */
        override fun compare(o1: T, o2: T): Int = compareValues(
            (o1 as TFSScheduledPayment).postDateAsDate(),
            (o2 as TFSScheduledPayment).postDateAsDate()
        )
    }

    fun loadPayments(scheduledPayment: ArrayList<TFSScheduledPayment>) {
        // sortedWith returns a new list in ascending post-date order, earliest first. The sort is
        // stable, so payments with equal dates keep their input order.
        adapter.setScheduledPayments(scheduledPayment.sortedWith(PostDateComparator()))
    }
}
