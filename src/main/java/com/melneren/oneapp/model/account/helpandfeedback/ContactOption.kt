package com.melneren.oneapp.model.account.helpandfeedback

/**
 * Represents a contact option.
 *
 * @property title Title for the option
 * @property description Description for the option
 * @property type Method of contact [ContactMode]
 * @property targetValue Target value of the method of contact. E.g. email address or phone number.
 */
data class ContactOption(
    val title: String?,
    val description: String?,
    val type: ContactMode,
    val targetValue: String?,
    val firebaseEvent: String?
)
