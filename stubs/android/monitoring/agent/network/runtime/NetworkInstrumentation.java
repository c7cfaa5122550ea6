/*
 * Stand-in for the network-monitoring agent's connection hooks, which the audio library's HLS
 * downloader calls around its HttpURLConnection requests (the agent would time them). No agent
 * runs here: the marks do nothing and the connection's own input stream is handed back.
 */
package monitoring.agent.network.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkInstrumentation {
    private NetworkInstrumentation() {
    }

    public static void onRequestStart(HttpURLConnection connection) {
    }

    public static void onRequestEnd(HttpURLConnection connection) {
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
