package dalvavan.library.audio.logging;

/**
 * Checks and text helpers of the audio library: which stream types it plays, and how requests
 * and URLs go into its logs and XML answers.
 */
public final class SupportChecker {
    private SupportChecker() {
    }

    /**
     * The stream type of a play request: the command parser builds URL streams only, type 0.
     */
    public static boolean isSupported(int type) {
        return type == 0;
    }

    /**
     * The request line of an HTTP request (its first line), without the headers.
     */
    public static String summarize(String request) {
        if (request == null) {
            return "";
        }
        int end = request.indexOf("\r\n");
        return end < 0 ? request : request.substring(0, end);
    }

    /**
     * A URL for the log, with its query (which may carry tokens) hidden.
     */
    public static String mask(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query) + "?***";
    }

    /**
     * A value for an XML element: the five markup characters as entities.
     */
    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&apos;")
                .replace("<", "&lt;").replace(">", "&gt;");
    }
}
