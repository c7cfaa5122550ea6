/*
 * Produces a CY17PlusServiceAPI for injection. get() resolves the IDsPreferenceModel,
 * DemoResponseFactory and Retrofit providers and forwards them through the static
 * provideCy17PlusServiceApi to the matching ApiModule method. The static method can also be called
 * directly with values already in hand, bypassing the providers. A null from the module is
 * rejected before it can be returned.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCy17PlusServiceApiFactory implements Factory<CY17PlusServiceAPI> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideCy17PlusServiceApiFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Only wraps the constructor and does not validate the module or the providers. A null module
    * therefore shows up later, as a NullPointerException inside get().
    */
   public static ApiModule_ProvideCy17PlusServiceApiFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideCy17PlusServiceApiFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static CY17PlusServiceAPI provideCy17PlusServiceApi(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      CY17PlusServiceAPI api = module.provideCy17PlusServiceApi(model, factory, retrofit);
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public CY17PlusServiceAPI get() {
      // Arguments must follow the module method's parameter order: preference model, response
      // factory, then Retrofit.
      return provideCy17PlusServiceApi(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
