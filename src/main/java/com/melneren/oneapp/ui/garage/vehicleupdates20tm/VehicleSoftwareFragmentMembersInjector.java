/*
 * Sets the dateUtil field of a VehicleSoftwareFragment via injectDateUtil, while injectMembers
 * only throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm;

import com.melneren.oneapp.util.DateFormatter2;

public final class VehicleSoftwareFragmentMembersInjector implements dagger.MembersInjector<VehicleSoftwareFragment> {
  @Override
  public void injectMembers(VehicleSoftwareFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns the DateFormatter2 as given, replacing any previous value.
   */
  public static void injectDateUtil(VehicleSoftwareFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
