/*
 * Dashboard card with an empty base title; its own fields hold the update status image, the texts
 * and the flags.
 */
package com.melneren.oneapp.model.dashboard.card

class SoftwareUpdateCardItem(
    val updateStatusImage: Int,
    val statusText: String,
    val lastInstallDate: String,
    val isToyota: Boolean,
    val notificationStatus: Int
) : DashboardCardItem("", cardId = SoftwareUpdateCardItem::class.java.simpleName)
