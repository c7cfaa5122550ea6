/*
 * Supplies HelpOnTheWayViewModel, which takes no dependencies. A single factory instance is
 * shared, and get creates a new view model on every call.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import dagger.internal.Factory;

public final class HelpOnTheWayViewModelFactory implements Factory<HelpOnTheWayViewModel> {
  @Override
  public HelpOnTheWayViewModel get() {
    return newInstance();
  }

  public static HelpOnTheWayViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpOnTheWayViewModel newInstance() {
    return new HelpOnTheWayViewModel();
  }

  /**
   * INSTANCE is created lazily when create first reads it, and exactly once.
   */
  private static final class InstanceHolder {
    private static final HelpOnTheWayViewModelFactory INSTANCE = new HelpOnTheWayViewModelFactory();
  }
}
