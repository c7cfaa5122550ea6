package com.melneren.oneapp.core;

import android.content.Context;

import com.melneren.oneapp.network.ErrorMessageParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorMessageParserFactory implements Factory<ErrorMessageParser> {
  /**
   * AppComponentImpl passes the application as the context; a null parser throws
   * NullPointerException.
   */
  public static ErrorMessageParser provideErrorMessageParser(AppDependenciesModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideErrorMessageParser(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
