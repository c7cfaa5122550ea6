/*
 * Immutable card holding climate text, a button name and status flags, keyed by its class name.
 */
package com.melneren.oneapp.model.dashboard.card

class EvClimateItem(
    val title: String,
    val content: String,
    val buttonName: String,
    val payloadEmpty: Boolean,
    val remoteDisplay: Int,
    val supportNotification: Boolean
) : BaseCardDataItem(EvClimateItem::class.java.simpleName)
