/*
 * Dagger factory for ErrorMessageParser: get() fetches a Context from its provider and hands it to
 * the module, rejecting a null parser. AppComponentImpl bypasses the instance and passes its
 * Application as the Context.
 */
package com.melneren.oneapp.core;

import android.content.Context;

import com.melneren.oneapp.network.ErrorMessageParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorMessageParserFactory implements Factory<ErrorMessageParser> {
  private final AppDependenciesModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public ErrorMessageParserFactory(AppDependenciesModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMessageParser get() {
    // The Context is fetched fresh on every call; nothing is cached here.
    return provideErrorMessageParser(module, contextProvider.get());
  }

  public static ErrorMessageParser provideErrorMessageParser(AppDependenciesModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideErrorMessageParser(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
