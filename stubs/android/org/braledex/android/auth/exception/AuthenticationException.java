// Stand-in for the sign-in SDK core (see README, "Stand-ins"): a journey step the sign-in service
// refused; the message is the service's error JSON ({"code", "message", "detail": {"failureUrl"}}).
package org.braledex.android.auth.exception;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
