// Stand-in for the head-unit SDK maker's system logger library: hands each line to several loggers.
package com.dalvavan.systemlogger;

import java.util.ArrayList;
import java.util.List;

public final class CompoundLogger implements Logger {
  private final List<Logger> loggers;

  private CompoundLogger(List<Logger> loggers) {
    this.loggers = loggers;
  }

  @Override
  public void println(int priority, String tag, String msg, Throwable tr) {
    for (Logger logger : loggers) {
      logger.println(priority, tag, msg, tr);
    }
  }

  public static final class Builder {
    private final List<Logger> loggers = new ArrayList<>();

    public Builder add(Logger logger) {
      loggers.add(logger);
      return this;
    }

    public CompoundLogger build() {
      return new CompoundLogger(new ArrayList<>(loggers));
    }
  }
}
