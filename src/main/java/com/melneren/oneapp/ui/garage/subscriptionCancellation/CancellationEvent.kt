package com.melneren.oneapp.ui.garage.subscriptionCancellation

/**
 * Sealed so that when expressions over the events can be exhaustive.
 */
sealed class CancellationEvent {

    /**
     * An event carrying the name of the selected subscription.
     */
    data class OnCancelSubscriptionClicked(val subscriptionName: String) : CancellationEvent()
}
