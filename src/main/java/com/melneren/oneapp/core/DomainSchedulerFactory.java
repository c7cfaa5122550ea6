package com.melneren.oneapp.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainSchedulerFactory implements Factory<i.a.m.b_2> {
  /**
   * Delegates to provideAppStore on the module; a null result throws NullPointerException.
   */
  public static i.a.m.b_2 provideDomainScheduler(AppDependenciesModule module) {
    return Preconditions.checkNotNull(module.provideAppStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
