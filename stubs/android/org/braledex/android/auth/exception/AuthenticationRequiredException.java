// Stand-in for the sign-in SDK core (see README, "Stand-ins"): no session or refresh token is
// left, so the user must sign in again.
package org.braledex.android.auth.exception;

public class AuthenticationRequiredException extends Exception {
    public AuthenticationRequiredException(String message) {
        super(message);
    }
}
