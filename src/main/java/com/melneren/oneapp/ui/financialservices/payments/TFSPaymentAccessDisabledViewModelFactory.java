/*
 * Builds TFSPaymentAccessDisabledViewModel objects: the factory keeps a provider of
 * ApplicationData, and each get() asks that provider for a value and passes it to the static
 * newInstance, which calls the view model constructor.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TFSPaymentAccessDisabledViewModelFactory implements Factory<TFSPaymentAccessDisabledViewModel> {
  private final Provider<ApplicationData> applicationDataProvider;

  public TFSPaymentAccessDisabledViewModelFactory(Provider<ApplicationData> applicationDataProvider) {
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public TFSPaymentAccessDisabledViewModel get() {
    // The provider is queried on every call, so whether view models share one ApplicationData
    // depends on how that provider is scoped.
    return newInstance(applicationDataProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory captures its own provider.
   */
  public static TFSPaymentAccessDisabledViewModelFactory create(
      Provider<ApplicationData> applicationDataProvider) {
    return new TFSPaymentAccessDisabledViewModelFactory(applicationDataProvider);
  }

  public static TFSPaymentAccessDisabledViewModel newInstance(ApplicationData applicationData) {
    return new TFSPaymentAccessDisabledViewModel(applicationData);
  }
}
