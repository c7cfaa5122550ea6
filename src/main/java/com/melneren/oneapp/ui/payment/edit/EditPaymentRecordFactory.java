/*
 * Supplies the PaymentRecord for the edit screen by pulling it out of the fragment args through
 * FragmentArgsHelper. It sits between the args factory and the view model factory: args go in, a
 * record comes out.
 */
package com.melneren.oneapp.ui.payment.edit;

import com.melneren.oneapp.model.subscription.PaymentRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPaymentRecordFactory implements Factory<PaymentRecord> {
  private final Provider<EditPaymentMethodFragmentArgs> argsProvider;

  public EditPaymentRecordFactory(Provider<EditPaymentMethodFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static EditPaymentRecordFactory create(
      Provider<EditPaymentMethodFragmentArgs> argsProvider) {
    return new EditPaymentRecordFactory(argsProvider);
  }

  public static PaymentRecord provideRecord(EditPaymentMethodFragmentArgs
                                                    instance) {
    // Throws a NullPointerException with this message when the helper returns no record, instead
    // of handing null on to the view model.
    return Preconditions.checkNotNull(FragmentArgsHelper.Companion.getPaymentRecord(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentRecord get() {
    return provideRecord(argsProvider.get());
  }
}
