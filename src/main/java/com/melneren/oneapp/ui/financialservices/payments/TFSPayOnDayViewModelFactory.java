/*
 * Supplies TFSPayOnDayViewModel objects through the Factory interface; the view model needs no
 * arguments, so one shared factory serves every caller and each get() builds a new object.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import dagger.internal.Factory;

public final class TFSPayOnDayViewModelFactory implements Factory<TFSPayOnDayViewModel> {
  @Override
  public TFSPayOnDayViewModel get() {
    return newInstance();
  }

  public static TFSPayOnDayViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TFSPayOnDayViewModel newInstance() {
    return new TFSPayOnDayViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely when create() first touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final TFSPayOnDayViewModelFactory INSTANCE = new TFSPayOnDayViewModelFactory();
  }
}
