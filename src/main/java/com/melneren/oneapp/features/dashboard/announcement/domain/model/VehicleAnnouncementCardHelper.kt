package com.melneren.oneapp.features.dashboard.announcement.domain.model

/**
 * One announcement card of the selected vehicle: a marketing banner with its heading, image and
 * target (the page its action opens).
 */
data class VehicleAnnouncementCardHelper(
    val headingText: String,
    val imagePath: String?,
    val type: String?,
    val productLine: String?,
    val target: String?,
)
