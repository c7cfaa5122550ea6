package com.melneren.oneapp.features.vehiclesoftwareupdate21mm.presentation

import androidx.lifecycle.ViewModel

/** The software-update screens' view model, in the smallest form that the update dialogs call. */
class SoftwareUpdateViewModel : ViewModel() {
    /** The owner's answer to an update: the network layer has no update-consent call, so nothing is sent. */
    fun submitUpdateConsent(consent: Boolean, updateId: String?) = Unit
}
