package com.melneren.oneapp.ui.garage.vehicleupdates20tm;

import com.melneren.oneapp.util.DateFormatter2;

/**
 * Writes the injected DateFormatter2 directly into the fragment's non-private dateUtil field.
 */
public final class VehicleSoftwareFragmentMembersInjector implements dagger.MembersInjector<VehicleSoftwareFragment> {
  public static void injectDateUtil(VehicleSoftwareFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
