/*
 * Writes an Executor into a parking-filter fragment's package-visible field through a single
 * static method.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import java.util.concurrent.Executor;

public final class ParkingFiltersFragmentInjector implements dagger.MembersInjector<ParkingFiltersFragment> {
  /**
   * Always throws UnsupportedOperationException, so this cannot act as a general MembersInjector.
   */
  @Override
  public void injectMembers(ParkingFiltersFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectExecutor(ParkingFiltersFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
