/*
 * Creates a FlexApi for injection by handing a Retrofit, an IDsPreferenceModel and a
 * DemoResponseFactory to ApiModule.provideFlexApi. Unlike most factories in this package, it takes
 * Retrofit first, matching the module method's signature. create, the constructor and the static
 * provide method all keep that order.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.flexapi.FlexApi;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFlexApiFactory implements Factory<FlexApi> {
   private final ApiModule module;
   private final Provider<Retrofit> retrofitProvider;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;

   /**
    * Each provider has a distinct type, so passing them in the wrong order fails to compile
    * instead of binding the wrong dependency.
    */
   public ApiModule_ProvideFlexApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
   }

   public static ApiModule_ProvideFlexApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider) {
      return new ApiModule_ProvideFlexApiFactory(module, retrofitProvider, idsPreferenceProvider, demoClientProvider);
   }

   public static FlexApi provideFlexApi(ApiModule module, Retrofit retrofit, IDsPreferenceModel model, DemoResponseFactory factory) {
      FlexApi api = module.provideFlexApi(retrofit, model, factory);
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public FlexApi get() {
      // The providers are resolved and the module method runs on every call. Whether instances are
      // reused depends on those providers or on the module.
      return provideFlexApi(this.module, this.retrofitProvider.get(), this.idsPreferenceProvider.get(), this.demoClientProvider.get());
   }
}
