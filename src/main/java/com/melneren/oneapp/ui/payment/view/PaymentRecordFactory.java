/*
 * Supplies the PaymentRecord for the view screen by extracting it from the fragment args through
 * PaymentMethodFragmentArgsHelper. The chain runs fragment to args to record, and the record then
 * feeds PaymentMethodViewModelFactory.
 */
package com.melneren.oneapp.ui.payment.view;

import com.melneren.oneapp.model.subscription.PaymentRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRecordFactory implements Factory<PaymentRecord> {
  private final Provider<PaymentMethodFragmentArgs> argsProvider;

  public PaymentRecordFactory(Provider<PaymentMethodFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static PaymentRecordFactory create(Provider<PaymentMethodFragmentArgs> argsProvider) {
    return new PaymentRecordFactory(argsProvider);
  }

  public static PaymentRecord provideRecord(PaymentMethodFragmentArgs
                                                    instance) {
    // Throws a NullPointerException with this message when the args hold no record, instead of
    // passing null on.
    return Preconditions.checkNotNull(PaymentMethodFragmentArgsHelper.Companion.paymentRecordOf(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentRecord get() {
    return provideRecord(argsProvider.get());
  }
}
