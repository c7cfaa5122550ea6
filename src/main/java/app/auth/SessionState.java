package app.auth;

import app.carstore.AppStore;
import common.LogFormatter;

/**
 * Base class for stores that keep the current access token.
 */
public abstract class SessionState implements AppStore {

    /**
     * Built once per instance from the runtime subclass name, giving "StoreImpl:" followed by that
     * name.
     */
    public final String tag = LogFormatter.newBuilder("StoreImpl:").append(getClass().getSimpleName()).toString();
    public abstract void saveToken(app.auth.AccessToken2 accessToken2);
    public abstract AccessToken2 getCurrentToken();
    public abstract void clear();
}
