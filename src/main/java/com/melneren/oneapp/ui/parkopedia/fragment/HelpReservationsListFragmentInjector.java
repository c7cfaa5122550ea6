/*
 * Writes a date formatter and an executor into a help reservation-list fragment's package-visible
 * fields, using one static method each.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.util.DateFormatter2;

import java.util.concurrent.Executor;

public final class HelpReservationsListFragmentInjector implements dagger.MembersInjector<HelpReservationsListFragment> {
  /**
   * Always throws, so callers must use the static setters.
   */
  @Override
  public void injectMembers(HelpReservationsListFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the DateFormatter2 in the dateUtil field.
   */
  public static void injectAppUtils(HelpReservationsListFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectExecutor(HelpReservationsListFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
