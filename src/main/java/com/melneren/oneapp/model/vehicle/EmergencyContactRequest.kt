package com.melneren.oneapp.model.vehicle

import com.google.gson.annotations.SerializedName

/**
 * Body of the emergency-contact update: the subscriber's name and the contact.
 */
data class EmergencyContactRequest(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("emergencyContact") val emergencyContact: EmergencyContact
)
