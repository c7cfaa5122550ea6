/*
 * Carries back only the API status of a notification registration call.
 */
package com.melneren.oneapp.model.financialservices

data class TFSRegisterAccountNotificationsResponse (
    val status: TFSBaseApiStatus
)
