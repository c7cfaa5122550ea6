/*
 * Two ways a plan can be bought: renewing automatically, or once.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.model

/** Subscription plan types. */
enum class PlanType {
    AUTO_RENEW,
    ONE_TIME
}
