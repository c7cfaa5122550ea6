/*
 * Fills three fields of a VehicleStatusFragment (applicationData, dateUtil and executor) with one
 * static method each. The methods are independent and can run in any order. The injectMembers
 * override always throws, so only these methods set the fields.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.util.DateFormatter2;

import java.util.concurrent.Executor;

import dagger.MembersInjector;

public final class VehicleStatusFragmentMembersInjector implements MembersInjector<VehicleStatusFragment> {
  @Override
  public void injectMembers(VehicleStatusFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectApplicationData(VehicleStatusFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  public static void injectDateUtil(VehicleStatusFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectExecutor(VehicleStatusFragment instance, Executor executor) {
    instance.executor = executor;
  }
}
