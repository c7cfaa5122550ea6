/*
 * Supplies an IDPAPI by calling ApiModule.provideIDPClient with the IDsPreferenceModel,
 * DemoResponseFactory and Retrofit taken from injected providers. get() is the injection path. The
 * static provideIDPClient does the work and can also be called with values already in hand. IDPAPI
 * is resolved from this same package, so it needs no import.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIDPClientFactory implements Factory<IDPAPI> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   /**
    * Held as a Provider so the Retrofit is fetched lazily inside get(), not when this factory is
    * constructed.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideIDPClientFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideIDPClientFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideIDPClientFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static IDPAPI provideIDPClient(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      IDPAPI idpapi = module.provideIDPClient(model, factory, retrofit);
      // Rejects a null IDPAPI with a NullPointerException carrying this message.
      Preconditions.checkNotNull(idpapi, "Cannot return null from a non-@Nullable @Provides method");
      return idpapi;
   }

   @Override
   public IDPAPI get() {
      return provideIDPClient(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
