/*
 * Gives Dagger a new CancelItemBuilder on each get call, built from the Context its provider
 * returns; newInstance is the static route for callers that already hold a Context.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelTrialSubscriptionHelperFactory implements Factory<CancelItemBuilder> {
  private final Provider<Context> contextProvider;

  public CancelTrialSubscriptionHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CancelTrialSubscriptionHelperFactory create(Provider<Context> contextProvider) {
    return new CancelTrialSubscriptionHelperFactory(contextProvider);
  }

  public static CancelItemBuilder newInstance(Context context) {
    return new CancelItemBuilder(context);
  }

  @Override
  public CancelItemBuilder get() {
    // The Context is fetched on every call, so each builder uses whatever Context the provider
    // yields at that moment.
    return newInstance(contextProvider.get());
  }
}
