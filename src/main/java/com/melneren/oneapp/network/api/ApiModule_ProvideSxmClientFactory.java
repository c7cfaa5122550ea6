/*
 * Produces an SXMServiceAPI for injection. get() pulls an IDsPreferenceModel, a
 * DemoResponseFactory and a Retrofit from their providers and routes them through the static
 * provideSxmClient. That method calls ApiModule.provideSxmClient and refuses a null result.
 * Because the static method takes plain values, it works anywhere the dependencies are already
 * resolved.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.SXM.SXMServiceAPI;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSxmClientFactory implements Factory<SXMServiceAPI> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   /**
    * The fields are final and assigned only in the constructor, so the module and providers cannot
    * change after creation.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideSxmClientFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideSxmClientFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideSxmClientFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static SXMServiceAPI provideSxmClient(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      SXMServiceAPI api = module.provideSxmClient(model, factory, retrofit);
      // A null API here throws a NullPointerException with this message.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public SXMServiceAPI get() {
      // Nothing is cached, so each call invokes the module method again with newly resolved
      // provider values.
      return provideSxmClient(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
