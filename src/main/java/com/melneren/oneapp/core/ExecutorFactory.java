/*
 * Dagger factory for the main Executor, built by the module from the Application that the provider
 * supplies on each get(); AppComponentImpl instead calls provideExecutor with its own Application.
 */
package com.melneren.oneapp.core;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {
  private final AppDependenciesModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  public ExecutorFactory(AppDependenciesModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Executor get() {
    return provideExecutor(module, applicationProvider.get());
  }

  public static Executor provideExecutor(com.melneren.oneapp.core.AppDependenciesModule module,
      Application application) {
    // Maps to the module's provideMainExecutor; a null Executor raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideMainExecutor(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
