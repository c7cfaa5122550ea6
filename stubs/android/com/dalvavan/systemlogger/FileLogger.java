// Stand-in for the head-unit SDK maker's system logger library: appends lines to one file a day,
// <prefix>-yyyyMMdd.log in the app's files/logs folder, and removes files older than maxAge days.
// The encrypt and buffering options are accepted; this stand-in writes plain, unbuffered text.
package com.dalvavan.systemlogger;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileLogger implements Logger {
  private static final String LEVELS = "??VDIWEA";
  private final File dir;
  private final String prefix;

  private FileLogger(File dir, String prefix) {
    this.dir = dir;
    this.prefix = prefix;
  }

  @Override
  public synchronized void println(int priority, String tag, String msg, Throwable tr) {
    Date now = new Date();
    File file = new File(dir, prefix + "-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log");
    try (FileWriter out = new FileWriter(file, true)) {
      out.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + ' '
          + LEVELS.charAt(Math.min(priority, LEVELS.length() - 1)) + '/' + tag + ": "
          + (msg == null ? "" : msg) + (tr == null ? "" : '\n' + Log.getStackTraceString(tr)) + '\n');
    } catch (IOException ignored) {
      // a log line that can't be written is dropped
    }
  }

  public static final class Builder {
    private String prefix = "log";
    private int maxAge = 7;

    public Builder prefix(String prefix) {
      this.prefix = prefix;
      return this;
    }

    public Builder maxAge(int days) {
      this.maxAge = days;
      return this;
    }

    public Builder encrypt(boolean encrypt) {
      return this;
    }

    public Builder buffering(boolean buffering) {
      return this;
    }

    public FileLogger build(Context context) {
      File dir = new File(context.getFilesDir(), "logs");
      dir.mkdirs();
      long oldest = System.currentTimeMillis() - maxAge * 24L * 60 * 60 * 1000;
      File[] files = dir.listFiles((d, name) -> name.startsWith(prefix + "-"));
      if (files != null) {
        for (File f : files) {
          if (f.lastModified() < oldest) f.delete();
        }
      }
      return new FileLogger(dir, prefix);
    }
  }
}
