/*
 * Sets a VehicleUpdateHistoryFragment's dateUtil and executor fields through two independent
 * static setters, which may be called in either order, while injectMembers throws
 * UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm;

import com.melneren.oneapp.util.DateFormatter2;

import java.util.concurrent.Executor;

public final class VehicleUpdateHistoryFragmentMembersInjector implements dagger.MembersInjector<VehicleUpdateHistoryFragment> {
  @Override
  public void injectMembers(VehicleUpdateHistoryFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectDateUtil(VehicleUpdateHistoryFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Stores the Executor reference only, and nothing is submitted to it here.
   */
  public static void injectExecutor(VehicleUpdateHistoryFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
