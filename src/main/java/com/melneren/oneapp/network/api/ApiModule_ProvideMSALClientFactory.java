/*
 * Builds an MSALAPI for injection. get() resolves the IDsPreferenceModel, DemoResponseFactory and
 * Retrofit providers, then the static provideMSALClient passes them to ApiModule.provideMSALClient
 * and checks the result. The factory keeps no result, so each get() repeats the module call with
 * whatever the providers return at that moment.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.MSALAPI.MSALAPI;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMSALClientFactory implements Factory<MSALAPI> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideMSALClientFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Only calls the constructor and adds no checks or caching.
    */
   public static ApiModule_ProvideMSALClientFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideMSALClientFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static MSALAPI provideMSALClient(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      MSALAPI msalapi = module.provideMSALClient(model, factory, retrofit);
      // A null from the module method triggers a NullPointerException with this message instead of
      // being returned.
      Preconditions.checkNotNull(msalapi, "Cannot return null from a non-@Nullable @Provides method");
      return msalapi;
   }

   @Override
   public MSALAPI get() {
      // Providers are read in the order the module method expects: preference model, response
      // factory, Retrofit.
      return provideMSALClient(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
