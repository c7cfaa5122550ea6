/*
 * Adds SubscriptionPackage helpers for parsing its start date and mapping its type.
 */
@file:JvmName("AvailableSubscriptionKt")

package com.melneren.oneapp.model.subscriptionV2

import com.melneren.oneapp.util.DateFormatter2
import java.util.Date

fun SubscriptionPackage.subscriptionStartDate(dateUtil: DateFormatter2): Date {
	return dateUtil.parseDate(subscriptionStartDate)!!
}

/**
 * Any value other than exactly "Paid" maps to TRIAL.
 */
fun SubscriptionPackage.type() = if (type == "Paid") Type.PAID else Type.TRIAL
