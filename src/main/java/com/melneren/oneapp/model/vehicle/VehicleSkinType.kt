package com.melneren.oneapp.model.vehicle

/** The consent state a screen posts on the event bus from setConsentState(checked, enabled). */
data class VehicleSkinType(val checked: Boolean, val enabled: Boolean)
