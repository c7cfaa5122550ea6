/*
 * Callback that receives a loaded access token, logs it with whether it has already expired, and
 * then stores it in the TokenStore given at construction. Any token the store held before is
 * replaced.
 */
package app.auth.store;

import com.dalvavan.systemlogger.Logger;
import com.belbetra.capp.sdk.api.util.Function;

import app.sdk.logging.AppLogger;
import common.LogFormatter;
import kotlin.Unit;

public final class AccessTokenLoader<T, S> implements Function<app.auth.store.AccessToken2, Unit> {

    @Override
    public Unit apply(app.auth.store.AccessToken2 value) {
        // Input that is not a app.auth.store.AccessToken2 throws ClassCastException before anything is
        // stored.
        app.auth.store.AccessToken2 accessToken = value;
        String tag = TokenStore.tagOf(this.store);
        // The message is built from the token's JSON plus a suffix chosen by isExpired(). Expiry
        // only changes the text: an expired token is still stored.
        String msg = LogFormatter.buildMessage(
                LogFormatter.newBuilder("load accesstoken. ").append(accessToken.toJson()).append(' '),
                accessToken.isExpired() ? "but already expired." : "success.",
                tag,
                "tag",
                "msg"
        );
        Logger logger = AppLogger.logger;
        if (logger != null) {
            logger.d(tag, msg);
        } else {
            // With no logger set, the message goes through LogFormatter instead, prefixed with
            // "failed " and AppLogger.process, and the token is still stored.
            StringBuilder builder = LogFormatter.newBuilder("failed ");
            LogFormatter.appendParts(builder, AppLogger.process, " d(", tag, ',');
            LogFormatter.appendAndPrint(builder, msg, ')');
        }

        // The token is assigned only after logging, so an exception while building the message
        // leaves the store unchanged.
        this.store.token = accessToken;

        return Unit.INSTANCE;
    }

    public final TokenStore store;

    public AccessTokenLoader(TokenStore store) {
        this.store = store;
    }
}
