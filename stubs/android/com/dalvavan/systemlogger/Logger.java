// Stand-in for the head-unit SDK maker's system logger library (not served by any registry):
// the members the app calls, writing through android.util.Log and plain log files.
package com.dalvavan.systemlogger;

public interface Logger {
  void println(int priority, String tag, String msg, Throwable tr);

  default void v(String tag, String msg) { println(android.util.Log.VERBOSE, tag, msg, null); }

  default void d(String tag, String msg) { println(android.util.Log.DEBUG, tag, msg, null); }

  default void i(String tag, String msg) { println(android.util.Log.INFO, tag, msg, null); }

  default void w(String tag, String msg) { println(android.util.Log.WARN, tag, msg, null); }

  default void e(String tag, String msg) { println(android.util.Log.ERROR, tag, msg, null); }

  default void v(String tag, String msg, Throwable tr) { println(android.util.Log.VERBOSE, tag, msg, tr); }

  default void d(String tag, String msg, Throwable tr) { println(android.util.Log.DEBUG, tag, msg, tr); }

  default void i(String tag, String msg, Throwable tr) { println(android.util.Log.INFO, tag, msg, tr); }

  default void w(String tag, String msg, Throwable tr) { println(android.util.Log.WARN, tag, msg, tr); }

  default void e(String tag, String msg, Throwable tr) { println(android.util.Log.ERROR, tag, msg, tr); }

  default void w(String tag, Throwable tr) { println(android.util.Log.WARN, tag, null, tr); }

  default void e(String tag, Throwable tr) { println(android.util.Log.ERROR, tag, null, tr); }
}
