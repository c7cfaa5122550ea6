package org.braledex.android.auth.ui

import org.braledex.android.auth.exception.AuthenticationException

/**
 * Told when the sign-in service refuses the node that a page sent.
 */
interface AuthenticationExceptionListener {
    fun onAuthenticationException(exception: AuthenticationException?)
}
