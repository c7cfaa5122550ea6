package com.melneren.oneapp.features.accountnotification.application

import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementPayloadResponse

/** The vehicles' announcements of the account sheet: loading, none, or those of the vehicles that have some. */
sealed class ElectricStatusDisplay {
    object Loading : ElectricStatusDisplay()
    object Empty : ElectricStatusDisplay()
    data class Content(val announcements: List<AnnouncementPayloadResponse>) : ElectricStatusDisplay()
}
