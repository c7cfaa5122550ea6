package com.melneren.oneapp.features.vehicleswitcher.domain.model

/** Whether the selected vehicle has paid or trial subscriptions. */
data class SubscriptionsStatus(val paidSubscriptionsStatus: Boolean, val trialSubscriptionsStatus: Boolean)
