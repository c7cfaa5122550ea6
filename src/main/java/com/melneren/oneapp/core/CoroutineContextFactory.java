/*
 * Dagger factory for the app's CoroutineContext, taken from AppDependenciesModule with no inputs;
 * a null from the module becomes a NullPointerException. AppComponentImpl calls the static
 * provideCoroutineContext directly on each request.
 */
package com.melneren.oneapp.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextFactory implements Factory<CoroutineContext> {
  private final AppDependenciesModule module;

  public CoroutineContextFactory(AppDependenciesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static CoroutineContext provideCoroutineContext(AppDependenciesModule module) {
    return Preconditions.checkNotNull(module.provideCoroutineContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
