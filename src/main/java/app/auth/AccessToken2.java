/*
 * Abstract access token: subclasses give the token string, a JSON form and an expiry check, and
 * must override toString.
 */
package app.auth;

import org.json.JSONObject;

public abstract class AccessToken2 {
    public abstract String getToken();
    public abstract JSONObject toJson();
    public abstract boolean isExpired();

    @Override
    public String toString() {
        try {
            throw new IllegalAccessException("Classes that inherit from AccessTokenBase need to override ::toString().");
        } catch (Throwable throwable) {
            // The inherited toString always throws IllegalAccessException, rethrown unchecked
            // through sneakyThrow; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
