/*
 * Function that takes a freshly loaded access token, records a debug line with its JSON and expiry
 * state, and then puts it into the LocalDeviceState passed to the constructor. It overwrites any
 * token that was there before.
 */
package app.auth.token;

import com.dalvavan.systemlogger.Logger;
import com.belbetra.capp.sdk.api.util.Function;

import app.sdk.logging.AppLogger;
import common.LogFormatter;
import kotlin.Unit;

public final class AccessTokenCallback<T, S> implements Function<AccessToken2, Unit> {

    @Override
    public Unit apply(AccessToken2 who) {
        // Input that is not a app.auth.token.AccessToken2 throws ClassCastException before anything is
        // stored.
        app.auth.token.AccessToken2 token = who;
        String tag = LocalDeviceState.tagOf(this.store);

        // isExpired() only picks the wording ("success." or "but already expired."). The token is
        // kept in either case.
        String msg = LogFormatter.buildMessage(
                LogFormatter.newBuilder("load accesstoken. ").append(token.toJson()).append(' '),
                token.isExpired() ? "but already expired." : "success.",
                tag,
                "tag",
                "msg"
        );
        Logger logger = AppLogger.logger;
        if (logger != null) {
            logger.d(tag, msg);
        } else {
            // This fallback runs when AppLogger.logger is null. The same message is handed to
            // LogFormatter along with the process name and tag, so loading does not depend on a
            // logger.
            StringBuilder builder = LogFormatter.newBuilder("failed ");
            LogFormatter.appendParts(builder, AppLogger.process, " d(", tag, ',');
            LogFormatter.appendAndPrint(builder, msg, ')');
        }

        // The store is written last, so an exception during logging means no token is stored.
        this.store.token = token;

        return Unit.INSTANCE;
    }

    public final LocalDeviceState store;

    public AccessTokenCallback(LocalDeviceState store) {
        super();
        this.store = store;
    }
}
