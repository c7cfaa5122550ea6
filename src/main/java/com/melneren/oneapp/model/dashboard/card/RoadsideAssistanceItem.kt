/*
 * Dashboard card with an empty title; `isToyota` defaults to true and `vehicleRegion` to "US".
 */
package com.melneren.oneapp.model.dashboard.card

class RoadsideAssistanceItem(
    val isToyota: Boolean? = true,
    val vehicleRegion: String? = "US"
) : DashboardCardItem("", cardId = RoadsideAssistanceItem::class.java.simpleName)
