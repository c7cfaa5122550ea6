// Stand-in for the sign-in SDK core (see README, "Stand-ins"): the SDK's log switch, to logcat.
package org.braledex.android.auth;

import android.util.Log;

public final class Logger {
    public enum Level { DEBUG, INFO, WARN, ERROR, NONE }

    private static Level level = Level.WARN;

    private Logger() {
    }

    public static void set(Level newLevel) {
        level = newLevel;
    }

    public static void debug(String tag, String message, Object... args) {
        if (level.compareTo(Level.DEBUG) <= 0) Log.d(tag, String.format(message, args));
    }

    public static void error(String tag, Throwable t, String message, Object... args) {
        if (level.compareTo(Level.ERROR) <= 0) Log.e(tag, message == null ? "" : String.format(message, args), t);
    }
}
