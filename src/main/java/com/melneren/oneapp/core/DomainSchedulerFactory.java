/*
 * Dagger factory for the app's DispatcherProvider; its provide method is named for a domain
 * scheduler but reads the module's provideAppStore, and AppComponentImpl exposes the result as
 * getAppStore. A null result raises a NullPointerException.
 */
package com.melneren.oneapp.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainSchedulerFactory implements Factory<app.res.dispatchers.DispatcherProvider> {
  private final AppDependenciesModule module;

  public DomainSchedulerFactory(AppDependenciesModule module) {
    this.module = module;
  }

  @Override
  public app.res.dispatchers.DispatcherProvider get() {
    return provideDomainScheduler(module);
  }

  public static app.res.dispatchers.DispatcherProvider provideDomainScheduler(AppDependenciesModule module) {
    return Preconditions.checkNotNull(module.provideAppStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
