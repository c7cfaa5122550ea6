/*
 * Supplies UbiOptStatusApi instances for dependency injection by asking ApiModule to build one
 * from the preference model, the demo response factory and Retrofit. create and the constructor
 * only store the module and three providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and passes them to the static provideUBIUserOptStatusApi. That static
 * method can also be called directly with ready values.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;
import com.melneren.oneapp.ui.ubi.UbiOptStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUBIUserOptStatusApiFactory implements Factory<UbiOptStatusApi> {
  /**
   * Module whose provideUBIUserOptStatusApi does the real building; it is kept so every get() can
   * call it again.
   */
  private final ApiModule module;

  private final Provider<IDsPreferenceModel> idsPreferenceProvider;

  private final Provider<DemoResponseFactory> demoClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUBIUserOptStatusApiFactory(ApiModule module,
      Provider<IDsPreferenceModel> idsPreferenceProvider,
      Provider<DemoResponseFactory> demoClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.idsPreferenceProvider = idsPreferenceProvider;
    this.demoClientProvider = demoClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideUBIUserOptStatusApiFactory create(ApiModule module,
      Provider<IDsPreferenceModel> idsPreferenceProvider,
      Provider<DemoResponseFactory> demoClientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUBIUserOptStatusApiFactory(module, idsPreferenceProvider, demoClientProvider, retrofitProvider);
  }

  public static UbiOptStatusApi provideUBIUserOptStatusApi(ApiModule instance,
      IDsPreferenceModel idsPreferenceModel, DemoResponseFactory demoClient, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so no caller ever receives a null API.
    return Preconditions.checkNotNull(instance.provideUBIUserOptStatusApi(idsPreferenceModel, demoClient, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UbiOptStatusApi get() {
    // The three providers are asked at this moment, in argument order, so each get() sees their
    // current values rather than ones captured at creation.
    return provideUBIUserOptStatusApi(module, idsPreferenceProvider.get(), demoClientProvider.get(), retrofitProvider.get());
  }
}
