/*
 * Builds a TFSServiceAPI through ApiModule.provideTfsApi, giving it the IDsPreferenceModel,
 * DemoResponseFactory and Retrofit drawn from injected providers. The instance path (create, the
 * constructor, get()) only gathers dependencies. The static provideTfsApi makes the module call
 * and the null check. It matches ApiModule_ProvideTfsAuthApiFactory except for the module method
 * called and the type returned.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;
import com.melneren.oneapp.network.api.tfs.TFSServiceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTfsApiFactory implements Factory<TFSServiceAPI> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideTfsApiFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideTfsApiFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideTfsApiFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   /**
    * Usable on its own with resolved values, but the module must be non-null or the call below
    * throws a NullPointerException.
    */
   public static TFSServiceAPI provideTfsApi(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      TFSServiceAPI api = module.provideTfsApi(model, factory, retrofit);
      // Fails fast with this message instead of letting a null TFSServiceAPI be injected.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public TFSServiceAPI get() {
      return provideTfsApi(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
