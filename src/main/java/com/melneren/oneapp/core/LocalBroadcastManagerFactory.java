/*
 * Dagger factory for LocalBroadcastManager, obtained from the module with a Context taken from the
 * provider on each get(); a null manager raises a NullPointerException. AppComponentImpl calls
 * provideLocalBroadcastManager directly with its Application.
 */
package com.melneren.oneapp.core;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AppDependenciesModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public LocalBroadcastManagerFactory(AppDependenciesModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Whether the same manager comes back each time is up to the module, since this factory keeps
    // no instance.
    return provideLocalBroadcastManager(module, contextProvider.get());
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(
      com.melneren.oneapp.core.AppDependenciesModule module, Context context) {
    return Preconditions.checkNotNull(module.provideLocalBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
