package com.melneren.oneapp.ui.garage.subscriptionCancellation;

import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

/**
 * Builds CancellationSuccessRefundViwModel, whose only dependency is the SubscriptionAPIManager.
 */
public final class CancellationSuccessRefundViewModelFactory
    implements d.c.c_2<CancellationSuccessRefundViwModel> {
  private final e.a.a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider;

  public CancellationSuccessRefundViewModelFactory(
      e.a.a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider) {
    this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
  }

  public static CancellationSuccessRefundViewModelFactory create(
      e.a.a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider) {
    return new CancellationSuccessRefundViewModelFactory(subscriptionAPIManagerProvider);
  }

  public static CancellationSuccessRefundViwModel newInstance(
      SubscriptionAPIManager subscriptionAPIManager) {
    return new CancellationSuccessRefundViwModel(subscriptionAPIManager);
  }

  @Override
  public CancellationSuccessRefundViwModel get() {
    // Reads the field on each call, so every result is a separate view model instance.
    return newInstance(subscriptionAPIManagerProvider.get());
  }
}
