/*
 * Builds a CY17PlusCoroutineServiceApi for injection by taking an IDsPreferenceModel, a
 * DemoResponseFactory and a Retrofit from their providers and passing them to
 * ApiModule.provideCY17PlusCoroutineServiceApi. The instance path (create, the constructor, get())
 * only gathers dependencies. It ends in the static provide method, which does the one real step
 * and rejects a null result. Nothing is cached here, so every get() calls the module method again.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCY17PlusCoroutineServiceApiFactory implements Factory<CY17PlusCoroutineServiceApi> {
   private final ApiModule module;
   /**
    * Providers are stored instead of values, so each dependency is resolved only when get() runs,
    * not when the factory is built.
    */
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideCY17PlusCoroutineServiceApiFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideCY17PlusCoroutineServiceApiFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideCY17PlusCoroutineServiceApiFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static CY17PlusCoroutineServiceApi provideCY17PlusCoroutineServiceApi(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      CY17PlusCoroutineServiceApi api = module.provideCY17PlusCoroutineServiceApi(model, factory, retrofit);
      // A null from the module throws a NullPointerException carrying this message, so null is
      // never injected.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public CY17PlusCoroutineServiceApi get() {
      return provideCY17PlusCoroutineServiceApi(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
