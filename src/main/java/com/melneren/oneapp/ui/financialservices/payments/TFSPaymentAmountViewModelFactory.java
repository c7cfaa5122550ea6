/*
 * Supplies TFSPaymentAmountViewModel objects through the Factory interface; the view model takes
 * no arguments, so one shared factory serves every caller and each get() returns a newly built
 * object.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import dagger.internal.Factory;

public final class TFSPaymentAmountViewModelFactory implements Factory<TFSPaymentAmountViewModel> {
  @Override
  public TFSPaymentAmountViewModel get() {
    return newInstance();
  }

  public static TFSPaymentAmountViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TFSPaymentAmountViewModel newInstance() {
    return new TFSPaymentAmountViewModel();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and thread-safely the first time create() reaches
   * this class.
   */
  private static final class InstanceHolder {
    private static final TFSPaymentAmountViewModelFactory INSTANCE = new TFSPaymentAmountViewModelFactory();
  }
}
