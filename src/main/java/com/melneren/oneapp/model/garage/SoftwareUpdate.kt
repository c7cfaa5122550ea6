package com.melneren.oneapp.model.garage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The vehicle's software versions as the software-update screens show them: the latest version
 * (its install date already formatted), the previous one (its install date as the server's epoch
 * text), the help link and the availability flags of the release notes.
 */
@Parcelize
data class SoftwareUpdate(
    val latestVersion: String,
    val latestVersionInstalledDate: String,
    val latestVersionDescription: String,
    val previousVersionInstalledDate: String,
    val previousVersion: String,
    val previousVersionDescription: String,
    val isUpdate: Boolean,
    val helpLink: String,
    private val latestUpdateAvailable: Boolean,
    val isPreviousUpdateAvailable: Boolean
) : Parcelable {
    fun isLatestUpdateAvailable(): Boolean = latestUpdateAvailable
}
