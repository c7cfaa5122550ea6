package org.braledex.android.auth.ui.page.signin

/**
 * Attribute keys for the first name, email and phone fields.
 */
internal const val FIRST_NAME_TYPE = "givenName"
internal const val EMAIL_TYPE = "mail"
internal const val PHONE_TYPE = "telephoneNumber"
