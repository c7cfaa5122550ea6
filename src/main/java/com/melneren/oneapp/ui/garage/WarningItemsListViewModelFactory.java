/*
 * Dagger factory that creates a fresh WarningItemsListViewModel on each get() call, while the
 * factory itself is one shared instance.
 */
package com.melneren.oneapp.ui.garage;

import dagger.internal.Factory;

public final class WarningItemsListViewModelFactory implements Factory<WarningItemsListViewModel> {
  public static WarningItemsListViewModelFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public WarningItemsListViewModel get() {
    return newInstance();
  }

  public static WarningItemsListViewModel newInstance() {
    return new WarningItemsListViewModel();
  }

  /**
   * The holder class is initialized on the first getInstance call, and JVM class initialization
   * makes that creation thread-safe without locks.
   */
  private static final class SingletonHolder {
      private static final WarningItemsListViewModelFactory INSTANCE = new WarningItemsListViewModelFactory();
    }
}
