/*
 * Dagger factory for BillingAddressPresenter. It keeps providers for the account API manager and
 * the application data, and get() pulls one value from each and passes them to newInstance, which
 * calls the presenter constructor.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;

import javax.inject.Provider;

public final class BillingAddressPresenterFactory implements dagger.internal.Factory<BillingAddressPresenter> {
  private final Provider<AccountAPIManager> accountAPIManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  public BillingAddressPresenterFactory(Provider<AccountAPIManager> accountAPIManagerProvider,
      Provider<ApplicationData> applicationDataProvider) {
    this.accountAPIManagerProvider = accountAPIManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public BillingAddressPresenter get() {
    // A new presenter is created on every call, with the account API manager fetched before the
    // application data.
    return newInstance(accountAPIManagerProvider.get(), applicationDataProvider.get());
  }

  /**
   * Usable without Dagger when both dependencies are already available.
   */
  public static BillingAddressPresenter newInstance(AccountAPIManager accountAPIManager,
      ApplicationData applicationData) {
    return new BillingAddressPresenter(accountAPIManager, applicationData);
  }
}
