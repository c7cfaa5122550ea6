/*
 * Dagger factory for IDPHelper: on each get() it pulls a Context and an IdpRepository from their
 * providers and passes both to the module's provideIdpHelper. A null helper from the module is
 * rejected with a NullPointerException.
 */
package com.melneren.oneapp.component;

import android.content.Context;

import com.melneren.oneapp.network.api.repository.IdpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdpHelperFactory implements Factory<IDPHelper> {
  private final IdpProvider module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<IdpRepository> repositoryProvider;

  public IdpHelperFactory(IdpProvider module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IdpRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IDPHelper get() {
    // Both providers are asked again on every call, and this factory keeps no instance of its own.
    return provideIdpHelper(module, contextProvider.get(), repositoryProvider.get());
  }

  public static IDPHelper provideIdpHelper(com.melneren.oneapp.component.IdpProvider module,
      Context context, IdpRepository repository) {
    return Preconditions.checkNotNull(module.provideIdpHelper(context, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
