package com.melneren.oneapp.model.garage

/**
 * What the software-update screen shows of a version.
 */
data class SoftwareVersionState(
    val version: String?,
    val instruction: String?,
    val workingTime: String?,
    val description: String?,
    val status: String?
)
