package org.braledex.android.auth.ui.page.register

/**
 * Length limits and field type keys used when validating registration input.
 */
private const val PASSWORD_MAX_COUNT = 16
private const val PASSWORD_LESS_THAN = 8
private const val PHONE_LESS_THAN = 14
private const val PASSWORD_TYPE = "pwd"
private const val EMAIL_TYPE = "mail"
private const val PHONE_TYPE = "telephoneNumber"
private const val USER_NAME_TYPE = "userName"
private const val FIRST_NAME_TYPE = "givenName"
private const val LAST_NAME_TYPE = "sn"
