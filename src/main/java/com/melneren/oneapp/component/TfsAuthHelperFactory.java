/*
 * Dagger factory that builds a TFSAuthHelper straight through its constructor from three
 * providers: the API manager, the auth data and the IDs preference model. Unlike the module-backed
 * factories beside it, no module is involved and no null check is applied.
 */
package com.melneren.oneapp.component;

import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.TfsAuthApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TfsAuthHelperFactory implements Factory<TFSAuthHelper> {
  private final Provider<TfsAuthApiManager> manager;

  private final Provider<TFSAuthData> authData;

  private final Provider<IDsPreferenceModel> prefModel;

  public TfsAuthHelperFactory(Provider<TfsAuthApiManager> manager,
      Provider<TFSAuthData> authData, Provider<IDsPreferenceModel> prefModel) {
    this.manager = manager;
    this.authData = authData;
    this.prefModel = prefModel;
  }

  public static TfsAuthHelperFactory create(Provider<TfsAuthApiManager> manager,
      Provider<TFSAuthData> authData, Provider<IDsPreferenceModel> prefModel) {
    return new TfsAuthHelperFactory(manager, authData, prefModel);
  }

  public static TFSAuthHelper provideTfsAuthHelper(TfsAuthApiManager manager, TFSAuthData authData,
      IDsPreferenceModel prefModel) {
    // The constructor is called directly, so every call yields a new TFSAuthHelper.
    return new TFSAuthHelper(manager, authData, prefModel);
  }

  @Override
  public TFSAuthHelper get() {
    // Each provider is resolved at call time, in manager, auth data, preference order.
    return provideTfsAuthHelper(manager.get(), authData.get(), prefModel.get());
  }
}
