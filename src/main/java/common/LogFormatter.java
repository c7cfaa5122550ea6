package common;

/**
 * The string building behind the SDK's log lines: a builder started from a prefix, parts
 * appended to it, and the line printed when no logger is attached.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** The builder's text followed by [message]; the tag and the two names only label the call. */
    public static String buildMessage(StringBuilder builder, Object message, String tag, String tagName, String messageName) {
        return builder.append(message).toString();
    }

    public static void appendParts(StringBuilder builder, String first, String second, String third, char last) {
        builder.append(first).append(second).append(third).append(last);
    }

    /** Ends the line with [message] and [last] and prints it to standard output. */
    public static void appendAndPrint(StringBuilder builder, String message, char last) {
        System.out.println(builder.append(message).append(last));
    }
}
