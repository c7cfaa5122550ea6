/*
 * Supplies a ParkingApi for injection by passing an IDsPreferenceModel, a DemoResponseFactory and
 * a Retrofit to ApiModule.provideParkopediaServiceAPI. The returned type comes from the
 * parking-map UI package, while this factory sits with the network API factories. get() fetches
 * the three dependencies from providers and delegates to the static method, which forbids a null
 * result.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;
import com.melneren.oneapp.ui.parkingmap.api.ParkingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideParkopediaServiceAPIFactory implements Factory<ParkingApi> {
   private final ApiModule module;
   private final Provider<IDsPreferenceModel> idsPreferenceProvider;
   private final Provider<DemoResponseFactory> demoClientProvider;
   /**
    * Retrofit is resolved only when get() runs, so building this factory does not touch it.
    */
   private final Provider<Retrofit> retrofitProvider;

   public ApiModule_ProvideParkopediaServiceAPIFactory(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.idsPreferenceProvider = idsPreferenceProvider;
      this.demoClientProvider = demoClientProvider;
      this.retrofitProvider = retrofitProvider;
   }

   public static ApiModule_ProvideParkopediaServiceAPIFactory create(ApiModule module, Provider<IDsPreferenceModel> idsPreferenceProvider, Provider<DemoResponseFactory> demoClientProvider, Provider<Retrofit> retrofitProvider) {
      return new ApiModule_ProvideParkopediaServiceAPIFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
   }

   public static ParkingApi provideParkopediaServiceAPI(ApiModule module, IDsPreferenceModel model, DemoResponseFactory factory, Retrofit retrofit) {
      ParkingApi api = module.provideParkopediaServiceAPI(model, factory, retrofit);
      // Throws a NullPointerException with this message if the module returns null.
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
      return api;
   }

   @Override
   public ParkingApi get() {
      // Each call reruns the module method. Whether the same ParkingApi comes back depends on the
      // providers and the module.
      return provideParkopediaServiceAPI(this.module, this.idsPreferenceProvider.get(), this.demoClientProvider.get(), this.retrofitProvider.get());
   }
}
