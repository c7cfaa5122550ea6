/*
 * Supplies VGIServiceAPI instances for dependency injection by asking ApiModule to build one from
 * the preference model, the demo response factory and Retrofit. create and the constructor only
 * record the module and the three providers. get() resolves each provider when called and passes
 * the values to the static provideVgiServiceApi. That static method can also be used directly with
 * ready values.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;
import com.melneren.oneapp.network.api.vgi.VGIServiceAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVgiServiceApiFactory implements Factory<VGIServiceAPI> {
  /**
   * Module whose provideVgiServiceApi builds the API; it is held so each get() can delegate to it.
   */
  private final ApiModule module;

  private final Provider<IDsPreferenceModel> idsPreferenceProvider;

  private final Provider<DemoResponseFactory> demoClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVgiServiceApiFactory(ApiModule module,
      Provider<IDsPreferenceModel> idsPreferenceProvider,
      Provider<DemoResponseFactory> demoClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.idsPreferenceProvider = idsPreferenceProvider;
    this.demoClientProvider = demoClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideVgiServiceApiFactory create(ApiModule module,
      Provider<IDsPreferenceModel> idsPreferenceProvider,
      Provider<DemoResponseFactory> demoClientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVgiServiceApiFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
  }

  public static VGIServiceAPI provideVgiServiceApi(ApiModule instance,
      IDsPreferenceModel idsPreferenceModel, DemoResponseFactory demoClient, Retrofit retrofit) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideVgiServiceApi(idsPreferenceModel, demoClient, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VGIServiceAPI get() {
    // Providers are resolved here on every call, left to right, not when the factory is created.
    return provideVgiServiceApi(module, idsPreferenceProvider.get(), demoClientProvider.get(), retrofitProvider.get());
  }
}
