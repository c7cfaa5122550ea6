/*
 * The top-level contact reply; its payload may be null, so check it before use.
 */
package com.melneren.oneapp.model.account.helpandfeedback

data class ContactResponse(
    val payload: ContactPayload?
)
