/*
 * Supplies a CY17PlusInsecureServiceApi by resolving a Retrofit from its provider and passing it
 * to ApiModule.provideCy17PlusInsecureServiceApi. Unlike the other factories in this package, it
 * needs neither the preference model nor the DemoResponseFactory.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.network.api.cy17plus.CY17PlusInsecureServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCy17PlusInsecureServiceApiFactory implements Factory<CY17PlusInsecureServiceApi> {
   private final ApiModule module;
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideCy17PlusInsecureServiceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideCy17PlusInsecureServiceApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideCy17PlusInsecureServiceApiFactory(module, retrofitProvider);
   }

   public static CY17PlusInsecureServiceApi provideCy17PlusInsecureServiceApi(ApiModule module, Retrofit retrofit) {
      CY17PlusInsecureServiceApi api = module.provideCy17PlusInsecureServiceApi(retrofit);
      // A null result throws a NullPointerException with this message, so dependents never receive
      // null.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public CY17PlusInsecureServiceApi get() {
      // The Retrofit provider is queried on every call, and each get() goes through the module
      // method again.
      return provideCy17PlusInsecureServiceApi(this.module, this.retrofitProvider.get());
   }
}
