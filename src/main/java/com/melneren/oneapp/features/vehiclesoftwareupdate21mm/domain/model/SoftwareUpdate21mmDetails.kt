package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.domain.model

/** The vehicle's available software update, as its dialogs read it. */
class SoftwareUpdate21mmDetails(private val updateId: String?) {
    fun updateId(): String? = updateId
}
