/*
 * Nests Payload, which holds a title, message, phone number and two button labels that default to
 * "Okay" and "Cancel".
 */
package com.melneren.oneapp.model

class ResponseDataClass {


    data class Payload(
        val overrideEligible: Boolean? = false,
        val title: String?,
        val message: String?,
        val xcorrelationId: String?,
        val button1: String? = "Okay",
        val button2: String? = "Cancel",
        val phoneNumber: String?,
        val category: Int? = 0

    )


}
