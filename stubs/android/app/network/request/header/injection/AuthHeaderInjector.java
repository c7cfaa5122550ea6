/*
 * Stand-in for the network-monitoring agent's request hook, which the interceptors call on each
 * request builder before it is built (the agent would add its tracing header there). No agent
 * runs here, so the builder goes on unchanged: the app's own headers stay as the interceptors set
 * them.
 */
package app.network.request.header.injection;

import okhttp3.Request;

public final class AuthHeaderInjector {
    private AuthHeaderInjector() {
    }

    public static Request.Builder inject(Request.Builder builder) {
        return builder;
    }
}
