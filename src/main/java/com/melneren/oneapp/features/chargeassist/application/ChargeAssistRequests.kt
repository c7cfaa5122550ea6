package com.melneren.oneapp.features.chargeassist.application

import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import enrollment.EnrollmentRequest

/** The process-status query of a programme ("chargeassist"). */
fun createProcessStatusRequest(programName: String): Map<String, String> = mapOf("programName" to programName)

/** The enrollment of the account holder, with the address the form gave, into [programName]. */
fun createEnrollmentRequest(
    subscriber: AccountInfoSubscriber,
    preference: String,
    programName: String,
    address: ChargeAssistLogic.EnrollmentAddress,
    utilityInputText: String,
    enrollmentType: String,
) = EnrollmentRequest(
    firstName = subscriber.firstName,
    lastName = subscriber.lastName,
    email = subscriber.customerEmails?.firstOrNull()?.emailAddress,
    phoneNumber = subscriber.customerPhoneNumbers?.firstOrNull()?.phoneNumber?.toString(),
    preferredLanguage = preference,
    programName = programName,
    enrollmentType = enrollmentType,
    utilityAccountNumber = utilityInputText,
    address = address.address,
    city = address.city,
    state = address.state,
    zip = address.zip,
)
