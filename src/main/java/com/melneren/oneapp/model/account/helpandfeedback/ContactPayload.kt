/*
 * Holds the list of contact options, which may be null or absent.
 */
package com.melneren.oneapp.model.account.helpandfeedback

data class ContactPayload(
    val response: List<ContactOption>?
)
