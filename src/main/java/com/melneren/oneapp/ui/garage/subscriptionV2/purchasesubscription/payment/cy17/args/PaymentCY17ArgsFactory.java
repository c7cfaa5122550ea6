/*
 * Supplies PaymentCY17Args by reading them from a SubscriptionV2PaymentCY17Activity. get() pulls
 * the activity from its provider and passes it to provideArgs, which asks PaymentCY17ArgsReader
 * for the arguments and rejects a null result.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17Activity;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model.PaymentCY17Args;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCY17ArgsFactory implements Factory<PaymentCY17Args> {
  private final Provider<SubscriptionV2PaymentCY17Activity> activityProvider;

  public PaymentCY17ArgsFactory(Provider<SubscriptionV2PaymentCY17Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentCY17Args get() {
    // The activity is fetched and read again on each call, and nothing is cached here.
    return provideArgs(activityProvider.get());
  }

  public static PaymentCY17ArgsFactory create(
      Provider<SubscriptionV2PaymentCY17Activity> activityProvider) {
    return new PaymentCY17ArgsFactory(activityProvider);
  }

  public static PaymentCY17Args provideArgs(SubscriptionV2PaymentCY17Activity activity) {
    // If getArgs returns null, this throws a NullPointerException carrying the message below, so
    // get() either yields args or fails.
    return Preconditions.checkNotNull(PaymentCY17ArgsReader.Companion.getArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
