/*
 * Supplies CancellationSuccessRefundViwModel instances to Dagger from a single subscription API
 * manager provider. get() resolves that provider on every call and passes the result to
 * newInstance, which builds the view model directly. create is a static shortcut for the
 * constructor.
 */
package com.melneren.oneapp.ui.garage.subscriptionCancellation;

import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

public final class CancellationSuccessRefundViewModelFactory
    implements dagger.internal.Factory<CancellationSuccessRefundViwModel> {
  private final javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider;

  public CancellationSuccessRefundViewModelFactory(
      javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider) {
    this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
  }

  public static CancellationSuccessRefundViewModelFactory create(
      javax.inject.Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider) {
    return new CancellationSuccessRefundViewModelFactory(subscriptionAPIManagerProvider);
  }

  public static CancellationSuccessRefundViwModel newInstance(
      SubscriptionAPIManager subscriptionAPIManager) {
    return new CancellationSuccessRefundViwModel(subscriptionAPIManager);
  }

  @Override
  public CancellationSuccessRefundViwModel get() {
    // Nothing is cached here, so each get() returns a separate view model.
    return newInstance(subscriptionAPIManagerProvider.get());
  }
}
