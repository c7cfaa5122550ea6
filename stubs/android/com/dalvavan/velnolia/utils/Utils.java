// Part of the head-unit link runtime stand-in (see VelnoLia): the small helpers that the bundled
// micro-server modules call (number parsing, stream copying and closing, XML elements, wildcard
// patterns).
package com.dalvavan.velnolia.utils;

import org.xmlpull.v1.XmlSerializer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.regex.Pattern;

public final class Utils {
    private Utils() {
    }

    /** The number in value, or fallback when it is missing or not a number. */
    public static int toInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Copies in to out until in ends; closes neither. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    public static void close(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing left to do with it
        }
    }

    /** Writes &lt;name&gt;value&lt;/name&gt;; a null value writes an empty element. */
    public static void toXML(XmlSerializer serializer, String name, String value) throws IOException {
        serializer.startTag(null, name);
        if (value != null) {
            serializer.text(value);
        }
        serializer.endTag(null, name);
    }

    /** A wildcard pattern ('*' any run of characters, '?' one character) as a regular expression. */
    public static String convertToRegex(String wildcard) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char c : wildcard.toCharArray()) {
            if (c == '*' || c == '?') {
                if (literal.length() > 0) {
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(c == '*' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        return regex.toString();
    }
}
