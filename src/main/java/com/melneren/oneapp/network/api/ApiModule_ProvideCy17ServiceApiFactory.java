/*
 * Yields a CY17ServiceAPI from ApiModule.provideCy17ServiceApi, feeding it the current
 * IDsPreferenceModel, DemoResponseFactory and Retrofit. get() draws each dependency from its
 * provider at call time and routes it through the static provide method. That method makes sure
 * the module never hands back null. Between calls the factory keeps only the module and the three
 * providers.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCy17ServiceApiFactory implements Factory<CY17ServiceAPI> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   /**
    * All four fields are final and set once in the constructor, so a factory always targets the
    * same module and providers.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideCy17ServiceApiFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideCy17ServiceApiFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideCy17ServiceApiFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static CY17ServiceAPI provideCy17ServiceApi(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      CY17ServiceAPI api = module.provideCy17ServiceApi(model, factory, retrofit);
      // A null here throws a NullPointerException with this message at injection time.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public CY17ServiceAPI get() {
      return provideCy17ServiceApi(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
