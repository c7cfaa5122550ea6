/*
 * Dashboard card that sets only a title; every other field keeps its default.
 */
package com.melneren.oneapp.model.dashboard.card

class VehicleHealthNoWarnItem(title: String) :
    DashboardCardItem(title = title, cardId = VehicleHealthNoWarnItem::class.java.simpleName)
