/*
 * Dagger factory exposing ApplicationData from AppDependenciesModule; get() and the static
 * provideApplicationData, which AppComponentImpl calls directly, both reject a null module result
 * with a NullPointerException.
 */
package com.melneren.oneapp.core;

import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDataFactory implements Factory<ApplicationData> {
  private final AppDependenciesModule module;

  public ApplicationDataFactory(AppDependenciesModule module) {
    this.module = module;
  }

  @Override
  public ApplicationData get() {
    return provideApplicationData(module);
  }

  public static ApplicationData provideApplicationData(AppDependenciesModule module) {
    return Preconditions.checkNotNull(module.provideApplicationData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
