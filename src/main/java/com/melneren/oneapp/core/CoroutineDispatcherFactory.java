/*
 * Dagger factory yielding the CoroutineDispatcher the module provides; get() and the static
 * provideCoroutineDispatcher, which AppComponentImpl uses, run the same null check, so a null
 * dispatcher fails at lookup rather than at first use.
 */
package com.melneren.oneapp.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppDependenciesModule module;

  public CoroutineDispatcherFactory(AppDependenciesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher(module);
  }

  public static CoroutineDispatcher provideCoroutineDispatcher(AppDependenciesModule module) {
    return Preconditions.checkNotNull(module.provideCoroutineDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
