// Stand-in for the sign-in SDK core (see README, "Stand-ins"): the signed-in user and the session
// tokens, kept on the device (plain preferences here; the real core keeps them in the keystore).
package org.braledex.android.auth;

import android.content.Context;

import org.braledex.android.auth.exception.AuthenticationRequiredException;

public class FRUser {
    private static FRUser current;
    private final String username;
    private AccessToken token;

    FRUser(String username, AccessToken token) {
        this.username = username;
        this.token = token;
    }

    public static synchronized FRUser getCurrentUser() {
        if (current == null && Config.appContext != null) {
            current = SignInService.get(Config.appContext).restoreSession();
        }
        return current;
    }

    static synchronized void setCurrentUser(FRUser user) {
        current = user;
    }

    public static void login(Context context, NodeListener<FRUser> listener) {
        SignInService.get(context).start(Config.getInstance(context).authServiceName, listener);
    }

    public static void register(Context context, NodeListener<FRUser> listener) {
        SignInService.get(context).start(Config.getInstance(context).registrationServiceName, listener);
    }

    String getUsername() {
        return username;
    }

    /** The session's access token, refreshed first when it has expired. */
    public synchronized AccessToken getAccessToken() throws AuthenticationRequiredException {
        return token.isExpired() ? refreshAccessToken() : token;
    }

    public void getAccessToken(FRListener<AccessToken> listener) {
        SignInService.WORKER.execute(() -> {
            try {
                listener.onSuccess(getAccessToken());
            } catch (Exception e) {
                listener.onException(e);
            }
        });
    }

    /** Exchanges the refresh token for new tokens; a refused refresh token ends the session. */
    public synchronized AccessToken refreshAccessToken() throws AuthenticationRequiredException {
        SignInService service = SignInService.get(Config.appContext);
        try {
            token = service.refresh(token.getRefreshToken());
            service.saveSession(this, token);
            return token;
        } catch (AuthenticationRequiredException e) {
            logout();
            throw e;
        }
    }

    public void refreshAccessToken(FRListener<AccessToken> listener) {
        SignInService.WORKER.execute(() -> {
            try {
                listener.onSuccess(refreshAccessToken());
            } catch (Exception e) {
                listener.onException(e);
            }
        });
    }

    /** Revokes the refresh token at the service and forgets the session on the device. */
    public void logout() {
        SignInService service = SignInService.get(Config.appContext);
        service.revoke(token.getRefreshToken());
        service.saveSession(null, null);
        setCurrentUser(null);
    }
}
