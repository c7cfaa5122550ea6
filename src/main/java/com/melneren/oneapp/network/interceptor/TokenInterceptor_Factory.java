/*
 * Builds TokenInterceptor objects. get asks both stored providers, first for an IDPHelper and then
 * for IDPData, and passes the two to newInstance, which calls the constructor directly.
 */
package com.melneren.oneapp.network.interceptor;

import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.component.IDPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<IDPHelper> idpHelperProvider;

  private final Provider<IDPData> dataProvider;

  public TokenInterceptor_Factory(Provider<IDPHelper> idpHelperProvider, Provider<IDPData> dataProvider) {
    this.idpHelperProvider = idpHelperProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Each get builds a new interceptor. Whether interceptors share the helper or the token data
    // depends on how each provider is scoped.
    return newInstance(idpHelperProvider.get(),dataProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<IDPHelper> idpHelperProvider,Provider<IDPData> dataProvider) {
    return new TokenInterceptor_Factory(idpHelperProvider,dataProvider);
  }

  public static TokenInterceptor newInstance(IDPHelper helper, IDPData data) {
    return new TokenInterceptor(helper, data);
  }
}
