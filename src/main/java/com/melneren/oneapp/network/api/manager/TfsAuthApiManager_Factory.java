/*
 * Supplies TfsAuthApiManager instances to Dagger, combining a TFS auth client, the IDs preference
 * model and the callback provider. The three providers are stored at construction and are only
 * queried when get() runs. get() then passes one value from each to newInstance, and so to the
 * manager's constructor.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.tfs.TFSAuthAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TfsAuthApiManager_Factory implements Factory<TfsAuthApiManager> {
  private final Provider<TFSAuthAPI> tfsAuthClientProvider;

  private final Provider<IDsPreferenceModel> iDsPreferenceModelProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public TfsAuthApiManager_Factory(Provider<TFSAuthAPI> tfsAuthClientProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.tfsAuthClientProvider = tfsAuthClientProvider;
    this.iDsPreferenceModelProvider = iDsPreferenceModelProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public TfsAuthApiManager get() {
    // Arguments are passed in the order auth client, preference model, callback provider, which
    // must match newInstance. Because the types differ, a mismatch is a compile error rather than
    // a silent swap.
    return newInstance(tfsAuthClientProvider.get(), iDsPreferenceModelProvider.get(), callbackProvider.get());
  }

  public static TfsAuthApiManager_Factory create(
      Provider<TFSAuthAPI> tfsAuthClientProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new TfsAuthApiManager_Factory(tfsAuthClientProvider, iDsPreferenceModelProvider, callbackProvider);
  }

  public static TfsAuthApiManager newInstance(TFSAuthAPI tfsAuthClient,
      IDsPreferenceModel iDsPreferenceModel, CallbackProvider callbackProvider) {
    return new TfsAuthApiManager(tfsAuthClient, iDsPreferenceModel, callbackProvider);
  }
}
