/*
 * Turns the raw status and type strings into a flag and a Type; any type other than exactly "Paid"
 * counts as TRIAL.
 */
package com.melneren.oneapp.model.subscriptionV2

fun SubscriptionV2.isActive() = (this.status == "ACTIVE")
fun SubscriptionV2.type() = if (this.type == "Paid") Type.PAID else Type.TRIAL
