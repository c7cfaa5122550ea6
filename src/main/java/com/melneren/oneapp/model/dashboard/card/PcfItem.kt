/*
 * Dashboard card with an empty title and all defaults, keyed by its class name.
 */
package com.melneren.oneapp.model.dashboard.card

class PcfItem : DashboardCardItem("", cardId = PcfItem::class.java.simpleName)
