package com.melneren.oneapp.component;

import android.content.Context;

import com.melneren.oneapp.network.api.repository.IdpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdpHelperFactory implements Factory<IDPHelper> {
  /**
   * Wraps the module call so a null IDPHelper fails at once with a NullPointerException instead of
   * being injected.
   */
  public static IDPHelper provideIdpHelper(com.melneren.oneapp.component.IdpProvider module,
      Context context, IdpRepository repository) {
    return Preconditions.checkNotNull(module.provideIdpHelper(context, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
