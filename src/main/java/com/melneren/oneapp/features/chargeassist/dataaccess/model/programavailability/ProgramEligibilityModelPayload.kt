package com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability

/** A utility programme that serves a zip code. */
data class ProgramEligibilityModelPayload(val programName: String?)
