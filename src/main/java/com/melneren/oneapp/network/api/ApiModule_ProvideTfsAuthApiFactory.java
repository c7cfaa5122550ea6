/*
 * Produces a TFSAuthAPI by handing an IDsPreferenceModel, a DemoResponseFactory and a Retrofit to
 * ApiModule.provideTfsAuthApi. get() resolves the three providers on each call and passes them to
 * the static provideTfsAuthApi, which makes the module call and rejects a null result. No instance
 * is kept between calls.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;
import com.melneren.oneapp.network.api.tfs.TFSAuthAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTfsAuthApiFactory implements Factory<TFSAuthAPI> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   /**
    * Provider fields let each dependency be resolved at get() time instead of when the factory is
    * built.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideTfsAuthApiFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideTfsAuthApiFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideTfsAuthApiFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static TFSAuthAPI provideTfsAuthApi(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      TFSAuthAPI api = module.provideTfsAuthApi(model, factory, retrofit);
      // A null result throws a NullPointerException with this message.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public TFSAuthAPI get() {
      // Arguments follow the module method's order: preference model, response factory, Retrofit.
      return provideTfsAuthApi(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
