// Stand-in for the head-unit SDK maker's system logger library: logs to logcat.
package com.dalvavan.systemlogger;

import android.util.Log;

public final class LogcatLogger implements Logger {
  private LogcatLogger() {}

  @Override
  public void println(int priority, String tag, String msg, Throwable tr) {
    String text = msg == null ? "" : msg;
    Log.println(priority, tag, tr == null ? text : text + '\n' + Log.getStackTraceString(tr));
  }

  public static final class Builder {
    public LogcatLogger build() {
      return new LogcatLogger();
    }
  }
}
